/*
 * Converts HomeEntityButtonStyleData to and from a JSON object with LoganSquare's streaming
 * Jackson API. parse checks for an opening brace, then hands each key to parseField, which fills
 * bgColor, fgColor or pressedColor and ignores other keys. serialize writes the three back in that
 * order.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HomeEntityButtonStyleData$$JsonObjectMapper extends JsonMapper<HomeEntityButtonStyleData> {
  @Override
  public HomeEntityButtonStyleData parse(JsonParser jsonParser) throws IOException {
    HomeEntityButtonStyleData instance = new HomeEntityButtonStyleData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that isn't an object, a JSON null included, gives null, and an array is skipped
    // with its contents.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of an object or array value that parseField left unread, which keeps the
      // loop on key tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeEntityButtonStyleData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bgColor".equals(fieldName)) {
      // getValueAsString(null) turns a JSON null or a nested object or array into null, and turns
      // numbers or booleans into their text.
      instance.setBgColor(jsonParser.getValueAsString(null));
    } else if ("fgColor".equals(fieldName)) {
      instance.setFgColor(jsonParser.getValueAsString(null));
    } else if ("pressedColor".equals(fieldName)) {
      instance.setPressedColor(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(HomeEntityButtonStyleData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null colours are left out, so parsing the output leaves them null again.
    if (object.getBgColor() != null) {
      jsonGenerator.writeStringField("bgColor", object.getBgColor());
    }
    if (object.getFgColor() != null) {
      jsonGenerator.writeStringField("fgColor", object.getFgColor());
    }
    if (object.getPressedColor() != null) {
      jsonGenerator.writeStringField("pressedColor", object.getPressedColor());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
