/*
 * Maps GalririoOrderHistoryResponseData.Error to and from a JSON object with the string keys
 * "code" and "message". parse walks the object and lets parseField set each known key, and
 * serialize writes the non-null ones back.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GalririoOrderHistoryResponseData$Error$$JsonObjectMapper extends JsonMapper<GalririoOrderHistoryResponseData.Error> {
  @Override
  public GalririoOrderHistoryResponseData.Error parse(JsonParser jsonParser) throws IOException {
    GalririoOrderHistoryResponseData.Error instance = new GalririoOrderHistoryResponseData.Error();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, JSON null included, returns null rather than an Error.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the object or array value of any key other than the two known ones.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GalririoOrderHistoryResponseData.Error instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // The code is kept as text: a numeric code such as 404 is stored as "404", and JSON null as
      // null.
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GalririoOrderHistoryResponseData.Error object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the two fields are written, into an object the caller
    // has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
