/*
 * Maps the dates answer, an object with one "dates" array of strings, to and from JSON. parse
 * walks the top-level keys and lets parseField build a fresh list from the array. serialize writes
 * the list back as an array when it is set.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetDateResponseData$$JsonObjectMapper extends JsonMapper<GetDateResponseData> {
  @Override
  public GetDateResponseData parse(JsonParser jsonParser) throws IOException {
    GetDateResponseData instance = new GetDateResponseData();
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
  public void parseField(GetDateResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dates".equals(fieldName)) {
      // A "dates" value that is not an array, null for instance, sets the list to null, so null
      // and an empty list stay distinct.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          // Each scalar element is read as text, so a number 5 becomes "5" and a JSON null becomes
          // a null entry.
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setDates(collection1);
      } else {
        instance.setDates(null);
      }
    }
  }

  @Override
  public void serialize(GetDateResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<String> lslocaldates = object.getDates();
    if (lslocaldates != null) {
      jsonGenerator.writeFieldName("dates");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocaldates) {
        // Null entries are left out, so ["a", null] is written as ["a"].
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
