/*
 * Converts WishListDataV2 to and from JSON whose items field is an object of id to
 * WishListItemDataV2. The item mapper is fetched from LoganSquare once into a static field. parse
 * reads the outer object and sends each field to parseField, which builds the map. serialize
 * writes the map back entry by entry.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class WishListDataV2$$JsonObjectMapper extends JsonMapper<WishListDataV2> {
  private static final JsonMapper<WishListItemDataV2> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATAV2__JSONOBJECTMAPPER = LoganSquare.mapperFor(WishListItemDataV2.class);

  @Override
  public WishListDataV2 parse(JsonParser jsonParser) throws IOException {
    WishListDataV2 instance = new WishListDataV2();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Does nothing once parseField has consumed the items object, because the parser then sits
      // on its closing brace; it skips the nested values of unknown fields.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListDataV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      // An items value that is not an object, such as null or an array, stores a null map.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, WishListItemDataV2> map1 = new HashMap<String, WishListItemDataV2>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // The current token here is the field name, so getText is the id; duplicate ids keep the
          // last item.
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1, null);
          } else {
          // A value that is not an object makes the item mapper return null, so it is stored as a
          // null entry like a JSON null.
          map1.put(key1, COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATAV2__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.setItems(map1);
      } else {
        instance.setItems(null);
      }
    }
  }

  @Override
  public void serialize(WishListDataV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final Map<String, WishListItemDataV2> lslocalitems = object.getItems();
    if (lslocalitems != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, WishListItemDataV2> entry1 : lslocalitems.entrySet()) {
        // A null value is written as JSON null, so parse restores it as a null entry under the
        // same id.
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATAV2__JSONOBJECTMAPPER.serialize(entry1.getValue(), jsonGenerator, true);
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
