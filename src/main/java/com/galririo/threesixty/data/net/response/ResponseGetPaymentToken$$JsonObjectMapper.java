/*
 * Reads and writes a ResponseGetPaymentToken as JSON. parse walks the object's keys; paymentToken
 * goes to the PaymentToken mapper and every other key to the BaseResponse mapper. serialize writes
 * the token block and then the parent's fields inside one object, with braces only when
 * writeStartAndEnd is true.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseGetPaymentToken$$JsonObjectMapper extends JsonMapper<ResponseGetPaymentToken> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ResponseGetPaymentToken.PaymentToken> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEGETPAYMENTTOKEN_PAYMENTTOKEN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseGetPaymentToken.PaymentToken.class);

  @Override
  public ResponseGetPaymentToken parse(JsonParser jsonParser) throws IOException {
    ResponseGetPaymentToken instance = new ResponseGetPaymentToken();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field passes over any object or array the handler left unread,
    // keeping the loop on keys.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetPaymentToken instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("paymentToken".equals(fieldName)) {
      // For "paymentToken": null, the PaymentToken mapper sees VALUE_NULL rather than an object
      // and returns null, so the field ends up null.
      instance.setPaymentToken(COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEGETPAYMENTTOKEN_PAYMENTTOKEN__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetPaymentToken object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null token block is left out instead of written as JSON null. Passing false on the next
    // call keeps the parent inside these braces.
    if (object.getPaymentToken() != null) {
      jsonGenerator.writeFieldName("paymentToken");
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEGETPAYMENTTOKEN_PAYMENTTOKEN__JSONOBJECTMAPPER.serialize(object.getPaymentToken(), jsonGenerator, true);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
