/*
 * Converts CartItemRequestData.BundleOptionQty to and from a JSON object with the keys optionId
 * and quantity, both held as text. parse feeds each key of the object to parseField. serialize
 * writes the properties that are not null, and wraps them in braces only when asked to.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartItemRequestData$BundleOptionQty$$JsonObjectMapper extends JsonMapper<CartItemRequestData.BundleOptionQty> {
  @Override
  public CartItemRequestData.BundleOptionQty parse(JsonParser jsonParser) throws IOException {
    CartItemRequestData.BundleOptionQty instance = new CartItemRequestData.BundleOptionQty();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, yields null; skipChildren
    // first moves an array or object onto its closing token so the caller's parser does not read
    // its contents.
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
  public void parseField(CartItemRequestData.BundleOptionQty instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("quantity".equals(fieldName)) {
      // Quantity is kept as a string: a JSON number such as 3 is read as the text "3", and
      // serialize writes it back quoted.
      instance.setQuantity(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartItemRequestData.BundleOptionQty object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOptionId() != null) {
      jsonGenerator.writeStringField("optionId", object.getOptionId());
    }
    if (object.getQuantity() != null) {
      jsonGenerator.writeStringField("quantity", object.getQuantity());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
