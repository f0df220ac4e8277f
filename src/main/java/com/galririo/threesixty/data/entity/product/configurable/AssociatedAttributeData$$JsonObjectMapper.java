/*
 * Converts AssociatedAttributeData to and from JSON. parse walks the object's keys, and parseField
 * sets id, name and sortingIndex directly. It builds the values array by running the shared
 * AttributeValueData mapper over each element. serialize writes the scalars and then the list
 * under the same values key. The JSON key values fills the Java property valueList.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AssociatedAttributeData$$JsonObjectMapper extends JsonMapper<AssociatedAttributeData> {
  /**
   * Fetched from LoganSquare once at class initialisation and shared by parse and serialize for
   * every attribute value.
   */
  private static final JsonMapper<AttributeValueData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ATTRIBUTEVALUEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AttributeValueData.class);

  @Override
  public AssociatedAttributeData parse(JsonParser jsonParser) throws IOException {
    AssociatedAttributeData instance = new AssociatedAttributeData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input, JSON null included, gives null instead of an empty attribute.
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
  public void parseField(AssociatedAttributeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("sortingIndex".equals(fieldName)) {
      instance.setSortingIndex(jsonParser.getValueAsInt());
    } else if ("values".equals(fieldName)) {
      // A values key holding anything but an array, including JSON null, sets the list to null; []
      // gives an empty ArrayList.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AttributeValueData> collection1 = new ArrayList<AttributeValueData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AttributeValueData value1;
          // Each element starts at its own token. A JSON null element becomes a null entry, and so
          // does a scalar element such as 5, because the nested parse skips nothing and returns
          // null.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ATTRIBUTEVALUEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setValueList(collection1);
      } else {
        instance.setValueList(null);
      }
    }
  }

  @Override
  public void serialize(AssociatedAttributeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("sortingIndex", object.getSortingIndex());
    // When valueList is null the values key is left out entirely, and the list reads back as null.
    final List<AttributeValueData> lslocalvalueList = object.getValueList();
    if (lslocalvalueList != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (AttributeValueData element1 : lslocalvalueList) {
        // Null entries are not written, so a three-item list with one null serializes as a
        // two-item array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ATTRIBUTEVALUEDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
