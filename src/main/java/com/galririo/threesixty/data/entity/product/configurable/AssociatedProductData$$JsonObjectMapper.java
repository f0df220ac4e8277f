/*
 * Maps AssociatedProductData to and from JSON, including a string-to-string object under the map
 * key. parse moves key by key through parseField; for map, parseField reads each nested key and
 * value into a new TreeMap, so entries come back sorted by key whatever their order in the input.
 * serialize writes the five scalar fields and then iterates that TreeMap, emitting keys in sorted
 * order.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public final class AssociatedProductData$$JsonObjectMapper extends JsonMapper<AssociatedProductData> {
  @Override
  public AssociatedProductData parse(JsonParser jsonParser) throws IOException {
    AssociatedProductData instance = new AssociatedProductData();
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
  public void parseField(AssociatedProductData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("qty".equals(fieldName)) {
      // A missing or non-numeric qty reads as 0, and missing inStock or saleable flags read as
      // false.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("inStock".equals(fieldName)) {
      instance.setInStock(jsonParser.getValueAsBoolean());
    } else if ("saleable".equals(fieldName)) {
      instance.setSaleable(jsonParser.getValueAsBoolean());
    } else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice(jsonParser.getValueAsDouble());
    } else if ("map".equals(fieldName)) {
      // Only a JSON object fills the map. A null or other value under map sets it to null, while
      // {} gives an empty TreeMap.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        TreeMap<String, String> map1 = new TreeMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // On a field-name token getText returns the key itself; the following nextToken moves
          // onto its value.
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          // JSON null values are kept as null entries rather than dropped, so {"a": null} gives a
          // map with key a mapped to null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1, null);
          } else {
          // Scalar values go through getValueAsString(null), so a number 5 is stored as "5" and
          // true as "true".
          map1.put(key1, jsonParser.getValueAsString(null));
          }
        }
        instance.setMap(map1);
      } else {
        instance.setMap(null);
      }
    }
  }

  @Override
  public void serialize(AssociatedProductData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("qty", object.getQty());
    jsonGenerator.writeBooleanField("inStock", object.isInStock());
    jsonGenerator.writeBooleanField("saleable", object.isSaleable());
    jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    // Null values are written as JSON null, matching what parsing keeps, so a round trip preserves
    // both the keys and their null values.
    final TreeMap<String, String> lslocalmap = object.getMap();
    if (lslocalmap != null) {
      jsonGenerator.writeFieldName("map");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry1 : lslocalmap.entrySet()) {
        // Keys come out in the TreeMap's sorted order; for example, input
        // {"size":"M","color":"red"} is written back as color first, then size.
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeString(entry1.getValue());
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
