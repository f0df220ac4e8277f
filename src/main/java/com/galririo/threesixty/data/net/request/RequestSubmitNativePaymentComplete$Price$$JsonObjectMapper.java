/*
 * Reads and writes one Price entry: a code string and a price number. Keys other than these two
 * are dropped while reading.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestSubmitNativePaymentComplete$Price$$JsonObjectMapper extends JsonMapper<RequestSubmitNativePaymentComplete.Price> {
  @Override
  public RequestSubmitNativePaymentComplete.Price parse(JsonParser jsonParser) throws IOException {
    RequestSubmitNativePaymentComplete.Price instance = new RequestSubmitNativePaymentComplete.Price();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // JSON null or a non-object element yields null, which the outer mapper still adds to the
      // prices list.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Objects or arrays under unknown keys are skipped here whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestSubmitNativePaymentComplete.Price instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble reads a number or a numeric string, e.g. "12.5" gives 12.5. It falls back
      // to 0.0 for JSON null or other text.
      instance.setPrice(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(RequestSubmitNativePaymentComplete.Price object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    // price is a primitive, so it is always written, even when never set: a fresh Price serializes
    // as {"price":0.0}.
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
