/*
 * Maps OverViewData to and from JSON. parse accepts only an object and reads each key through
 * parseField, which sets strings, two ints and a list of strings. Unknown keys are ignored and
 * their nested content is skipped. serialize writes the string fields only when they are non-null,
 * writes the ints always, and writes the list without its null entries.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OverViewData$$JsonObjectMapper extends JsonMapper<OverViewData> {
  @Override
  public OverViewData parse(JsonParser jsonParser) throws IOException {
    OverViewData instance = new OverViewData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, for example null, gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array that parseField did not consume, such as the value of an
      // unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OverViewData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // id is read as a string, so a numeric id such as 5 becomes "5".
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("percent".equals(fieldName)) {
      // A non-numeric or null value gives 0.
      instance.setPercent(jsonParser.getValueAsInt());
    } else if ("reviewCounter".equals(fieldName)) {
      instance.setReviewCounter(jsonParser.getValueAsInt());
    } else if ("values".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          // A JSON null element gives null and is still added, so the list can hold nulls.
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setValues(collection1);
      } else {
        // Anything but an array sets values to null.
        instance.setValues(null);
      }
    }
  }

  @Override
  public void serialize(OverViewData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    // Both ints are written even when 0, so an object that is parsed and then written always has
    // these keys.
    jsonGenerator.writeNumberField("percent", object.getPercent());
    jsonGenerator.writeNumberField("reviewCounter", object.getReviewCounter());
    final List<String> lslocalvalues = object.getValues();
    if (lslocalvalues != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocalvalues) {
        // Null entries are skipped: ["a", null] is written as ["a"].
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
