/*
 * Reads and writes CartPriceData as a JSON object with code and title strings, an integer position
 * and a double price. parse requires an opening brace and routes each field through parseField,
 * skipping nested values it leaves unread. serialize leaves out null strings but always writes the
 * two numbers.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartPriceData$$JsonObjectMapper extends JsonMapper<CartPriceData> {
  @Override
  public CartPriceData parse(JsonParser jsonParser) throws IOException {
    CartPriceData instance = new CartPriceData();
    // Only a parser that has not read any token is advanced.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // skipChildren consumes an array value before null is returned, keeping the caller's parser
      // in step.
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
  public void parseField(CartPriceData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      // position and price coerce through getValueAsInt and getValueAsDouble, so a JSON null gives
      // 0 or 0.0, and a string such as "12.5" gives a price of 12.5.
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(CartPriceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // The numbers are written even when unset, so a default instance produces "position":0 and
    // "price":0.0.
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
