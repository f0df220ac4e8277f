/*
 * Reads and writes one ThemeData.ColorGroup object, using the same key-by-key token walk as the
 * ThemeData mapper, which calls it once per group. Colours are kept as strings exactly as given.
 * The two levels are read as doubles and narrowed to float.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ThemeData$ColorGroup$$JsonObjectMapper extends JsonMapper<ThemeData.ColorGroup> {

  @Override
  public ThemeData.ColorGroup parse(JsonParser jsonParser) throws IOException {
    ThemeData.ColorGroup instance = new ThemeData.ColorGroup();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, returns null. The ThemeData field then
    // becomes null rather than a group with defaults.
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
  public void parseField(ThemeData.ColorGroup instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bgColor".equals(fieldName)) {
      instance.setBgColor(jsonParser.getValueAsString(null));
    } else if ("fgColor".equals(fieldName)) {
      instance.setFgColor(jsonParser.getValueAsString(null));
    } else if ("scrollDownTransparent".equals(fieldName)) {
      instance.setScrollDownTransparent(jsonParser.getValueAsBoolean());
    } else if ("scrollDownTransparentLevel".equals(fieldName)) {
      // The 0.5f default survives only when the key is missing. A value that cannot be read as a
      // number gives 0.0 and overwrites it, and 0.3 is stored as the nearest float.
      instance.setScrollDownTransparentLevel((float) jsonParser.getValueAsDouble());
    } else if ("transparent".equals(fieldName)) {
      instance.setTransparent(jsonParser.getValueAsBoolean());
    } else if ("transparentLevel".equals(fieldName)) {
      instance.setTransparentLevel((float) jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(ThemeData.ColorGroup object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null colours are left out, but both flags and both levels are always written.
    if (object.getBgColor() != null) {
      jsonGenerator.writeStringField("bgColor", object.getBgColor());
    }
    if (object.getFgColor() != null) {
      jsonGenerator.writeStringField("fgColor", object.getFgColor());
    }
    jsonGenerator.writeBooleanField("scrollDownTransparent", object.isScrollDownTransparent());
    jsonGenerator.writeNumberField("scrollDownTransparentLevel", object.getScrollDownTransparentLevel());
    jsonGenerator.writeBooleanField("transparent", object.isTransparent());
    jsonGenerator.writeNumberField("transparentLevel", object.getTransparentLevel());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
