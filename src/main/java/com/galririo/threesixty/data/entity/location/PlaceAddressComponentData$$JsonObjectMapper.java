/*
 * Reads and writes one address component: a long name, a short name and a list of type strings.
 * parse walks the fields and calls parseField, which fills these three and ignores other keys.
 * serialize writes each one only when it is not null, and writes the types array without its null
 * entries.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PlaceAddressComponentData$$JsonObjectMapper extends JsonMapper<PlaceAddressComponentData> {
  @Override
  public PlaceAddressComponentData parse(JsonParser jsonParser) throws IOException {
    PlaceAddressComponentData instance = new PlaceAddressComponentData();
    // Only a parser without a current token is advanced, so this works both on a fresh parser and
    // on one placed at a nested object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Nested values that parseField did not read are skipped, so the next read is a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlaceAddressComponentData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("shortName".equals(fieldName)) {
      instance.setShortName(jsonParser.getValueAsString(null));
    } else if ("types".equals(fieldName)) {
      // A non-array value sets types to null, and [] gives an empty list. Each element is read
      // with getValueAsString(null), so ["route", null, 5] becomes route, null and "5".
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setTypes(collection1);
      } else {
        instance.setTypes(null);
      }
    }
  }

  @Override
  public void serialize(PlaceAddressComponentData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLongName() != null) {
      jsonGenerator.writeStringField("longName", object.getLongName());
    }
    if (object.getShortName() != null) {
      jsonGenerator.writeStringField("shortName", object.getShortName());
    }
    final List<String> lslocaltypes = object.getTypes();
    if (lslocaltypes != null) {
      jsonGenerator.writeFieldName("types");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocaltypes) {
        // Null strings are left out, so that list is written as ["route","5"].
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
