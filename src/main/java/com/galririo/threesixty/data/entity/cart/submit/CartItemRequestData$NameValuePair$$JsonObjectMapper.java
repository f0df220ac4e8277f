/*
 * Reads and writes CartItemRequestData.NameValuePair as a JSON object whose name and value keys
 * are both numbers. parse hands each key to parseField, which skips keys it does not know.
 * serialize writes both keys every time.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartItemRequestData$NameValuePair$$JsonObjectMapper extends JsonMapper<CartItemRequestData.NameValuePair> {
  @Override
  public CartItemRequestData.NameValuePair parse(JsonParser jsonParser) throws IOException {
    // Built with the no-argument constructor, so NameValuePair has to keep one alongside its
    // two-argument constructor.
    CartItemRequestData.NameValuePair instance = new CartItemRequestData.NameValuePair();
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
  public void parseField(CartItemRequestData.NameValuePair instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      // name is an int here, not text: a quoted number is parsed, and anything that is not a
      // number, such as "color", is stored as 0.
      instance.setName(jsonParser.getValueAsInt());
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CartItemRequestData.NameValuePair object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("name", object.getName());
    jsonGenerator.writeNumberField("value", object.getValue());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
