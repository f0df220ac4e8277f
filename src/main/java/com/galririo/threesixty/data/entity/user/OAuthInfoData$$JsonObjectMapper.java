/*
 * Converts OAuthInfoData to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare mapper. parse walks one JSON object key by key and hands each value to parseField,
 * which fills the two token strings; serialize writes back only the strings that are not null.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OAuthInfoData$$JsonObjectMapper extends JsonMapper<OAuthInfoData> {
  @Override
  public OAuthInfoData parse(JsonParser jsonParser) throws IOException {
    OAuthInfoData instance = new OAuthInfoData();
    // A parser that has not read anything yet has no current token, so it is advanced once; a
    // parser already placed on a value by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, JSON null included, gives null; skipChildren steps over a whole array
    // so the caller's parser stays in step.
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
  public void parseField(OAuthInfoData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("accessToken".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("accessTokenSecret".equals(fieldName)) {
      instance.setAccessTokenSecret(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OAuthInfoData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAccessToken() != null) {
      jsonGenerator.writeStringField("accessToken", object.getAccessToken());
    }
    if (object.getAccessTokenSecret() != null) {
      jsonGenerator.writeStringField("accessTokenSecret", object.getAccessTokenSecret());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
