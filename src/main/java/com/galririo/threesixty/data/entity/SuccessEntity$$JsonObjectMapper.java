/*
 * LoganSquare mapper for SuccessEntity over Jackson streaming. parse reads an object field by
 * field through parseField, and skips unknown keys and their nested values. serialize always
 * writes the two numeric fields but writes message only when it is set.
 */
package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SuccessEntity$$JsonObjectMapper extends JsonMapper<SuccessEntity> {
  @Override
  public SuccessEntity parse(JsonParser jsonParser) throws IOException {
    SuccessEntity instance = new SuccessEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input, for example a bare string, is skipped and parse returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For {"type":2,"message":"ok","extra":[1,2]}, the extra array is passed over here, leaving
      // type 2 and message "ok".
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SuccessEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("type".equals(fieldName)) {
      // getValueAsInt gives 0 for a value it cannot turn into an int, so a bad type reads the same
      // as type 0.
      instance.setType(jsonParser.getValueAsInt());
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(SuccessEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // type and code are primitives, so they are always written, even when 0, while a null message
    // is left out.
    jsonGenerator.writeNumberField("type", object.getType());
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    jsonGenerator.writeNumberField("code", object.getCode());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
