/*
 * Reads and writes the shake guide state as an object with a number, count, and a boolean, done.
 * parse walks the fields and calls parseField, which ignores unknown keys. serialize always writes
 * both keys.
 */
package com.galririo.threesixty.data.entity.guide;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShakeGuideData$$JsonObjectMapper extends JsonMapper<ShakeGuideData> {
  @Override
  public ShakeGuideData parse(JsonParser jsonParser) throws IOException {
    ShakeGuideData instance = new ShakeGuideData();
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
  public void parseField(ShakeGuideData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      // getValueAsInt gives 0 for null or unreadable values and parses numeric strings, so "3"
      // becomes 3.
      instance.setCount(jsonParser.getValueAsInt());
    } else if ("done".equals(fieldName)) {
      // getValueAsBoolean gives false for null, so {"done":null} reads as false.
      instance.setDone(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ShakeGuideData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitives have no null state, so both keys are written every time, and a count that was
    // never set is written as 0.
    jsonGenerator.writeNumberField("count", object.getCount());
    jsonGenerator.writeBooleanField("done", object.isDone());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
