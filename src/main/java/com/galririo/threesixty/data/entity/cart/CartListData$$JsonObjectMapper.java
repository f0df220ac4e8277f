/*
 * Reads and writes CartListData from and to JSON with Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse walks the object one field at a time and passes
 * each value to parseField, which fills cartId, count and the items map, handing each map value to
 * the CartItemData mapper. serialize writes the same three keys back, with the item entries in the
 * map's iteration order.
 */
package com.galririo.threesixty.data.entity.cart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class CartListData$$JsonObjectMapper extends JsonMapper<CartListData> {
  /**
   * Looked up once when the class loads and reused for every item value.
   */
  private static final JsonMapper<CartItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.class);

  @Override
  public CartListData parse(JsonParser jsonParser) throws IOException {
    CartListData instance = new CartListData();
    // A fresh parser has no current token yet, so step onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as an array or null, is skipped as a whole and yields
    // null instead of an empty CartListData.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren only acts when the parser still sits on the start of an object or array, so a
      // nested value that parseField did not consume, like an unknown key's object, is jumped over
      // and the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cartId".equals(fieldName)) {
      instance.setCartId(jsonParser.getValueAsInt());
    } else if ("count".equals(fieldName)) {
      instance.setCount(jsonParser.getValueAsInt());
    } else if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, CartItemData> map1 = new HashMap<String, CartItemData>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null stays as a key mapped to null, e.g. {"a":null} gives a one-entry map whose
          // value is null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1, null);
          } else {
          map1.put(key1, COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.setItems(map1);
      } else {
        // Anything but an object under items, including an array, leaves the map null.
        instance.setItems(null);
      }
    }
  }

  @Override
  public void serialize(CartListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both ints are written every time, 0 included.
    jsonGenerator.writeNumberField("cartId", object.getCartId());
    jsonGenerator.writeNumberField("count", object.getCount());
    final Map<String, CartItemData> lslocalitems = object.getItems();
    if (lslocalitems != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, CartItemData> entry1 : lslocalitems.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.serialize(entry1.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
