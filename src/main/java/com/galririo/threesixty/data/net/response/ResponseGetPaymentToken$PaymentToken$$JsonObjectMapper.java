/*
 * Reads and writes the inner PaymentToken object, whose only key is token. It has no parent
 * mapper, so any other key is ignored and skipChildren in parse skips that key's nested value.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseGetPaymentToken$PaymentToken$$JsonObjectMapper extends JsonMapper<ResponseGetPaymentToken.PaymentToken> {
  @Override
  public ResponseGetPaymentToken.PaymentToken parse(JsonParser jsonParser) throws IOException {
    ResponseGetPaymentToken.PaymentToken instance = new ResponseGetPaymentToken.PaymentToken();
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
  public void parseField(ResponseGetPaymentToken.PaymentToken instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("token".equals(fieldName)) {
      // getValueAsString gives the text of a string and the text form of a number or boolean, so
      // 42 becomes "42". It gives null for a JSON null, an object or an array.
      instance.setToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponseGetPaymentToken.PaymentToken object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null token writes an empty object rather than a token key holding null.
    if (object.getToken() != null) {
      jsonGenerator.writeStringField("token", object.getToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
