/*
 * Maps WishListItemDataV2 to and from a JSON object of string ids, a quantity, a note, two flags
 * and a nested product. The product is handled by the ProductFullData mapper that LoganSquare
 * supplies once into a static field. parse verifies the opening brace and routes each field
 * through parseField. serialize writes the fields back, leaving out nulls but writing both flags
 * every time.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;

import java.io.IOException;

public final class WishListItemDataV2$$JsonObjectMapper extends JsonMapper<WishListItemDataV2> {
  private static final JsonMapper<ProductFullData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTFULLDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductFullData.class);

  @Override
  public WishListItemDataV2 parse(JsonParser jsonParser) throws IOException {
    WishListItemDataV2 instance = new WishListItemDataV2();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object yields null after being skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A parsed product leaves the parser on its closing brace, so only the nested values of
      // unknown fields are skipped here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListItemDataV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      instance.setItemId(jsonParser.getValueAsString(null));
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      // JSON null keeps qty null. Other values are coerced to int, e.g. "3" becomes 3 and "abc"
      // becomes 0.
      instance.setQty(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("onShoppingCart".equals(fieldName)) {
      // getValueAsBoolean gives false for JSON null, 0 or text other than "true", and true for
      // true, "true" or a non-zero integer.
      instance.setOnShoppingCart(jsonParser.getValueAsBoolean());
    } else if ("validOption".equals(fieldName)) {
      instance.setValidOption(jsonParser.getValueAsBoolean());
    } else if ("product".equals(fieldName)) {
      // A product value that is not an object, including null, makes the nested mapper return
      // null.
      instance.setProduct(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTFULLDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(WishListItemDataV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getItemId() != null) {
      jsonGenerator.writeStringField("itemId", object.getItemId());
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (object.getQty() != null) {
      jsonGenerator.writeNumberField("qty", object.getQty());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    // The flags are primitives and are always written, so a flag missing from the input comes back
    // out as false.
    jsonGenerator.writeBooleanField("onShoppingCart", object.isOnShoppingCart());
    jsonGenerator.writeBooleanField("validOption", object.isValidOption());
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTFULLDATA__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
