/*
 * Maps ResponseSubmitNativePaymentComplete to and from JSON. The "payment" key is read and written
 * with the Payment mapper, while every other key and the inherited fields go through the
 * BaseResponse mapper. On serialize, payment comes first, then the parent's fields, all inside one
 * object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseSubmitNativePaymentComplete$$JsonObjectMapper extends JsonMapper<ResponseSubmitNativePaymentComplete> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Looked up once and reused for the nested payment object.
   */
  private static final JsonMapper<ResponseSubmitNativePaymentComplete.Payment> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSESUBMITNATIVEPAYMENTCOMPLETE_PAYMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseSubmitNativePaymentComplete.Payment.class);

  @Override
  public ResponseSubmitNativePaymentComplete parse(JsonParser jsonParser) throws IOException {
    ResponseSubmitNativePaymentComplete instance = new ResponseSubmitNativePaymentComplete();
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
      // A parsed payment leaves the parser on its closing brace, so this skip then does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseSubmitNativePaymentComplete instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("payment".equals(fieldName)) {
      // The Payment mapper returns null when "payment" is not an object, e.g. "payment": null, so
      // the field ends up null.
      instance.setPayment(COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSESUBMITNATIVEPAYMENTCOMPLETE_PAYMENT__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseSubmitNativePaymentComplete object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null payment is left out instead of being written as null.
    if (object.getPayment() != null) {
      jsonGenerator.writeFieldName("payment");
      // true because the payment value needs its own braces, unlike the parent's fields.
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSESUBMITNATIVEPAYMENTCOMPLETE_PAYMENT__JSONOBJECTMAPPER.serialize(object.getPayment(), jsonGenerator, true);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
