/*
 * Converts HomeEntityBackgroundStyleData to and from a JSON object through LoganSquare's streaming
 * Jackson API: parse walks the object and passes each key to parseField, which acts only on
 * "bgColor", and serialize writes that key back when it is set.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HomeEntityBackgroundStyleData$$JsonObjectMapper extends JsonMapper<HomeEntityBackgroundStyleData> {
  @Override
  public HomeEntityBackgroundStyleData parse(JsonParser jsonParser) throws IOException {
    HomeEntityBackgroundStyleData instance = new HomeEntityBackgroundStyleData();
    // A fresh parser has no current token yet, so it steps once to reach the expected opening
    // brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value yields null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past an unread object or array value, such as one under an unknown key, so the loop
      // resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeEntityBackgroundStyleData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bgColor".equals(fieldName)) {
      instance.setBgColor(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(HomeEntityBackgroundStyleData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null colour is left out rather than written as JSON null.
    if (object.getBgColor() != null) {
      jsonGenerator.writeStringField("bgColor", object.getBgColor());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
