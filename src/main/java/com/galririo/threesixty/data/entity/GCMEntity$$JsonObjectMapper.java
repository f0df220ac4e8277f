/*
 * LoganSquare mapper that reads and writes GCMEntity through Jackson's streaming parser and
 * generator. parse walks the object one field at a time, handing each value to parseField.
 * serialize writes only the fields that are not null.
 */
package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GCMEntity$$JsonObjectMapper extends JsonMapper<GCMEntity> {
  @Override
  public GCMEntity parse(JsonParser jsonParser) throws IOException {
    GCMEntity instance = new GCMEntity();
    // When parsing starts on a fresh parser no token has been read yet, so it is advanced onto the
    // first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input that is not an object, such as an array or a scalar, is skipped whole and yields
    // null instead of an entity.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested content of an unknown object or array field so the loop resumes at the
      // next field name. For a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GCMEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appId".equals(fieldName)) {
      // A JSON null value gives null through the default argument.
      instance.setAppId(jsonParser.getValueAsString(null));
    } else if ("gcmToken".equals(fieldName)) {
      instance.setGcmToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GCMEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller has already opened the enclosing object, and the fields are written
    // straight into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppId() != null) {
      jsonGenerator.writeStringField("appId", object.getAppId());
    }
    if (object.getGcmToken() != null) {
      jsonGenerator.writeStringField("gcmToken", object.getGcmToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
