/*
 * Maps CartItemRequestData.CartProductItem to and from a JSON object carrying the integer keys
 * itemId and quantity. parse runs through the object's keys and lets parseField fill in the two it
 * knows. serialize always writes both numbers.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartItemRequestData$CartProductItem$$JsonObjectMapper extends JsonMapper<CartItemRequestData.CartProductItem> {
  @Override
  public CartItemRequestData.CartProductItem parse(JsonParser jsonParser) throws IOException {
    CartItemRequestData.CartProductItem instance = new CartItemRequestData.CartProductItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object gives null rather than an item with zero fields.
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
  public void parseField(CartItemRequestData.CartProductItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      // getValueAsInt also accepts a quoted number, so "7" becomes 7, and gives 0 for null or any
      // value it cannot turn into an int.
      instance.setItemId(jsonParser.getValueAsInt());
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CartItemRequestData.CartProductItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Ints cannot be null, so both keys are always written; a property that was never set goes out
    // as 0.
    jsonGenerator.writeNumberField("itemId", object.getItemId());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
