/*
 * Reads and writes AttributeValueData as JSON. parse walks the object and lets parseField fill id,
 * name, price, selected, sortingIndex and imageUrl from their keys, and build productImages from
 * an array. serialize always writes the numbers and the flag, writes the two strings only when
 * they are non-null, and writes the image list last. The list elements are plain strings, so no
 * nested mapper is needed.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AttributeValueData$$JsonObjectMapper extends JsonMapper<AttributeValueData> {
  @Override
  public AttributeValueData parse(JsonParser jsonParser) throws IOException {
    AttributeValueData instance = new AttributeValueData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for anything but an object; this is the value the AssociatedAttributeData
    // mapper stores when an element of its values array is not an object.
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
  public void parseField(AttributeValueData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // A missing price or JSON null gives 0.0, and a numeric string such as "4.5" gives 4.5.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("selected".equals(fieldName)) {
      instance.setSelected(jsonParser.getValueAsBoolean());
    } else if ("sortingIndex".equals(fieldName)) {
      instance.setSortingIndex(jsonParser.getValueAsInt());
    } else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.getValueAsString(null));
    } else if ("productImages".equals(fieldName)) {
      // An array fills productImages; any other value, JSON null included, sets it to null, and []
      // gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          // Each element passes through getValueAsString(null): a string is kept, a number such as
          // 3 becomes "3", and a JSON null becomes a null entry.
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setProductImages(collection1);
      } else {
        instance.setProductImages(null);
      }
    }
  }

  @Override
  public void serialize(AttributeValueData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    jsonGenerator.writeNumberField("sortingIndex", object.getSortingIndex());
    // imageUrl and name are both omitted when null, so they read back as null.
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
    final List<String> lslocalproductImages = object.getProductImages();
    if (lslocalproductImages != null) {
      jsonGenerator.writeFieldName("productImages");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocalproductImages) {
        // Null entries are left out, so ["a.jpg", null] is written as ["a.jpg"].
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
