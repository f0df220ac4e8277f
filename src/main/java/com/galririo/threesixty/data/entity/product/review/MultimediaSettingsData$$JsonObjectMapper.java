/*
 * Converts MultimediaSettingsData to and from JSON for LoganSquare, handling only the passKey and
 * submitUrl string keys. parse walks one object key by key, hands each value to parseField and
 * skips whatever that leaves unread. serialize writes the two keys and leaves out any that are
 * null.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MultimediaSettingsData$$JsonObjectMapper extends JsonMapper<MultimediaSettingsData> {
  @Override
  public MultimediaSettingsData parse(JsonParser jsonParser) throws IOException {
    MultimediaSettingsData instance = new MultimediaSettingsData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, including JSON null, is skipped and yields null.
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
  public void parseField(MultimediaSettingsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other keys match no branch and are ignored, and parse then skips their values, nested ones
    // included.
    if ("passKey".equals(fieldName)) {
      instance.setPassKey(jsonParser.getValueAsString(null));
    } else if ("submitUrl".equals(fieldName)) {
      instance.setSubmitUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MultimediaSettingsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the fields are written, for embedding in an object the caller has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPassKey() != null) {
      jsonGenerator.writeStringField("passKey", object.getPassKey());
    }
    if (object.getSubmitUrl() != null) {
      jsonGenerator.writeStringField("submitUrl", object.getSubmitUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
