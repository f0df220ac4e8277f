/*
 * Reads and writes the look book settings object as JSON, using LoganSquare over Jackson's
 * streaming parser and generator. parse walks the object's fields and passes each one to
 * parseField, which keeps only shoppingCartEnabled. serialize writes that flag back.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ModuleMetaLookBookData$$JsonObjectMapper extends JsonMapper<ModuleMetaLookBookData> {
  @Override
  public ModuleMetaLookBookData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaLookBookData instance = new ModuleMetaLookBookData();
    // A parser that has not been read yet has no current token, so it is advanced once to reach
    // the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, a scalar or an array here yields null. skipChildren moves past a whole array so
    // the caller's stream stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not consume, such as one under an
      // unknown name, this skips to its end so the next pass starts on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleMetaLookBookData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("shoppingCartEnabled".equals(fieldName)) {
      instance.setShoppingCartEnabled(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ModuleMetaLookBookData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The flag is always written, as false when it was never set or was absent from the input.
    jsonGenerator.writeBooleanField("shoppingCartEnabled", object.getShoppingCartEnabled());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
