/*
 * Converts AdditionalFieldData to and from JSON as the LoganSquare mapper for that type, using a
 * streaming Jackson parser and generator. parse checks that the stream sits on an object, then
 * walks its fields and hands each name and value to parseField, which matches the name and calls
 * the matching setter. serialize writes the fields back through the getters, so renaming an
 * accessor in AdditionalFieldData must be matched here.
 */
package com.galririo.threesixty.data.entity.module.register;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class AdditionalFieldData$$JsonObjectMapper extends JsonMapper<AdditionalFieldData> {
  @Override
  public AdditionalFieldData parse(JsonParser jsonParser) throws IOException {
    AdditionalFieldData instance = new AdditionalFieldData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a string, yields null. For an array,
    // skipChildren steps over it so the parser ends past the value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren passes over any object or array value that parseField did not consume, such
      // as one under an unknown key. Unknown keys are otherwise ignored, and a repeated key
      // overwrites the earlier value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AdditionalFieldData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("required".equals(fieldName)) {
      instance.setRequired(jsonParser.getValueAsBoolean());
    } else if ("visible".equals(fieldName)) {
      instance.setVisible(jsonParser.getValueAsBoolean());
    } else if ("options".equals(fieldName)) {
      // options must be a JSON object; any other value, including null or an array, sets options
      // to null. For {"a":"x","b":null} the map becomes a→x and b→null, and a repeated key keeps
      // the last value.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1, null);
          } else {
          map1.put(key1, jsonParser.getValueAsString(null));
          }
        }
        instance.setOptions(map1);
      } else {
        instance.setOptions(null);
      }
    }
  }

  @Override
  public void serialize(AdditionalFieldData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getKey() != null) {
      jsonGenerator.writeStringField("key", object.getKey());
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    // The primitives are always written, while null strings and a null options map are left out of
    // the output.
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeBooleanField("required", object.isRequired());
    jsonGenerator.writeBooleanField("visible", object.isVisible());
    final HashMap<String, String> lslocaloptions = object.getOptions();
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartObject();
      // Keys come out in HashMap iteration order, which need not match the order they were read
      // in. Null values are written as JSON null so they survive a round trip.
      for (Map.Entry<String, String> entry1 : lslocaloptions.entrySet()) {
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
