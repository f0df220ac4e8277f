/*
 * Reads and writes one AmountData object with Jackson's streaming API: parse checks for an object
 * and hands each field to parseField, which sets code, title and amount, and serialize writes
 * those keys back, skipping null strings.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AmountData$$JsonObjectMapper extends JsonMapper<AmountData> {
  @Override
  public AmountData parse(JsonParser jsonParser) throws IOException {
    AmountData instance = new AmountData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object values yield null, and the list readers in other mappers keep that null as an
      // element.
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
  public void parseField(AmountData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("amount".equals(fieldName)) {
      // getValueAsDouble also accepts a numeric string, so "12.50" becomes 12.5, and gives 0.0 for
      // values it cannot convert.
      instance.setAmount(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(AmountData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // Always written, so an unset amount goes out as 0.0.
    jsonGenerator.writeNumberField("amount", object.getAmount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
