/*
 * Turns a selected bundle option, made of an option id and a selection id held as strings, into
 * JSON and back. parse checks for an opening object, loops over its fields and lets parseField set
 * whichever of the two keys it finds. serialize writes each key only when its value is non-null.
 */
package com.galririo.threesixty.data.entity.cart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartItemData$SelectedBundleOptionEntity$$JsonObjectMapper extends JsonMapper<CartItemData.SelectedBundleOptionEntity> {
  @Override
  public CartItemData.SelectedBundleOptionEntity parse(JsonParser jsonParser) throws IOException {
    CartItemData.SelectedBundleOptionEntity instance = new CartItemData.SelectedBundleOptionEntity();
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
  public void parseField(CartItemData.SelectedBundleOptionEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar token, so an id sent as 12 is stored
      // as "12" and written back quoted. A JSON null, an object or an array stores null.
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("selectionId".equals(fieldName)) {
      instance.setSelectionId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartItemData.SelectedBundleOptionEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOptionId() != null) {
      jsonGenerator.writeStringField("optionId", object.getOptionId());
    }
    if (object.getSelectionId() != null) {
      jsonGenerator.writeStringField("selectionId", object.getSelectionId());
    }
    // Skipped when writeStartAndEnd is false, which leaves the caller's object open.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
