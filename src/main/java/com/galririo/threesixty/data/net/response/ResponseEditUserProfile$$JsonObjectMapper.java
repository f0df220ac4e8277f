/*
 * Reads and writes a ResponseEditUserProfile as JSON. parse walks the object's keys and calls
 * parseField for each; editProfileError goes to the NetError mapper and every other key falls
 * through to the BaseResponse mapper. serialize writes the error block first and then the parent's
 * fields inside the same braces.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.entity.NetError;

import java.io.IOException;

public final class ResponseEditUserProfile$$JsonObjectMapper extends JsonMapper<ResponseEditUserProfile> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<NetError> COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER = LoganSquare.mapperFor(NetError.class);

  @Override
  public ResponseEditUserProfile parse(JsonParser jsonParser) throws IOException {
    ResponseEditUserProfile instance = new ResponseEditUserProfile();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A stream that is not at an object, such as a JSON null, yields null instead of an empty
    // response. skipChildren steps past an array so the caller's stream stays aligned.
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
  public void parseField(ResponseEditUserProfile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("editProfileError".equals(fieldName)) {
      instance.setEditProfileError(COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseEditUserProfile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null error is left out rather than written as JSON null, so a response without one has no
    // editProfileError key.
    if (object.getEditProfileError() != null) {
      jsonGenerator.writeFieldName("editProfileError");
      COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.serialize(object.getEditProfileError(), jsonGenerator, true);
    }
    // Passing false keeps the parent mapper from opening a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
