/*
 * Converts StickyInfoData to and from JSON for LoganSquare. parse walks one object's keys through
 * parseField, which fills the three strings, and serialize writes each string only when it is not
 * null.
 */
package com.galririo.threesixty.data.entity.product.tag;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StickyInfoData$$JsonObjectMapper extends JsonMapper<StickyInfoData> {
  @Override
  public StickyInfoData parse(JsonParser jsonParser) throws IOException {
    StickyInfoData instance = new StickyInfoData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or non-object value gives null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested objects or arrays under any key. An object under colorBg, for example, is
      // read as null by parseField and then stepped over here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StickyInfoData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("colorBg".equals(fieldName)) {
      // The colours are kept as whatever text arrives; no format is checked.
      instance.setColorBg(jsonParser.getValueAsString(null));
    } else if ("colorFg".equals(fieldName)) {
      instance.setColorFg(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StickyInfoData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.getColorBg() != null) {
      jsonGenerator.writeStringField("colorBg", object.getColorBg());
    }
    if (object.getColorFg() != null) {
      jsonGenerator.writeStringField("colorFg", object.getColorFg());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
