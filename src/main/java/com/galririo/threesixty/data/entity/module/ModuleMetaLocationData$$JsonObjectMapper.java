/*
 * Converts the two view flags of the locations module between JSON and ModuleMetaLocationData with
 * Jackson's streaming API. parse feeds each key to parseField, and serialize writes both flags
 * every time.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ModuleMetaLocationData$$JsonObjectMapper extends JsonMapper<ModuleMetaLocationData> {
  @Override
  public ModuleMetaLocationData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaLocationData instance = new ModuleMetaLocationData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, is skipped and gives null instead of an
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array under a key that parseField ignored.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleMetaLocationData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other keys are ignored. An omitted flag stays false, and one given as JSON null is set to
    // false.
    if ("enableListView".equals(fieldName)) {
      instance.setEnableListView(jsonParser.getValueAsBoolean());
    } else if ("enableMapView".equals(fieldName)) {
      instance.setEnableMapView(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ModuleMetaLocationData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both flags are written even when false, so the output always carries these two keys.
    jsonGenerator.writeBooleanField("enableListView", object.isEnableListView());
    jsonGenerator.writeBooleanField("enableMapView", object.isEnableMapView());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
