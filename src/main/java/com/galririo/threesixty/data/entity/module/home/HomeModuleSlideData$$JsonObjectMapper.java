/*
 * Converts HomeModuleSlideData to and from a JSON object with LoganSquare's streaming Jackson API.
 * parse checks for an opening brace and feeds each key to parseField, which fills the matching
 * string, int or boolean field and ignores unknown keys. serialize omits null strings but always
 * writes scalingMethod, position and webLinked.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HomeModuleSlideData$$JsonObjectMapper extends JsonMapper<HomeModuleSlideData> {
  @Override
  public HomeModuleSlideData parse(JsonParser jsonParser) throws IOException {
    HomeModuleSlideData instance = new HomeModuleSlideData();
    // Advances a parser that hasn't read anything yet, so the check below sees the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, gives null rather than an empty slide.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array left unread under an unknown key before reading the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeModuleSlideData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("action".equals(fieldName)) {
      instance.setAction(jsonParser.getValueAsString(null));
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString(null));
    } else if ("color".equals(fieldName)) {
      instance.setColor(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("scalingMethod".equals(fieldName)) {
      // getValueAsInt() maps a JSON null or non-numeric text to 0 and numeric text such as "4" to
      // 4; position below reads the same way.
      instance.setScalingMethod(jsonParser.getValueAsInt());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("webLinked".equals(fieldName)) {
      // JSON true, a nonzero integer or the text "true" read as true; other values read as false.
      instance.setWebLinked(jsonParser.getValueAsBoolean());
    } else if ("webLink".equals(fieldName)) {
      instance.setWebLink(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(HomeModuleSlideData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAction() != null) {
      jsonGenerator.writeStringField("action", object.getAction());
    }
    if (object.getText() != null) {
      jsonGenerator.writeStringField("text", object.getText());
    }
    if (object.getColor() != null) {
      jsonGenerator.writeStringField("color", object.getColor());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    // Written even when unset, so a slide with no position goes out with position 0.
    jsonGenerator.writeNumberField("scalingMethod", object.getScalingMethod());
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeBooleanField("webLinked", object.getWebLinked());
    if (object.getWebLink() != null) {
      jsonGenerator.writeStringField("webLink", object.getWebLink());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
