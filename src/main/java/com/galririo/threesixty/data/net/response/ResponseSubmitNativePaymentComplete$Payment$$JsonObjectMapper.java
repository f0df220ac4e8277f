/*
 * Reads and writes the payment object of a complete-cart answer; only "orderId" is kept, and it is
 * written back only when set.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseSubmitNativePaymentComplete$Payment$$JsonObjectMapper extends JsonMapper<ResponseSubmitNativePaymentComplete.Payment> {
  @Override
  public ResponseSubmitNativePaymentComplete.Payment parse(JsonParser jsonParser) throws IOException {
    ResponseSubmitNativePaymentComplete.Payment instance = new ResponseSubmitNativePaymentComplete.Payment();
    // Moves to the first token if the parser is fresh.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input, for example a bare string, gives null.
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
  public void parseField(ResponseSubmitNativePaymentComplete.Payment instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other keys are ignored here, and the parse loop skips their nested values.
    if ("orderId".equals(fieldName)) {
      // Returns null for a JSON null or a nested value; a number like 1042 comes back as the text
      // "1042".
      instance.setOrderId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponseSubmitNativePaymentComplete.Payment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Absent ids are omitted.
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
