/*
 * Converts between JSON and ConfigurableAttributeData with a streaming Jackson parser and
 * generator. parse moves to the opening brace and feeds each key's value to parseField. parseField
 * reads id and sortingIndex as ints and label and code as strings, and reads the options array
 * element by element through the ConfigurableOptionData mapper. serialize always writes id and
 * sortingIndex, and writes the strings and the options array only when they are not null. Each
 * option is written by the same nested mapper.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConfigurableAttributeData$$JsonObjectMapper extends JsonMapper<ConfigurableAttributeData> {
  /**
   * Nested mapper fetched once at class load and shared by parse and serialize.
   */
  private static final JsonMapper<ConfigurableOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ConfigurableOptionData.class);

  @Override
  public ConfigurableAttributeData parse(JsonParser jsonParser) throws IOException {
    ConfigurableAttributeData instance = new ConfigurableAttributeData();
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
  public void parseField(ConfigurableAttributeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // Numbers and numeric strings become ints; null and non-numeric text give 0, so "x" and a
      // missing id both read as 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("sortingIndex".equals(fieldName)) {
      instance.setSortingIndex(jsonParser.getValueAsInt());
    } else if ("options".equals(fieldName)) {
      // A null or non-array options value sets the list to null; an empty array [] gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConfigurableOptionData> collection1 = new ArrayList<ConfigurableOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConfigurableOptionData value1;
          // Each element is parsed from its first token; an element that is not an object leaves a
          // null in the list.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setOptions(collection1);
      } else {
        instance.setOptions(null);
      }
    }
  }

  @Override
  public void serialize(ConfigurableAttributeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive ints are always written, so an unset id appears as 0 rather than being left out.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    jsonGenerator.writeNumberField("sortingIndex", object.getSortingIndex());
    final List<ConfigurableOptionData> lslocaloptions = object.getOptions();
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (ConfigurableOptionData element1 : lslocaloptions) {
        // Null options are skipped on output, which shortens the array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEOPTIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
