/*
 * Parses and writes one option selection: an id, a name and a price. parseField applies the three
 * known keys and ignores all others. The price is a primitive, so it is always written, while null
 * strings are left out.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderItemData$Selections$$JsonObjectMapper extends JsonMapper<OrderItemData.Selections> {
  @Override
  public OrderItemData.Selections parse(JsonParser jsonParser) throws IOException {
    OrderItemData.Selections instance = new OrderItemData.Selections();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object value gives null, which the ProductOption mapper keeps as a null entry in its
      // selections list.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips the contents of an unknown nested value so that the next key is read correctly.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderItemData.Selections instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("valueId".equals(fieldName)) {
      instance.setValueId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // A missing key, a JSON null or non-numeric text all give 0.0. Numeric text such as "3.5"
      // gives 3.5.
      instance.setPrice(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(OrderItemData.Selections object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getValueId() != null) {
      jsonGenerator.writeStringField("valueId", object.getValueId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    // Written every time, so an unset price goes out as 0.0 rather than being left out.
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
