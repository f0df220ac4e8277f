/*
 * Maps the push notification settings object to and from JSON through LoganSquare and Jackson's
 * streaming classes. parse returns null unless the current token opens an object, then lets
 * parseField pick out gcmserverid and skips every other field's value. serialize writes
 * gcmserverid only when it is set, and wraps it in braces only if writeStartAndEnd is true.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ModuleMetaPushNotiData$$JsonObjectMapper extends JsonMapper<ModuleMetaPushNotiData> {
  @Override
  public ModuleMetaPushNotiData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaPushNotiData instance = new ModuleMetaPushNotiData();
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
  public void parseField(ModuleMetaPushNotiData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("gcmserverid".equals(fieldName)) {
      // A numeric id in the JSON is kept as its text, so 123 becomes "123". A JSON null leaves the
      // field null.
      instance.setGcmserverid(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ModuleMetaPushNotiData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getGcmserverid() != null) {
      jsonGenerator.writeStringField("gcmserverid", object.getGcmserverid());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
