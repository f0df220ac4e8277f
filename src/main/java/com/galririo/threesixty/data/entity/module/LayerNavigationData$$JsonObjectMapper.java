/*
 * Converts a LayerNavigationData filter to and from a JSON object with key, title and an items
 * array. parse feeds each key to parseField, which hands every items element to the
 * LayerItemEntity mapper; serialize writes the strings, then each non-null item as a nested
 * object.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LayerNavigationData$$JsonObjectMapper extends JsonMapper<LayerNavigationData> {
  /**
   * Looked up once from LoganSquare's registry and shared by parsing and serializing of items.
   */
  private static final JsonMapper<LayerNavigationData.LayerItemEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA_LAYERITEMENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(LayerNavigationData.LayerItemEntity.class);

  @Override
  public LayerNavigationData parse(JsonParser jsonParser) throws IOException {
    LayerNavigationData instance = new LayerNavigationData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null, returns null after being skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of any unrecognised key that is an object or array; after items the parser
      // already sits on END_ARRAY, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LayerNavigationData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LayerNavigationData.LayerItemEntity> collection1 = new ArrayList<LayerNavigationData.LayerItemEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LayerNavigationData.LayerItemEntity value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA_LAYERITEMENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          // An element the item mapper rejects, such as null or a number, is still added as null,
          // so [{...}, 3] gives two entries.
          collection1.add(value1);
        }
        instance.setItems(collection1);
      } else {
        // Any non-array value, including JSON null, leaves items null rather than empty.
        instance.setItems(null);
      }
    }
  }

  @Override
  public void serialize(LayerNavigationData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are omitted, so they parse back as null.
    if (object.getKey() != null) {
      jsonGenerator.writeStringField("key", object.getKey());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    final List<LayerNavigationData.LayerItemEntity> lslocalitems = object.getItems();
    if (lslocalitems != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (LayerNavigationData.LayerItemEntity element1 : lslocalitems) {
        // Null entries are dropped on output, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA_LAYERITEMENTITY__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
