/*
 * Reads and writes the ShippingMethod part of a payment body, with two string keys, code and
 * title. Other keys are dropped when reading, and a null field produces no key when writing.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestSubmitNativePaymentComplete$ShippingMethod$$JsonObjectMapper extends JsonMapper<RequestSubmitNativePaymentComplete.ShippingMethod> {
  @Override
  public RequestSubmitNativePaymentComplete.ShippingMethod parse(JsonParser jsonParser) throws IOException {
    RequestSubmitNativePaymentComplete.ShippingMethod instance = new RequestSubmitNativePaymentComplete.ShippingMethod();
    // A parser that has not read any token yet is moved to the first one before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null for JSON null or any non-object, which leaves shippingMethod null in the
      // enclosing request.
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
  public void parseField(RequestSubmitNativePaymentComplete.ShippingMethod instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // Non-string scalars are kept as text, e.g. true becomes "true".
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestSubmitNativePaymentComplete.ShippingMethod object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // The closing brace is written only when this call opened the object, matching
    // writeStartObject above.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
