/*
 * Reads and writes one order option as a JSON object with the keys name and value, using the same
 * object walk as the other item mappers: a non-object input gives null, each key is copied by
 * parseField, unknown keys are skipped, and serialize leaves out null fields.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderProductOptionData$$JsonObjectMapper extends JsonMapper<OrderProductOptionData> {
  @Override
  public OrderProductOptionData parse(JsonParser jsonParser) throws IOException {
    OrderProductOptionData instance = new OrderProductOptionData();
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
  public void parseField(OrderProductOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      // Numbers and booleans become their text, so "value": 2 gives "2"; JSON null, objects and
      // arrays give null.
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OrderProductOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Callers writing an array element pass true, so each option gets its own braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
