/*
 * Reads and writes TwitterDataData as JSON for LoganSquare. parse walks one object and lets
 * parseField set appKey and appSecret, ignoring other names, and serialize writes whichever of the
 * two is non-null.
 */
package com.galririo.threesixty.data.entity.module.login;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TwitterDataData$$JsonObjectMapper extends JsonMapper<TwitterDataData> {
  @Override
  public TwitterDataData parse(JsonParser jsonParser) throws IOException {
    TwitterDataData instance = new TwitterDataData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object start returns null. skipChildren steps over an array so the
    // caller's parser is left after it.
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
  public void parseField(TwitterDataData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("appSecret".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null or for an object or array value, which
      // the loop then skips.
      instance.setAppSecret(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TwitterDataData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getAppSecret() != null) {
      jsonGenerator.writeStringField("appSecret", object.getAppSecret());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
