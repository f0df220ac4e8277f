/*
 * Converts a selected group item, made of an item id and a quantity held as ints, to and from
 * JSON. parse reads an object's fields through parseField and ignores unknown keys, and serialize
 * always writes both numbers.
 */
package com.galririo.threesixty.data.entity.cart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartItemData$SelectedGroupItemEntity$$JsonObjectMapper extends JsonMapper<CartItemData.SelectedGroupItemEntity> {
  @Override
  public CartItemData.SelectedGroupItemEntity parse(JsonParser jsonParser) throws IOException {
    CartItemData.SelectedGroupItemEntity instance = new CartItemData.SelectedGroupItemEntity();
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
  public void parseField(CartItemData.SelectedGroupItemEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      // getValueAsInt turns "7" into 7 and a JSON null or unreadable text into 0, so a bad itemId
      // is read as 0 without an error.
      instance.setItemId(jsonParser.getValueAsInt());
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CartItemData.SelectedGroupItemEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both fields are written even when they are 0, so an item parsed without them is written back
    // as itemId 0 and quantity 0.
    jsonGenerator.writeNumberField("itemId", object.getItemId());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
