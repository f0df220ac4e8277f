/*
 * Maps the main menu settings object to and from JSON through LoganSquare and Jackson's streaming
 * API. parse checks for an opening brace, then loops over the fields and hands each one to
 * parseField, which stores only viewtype and lets every other name be skipped. serialize writes
 * viewtype back and leaves it out when it is null.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ModuleMetaMainMenuData$$JsonObjectMapper extends JsonMapper<ModuleMetaMainMenuData> {
  @Override
  public ModuleMetaMainMenuData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaMainMenuData instance = new ModuleMetaMainMenuData();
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
  public void parseField(ModuleMetaMainMenuData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("viewtype".equals(fieldName)) {
      // getValueAsString(null) turns numbers and booleans into their text, and gives null for a
      // JSON null, an object or an array.
      instance.setViewtype(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ModuleMetaMainMenuData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Because null is skipped here, reading {"viewtype": null} and writing it back with braces
    // gives {}.
    if (object.getViewtype() != null) {
      jsonGenerator.writeStringField("viewtype", object.getViewtype());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
