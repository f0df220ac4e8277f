/*
 * Converts CategoryData to and from a JSON object, recursing into its children array so a whole
 * category tree is read or written in one call. parse delegates each key to parseField, which
 * drives the same mapper once per child; serialize writes the scalar fields, then each non-null
 * child as a nested object.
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

public final class CategoryData$$JsonObjectMapper extends JsonMapper<CategoryData> {
  /**
   * Mapper for the element type, which is CategoryData itself, looked up from LoganSquare's
   * registry and used for children at every depth.
   */
  private static final JsonMapper<CategoryData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_CATEGORYDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CategoryData.class);

  @Override
  public CategoryData parse(JsonParser jsonParser) throws IOException {
    CategoryData instance = new CategoryData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null yields null; skipChildren passes over an array so the
    // caller's parser stays in step.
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
  public void parseField(CategoryData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 when the value is null or not readable as a number, so a bad id
      // looks the same as 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("size".equals(fieldName)) {
      instance.setSize(jsonParser.getValueAsInt());
    } else if ("level".equals(fieldName)) {
      instance.setLevel(jsonParser.getValueAsInt());
    } else if ("children".equals(fieldName)) {
      // Each loop step moves to an element's first token and the nested parse consumes it through
      // its END_OBJECT; a null element still adds a null entry, so [{...}, null] gives a list of
      // size two.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CategoryData> collection1 = new ArrayList<CategoryData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CategoryData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_CATEGORYDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setChildren(collection1);
      } else {
        // JSON null or any non-array value sets children to null, not to an empty list.
        instance.setChildren(null);
      }
    }
  }

  @Override
  public void serialize(CategoryData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    jsonGenerator.writeNumberField("size", object.getSize());
    jsonGenerator.writeNumberField("level", object.getLevel());
    final List<CategoryData> lslocalchildren = object.getChildren();
    if (lslocalchildren != null) {
      jsonGenerator.writeFieldName("children");
      jsonGenerator.writeStartArray();
      for (CategoryData element1 : lslocalchildren) {
        // Null entries are dropped, so a list parsed from [{...}, null] is written back as a
        // one-element array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_CATEGORYDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
