/*
 * Maps ResponseThirdPartyDevLogin to and from JSON. Unlike the BaseResponse answers, it has no
 * parent mapper: success, errorCode, errorMessage and the "tokens" array are all handled here, and
 * each array element goes through the ThirdPartyTokenEntity mapper. Unknown keys are ignored, and
 * parse skips their nested values.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseThirdPartyDevLogin$$JsonObjectMapper extends JsonMapper<ResponseThirdPartyDevLogin> {
  private static final JsonMapper<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSETHIRDPARTYDEVLOGIN_THIRDPARTYTOKENENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseThirdPartyDevLogin.ThirdPartyTokenEntity.class);

  @Override
  public ResponseThirdPartyDevLogin parse(JsonParser jsonParser) throws IOException {
    ResponseThirdPartyDevLogin instance = new ResponseThirdPartyDevLogin();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseThirdPartyDevLogin instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      // Gives false for null or for any string but "true"; an integer counts as true when it is
      // non-zero, e.g. 1.
      instance.setSuccess(jsonParser.getValueAsBoolean());
    } else if ("errorCode".equals(fieldName)) {
      // A numeric string such as "12" is read as 12; anything unreadable, including null, leaves
      // 0.
      instance.setErrorCode(jsonParser.getValueAsInt());
    } else if ("errorMessage".equals(fieldName)) {
      instance.setErrorMessage(jsonParser.getValueAsString(null));
    } else if ("tokens".equals(fieldName)) {
      // Any non-array value, including "tokens": null, sets the list to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> collection1 = new ArrayList<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity>();
        // Each loop step moves onto the next element, and the element mapper leaves the parser on
        // that element's end.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResponseThirdPartyDevLogin.ThirdPartyTokenEntity value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSETHIRDPARTYDEVLOGIN_THIRDPARTYTOKENENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          // A non-object element such as null is parsed as null and still added, so the list can
          // hold nulls.
          collection1.add(value1);
        }
        instance.setTokenEntities(collection1);
      } else {
        instance.setTokenEntities(null);
      }
    }
  }

  @Override
  public void serialize(ResponseThirdPartyDevLogin object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitives are always written, so a missing errorCode comes back out as 0.
    jsonGenerator.writeBooleanField("success", object.isSuccess());
    jsonGenerator.writeNumberField("errorCode", object.getErrorCode());
    if (object.getErrorMessage() != null) {
      jsonGenerator.writeStringField("errorMessage", object.getErrorMessage());
    }
    final List<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> lslocaltokenEntities = object.getTokenEntities();
    // A null list drops the key, while an empty one writes "tokens": [].
    if (lslocaltokenEntities != null) {
      jsonGenerator.writeFieldName("tokens");
      jsonGenerator.writeStartArray();
      for (ResponseThirdPartyDevLogin.ThirdPartyTokenEntity element1 : lslocaltokenEntities) {
        // Null elements are skipped, so [obj, null] is written as a one-element array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSETHIRDPARTYDEVLOGIN_THIRDPARTYTOKENENTITY__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
