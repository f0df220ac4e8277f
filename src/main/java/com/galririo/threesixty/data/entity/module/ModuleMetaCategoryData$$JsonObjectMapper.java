/*
 * Converts ModuleMetaCategoryData to and from JSON, including a subCategories array of the same
 * type, so a whole category tree is handled by recursion. parse hands each key to parseField,
 * which calls this type's registered mapper once per element; serialize writes the strings and
 * ints, then each non-null sub category.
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

public final class ModuleMetaCategoryData$$JsonObjectMapper extends JsonMapper<ModuleMetaCategoryData> {
  /**
   * Mapper for the element type, which is this same class, taken from LoganSquare's registry and
   * used at each nesting level.
   */
  private static final JsonMapper<ModuleMetaCategoryData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETACATEGORYDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModuleMetaCategoryData.class);

  @Override
  public ModuleMetaCategoryData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaCategoryData instance = new ModuleMetaCategoryData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null for anything but an object; skipChildren consumes an array so the caller's
      // loop stays aligned.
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
  public void parseField(ModuleMetaCategoryData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("photo".equals(fieldName)) {
      instance.setPhoto(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      // getValueAsInt gives 0 for null or text that is not a number, such as "abc", while "7"
      // becomes 7.
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("subCategories".equals(fieldName)) {
      // The nested parse starts on an element's first token and ends on its END_OBJECT, so the
      // next step reaches the following element or END_ARRAY.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ModuleMetaCategoryData> collection1 = new ArrayList<ModuleMetaCategoryData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ModuleMetaCategoryData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETACATEGORYDATA__JSONOBJECTMAPPER.parse(jsonParser);
          // Non-object elements, such as null, are kept as null entries, so [{...}, null] gives a
          // list of two.
          collection1.add(value1);
        }
        instance.setSubCategories(collection1);
      } else {
        // JSON null or any other non-array value sets subCategories to null, not to an empty list.
        instance.setSubCategories(null);
      }
    }
  }

  @Override
  public void serialize(ModuleMetaCategoryData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getPhoto() != null) {
      jsonGenerator.writeStringField("photo", object.getPhoto());
    }
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeNumberField("status", object.getStatus());
    final List<ModuleMetaCategoryData> lslocalsubCategories = object.getSubCategories();
    if (lslocalsubCategories != null) {
      jsonGenerator.writeFieldName("subCategories");
      jsonGenerator.writeStartArray();
      for (ModuleMetaCategoryData element1 : lslocalsubCategories) {
        // Null entries are skipped, so a list read from [{...}, null] is written as a one-element
        // array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETACATEGORYDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
