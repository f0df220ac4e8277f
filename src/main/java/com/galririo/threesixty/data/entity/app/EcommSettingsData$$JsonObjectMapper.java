/*
 * Maps the shop settings object to and from JSON. parse loops over the object's keys and hands
 * each value to parseField, which calls the matching setter. serialize writes the same three keys
 * back. Unknown keys are read past without error, and each parse builds a new ArrayList for the
 * string list.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EcommSettingsData$$JsonObjectMapper extends JsonMapper<EcommSettingsData> {
  @Override
  public EcommSettingsData parse(JsonParser jsonParser) throws IOException {
    EcommSettingsData instance = new EcommSettingsData();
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
      // If parseField consumed an array, the parser sits on END_ARRAY and this does nothing. For
      // an unknown key whose value is an object or array, it skips the whole value, so the loop's
      // next token is the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EcommSettingsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("baseUrl".equals(fieldName)) {
      instance.setBaseUrl(jsonParser.getValueAsString(null));
    } else if ("enableCrossSell".equals(fieldName)) {
      instance.setEnableCrossSell(jsonParser.getValueAsBoolean());
    } else if ("supportApis".equals(fieldName)) {
      // A value that is not an array, such as null or a lone string, sets the list to null and
      // does not keep an earlier one.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setSupportApis(collection1);
      } else {
        instance.setSupportApis(null);
      }
    }
  }

  @Override
  public void serialize(EcommSettingsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBaseUrl() != null) {
      jsonGenerator.writeStringField("baseUrl", object.getBaseUrl());
    }
    // Written even when false, unlike the other two keys, because a primitive boolean has no unset
    // state.
    jsonGenerator.writeBooleanField("enableCrossSell", object.isEnableCrossSell());
    final List<String> lslocalsupportApis = object.getSupportApis();
    if (lslocalsupportApis != null) {
      jsonGenerator.writeFieldName("supportApis");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocalsupportApis) {
        // Null entries are dropped, so a list parsed from ["a", null] is written back as ["a"].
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
