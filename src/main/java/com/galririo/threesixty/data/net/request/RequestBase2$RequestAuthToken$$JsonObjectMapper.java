/*
 * Reads and writes the userAuth object of RequestBase2 with a Jackson stream; the RequestBase2
 * mapper calls parse() with the parser already on the object's opening brace, and calls
 * serialize() with true so that it adds its own braces.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestBase2$RequestAuthToken$$JsonObjectMapper extends JsonMapper<RequestBase2.RequestAuthToken> {
  @Override
  public RequestBase2.RequestAuthToken parse(JsonParser jsonParser) throws IOException {
    RequestBase2.RequestAuthToken instance = new RequestBase2.RequestAuthToken();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends on this object's own END_OBJECT and leaves the parser there for the calling
    // mapper, whose skipChildren() then has nothing to skip.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestBase2.RequestAuthToken instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("authToken".equals(fieldName)) {
      // A missing key, JSON null, object or array leaves authToken null.
      instance.setAuthToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestBase2.RequestAuthToken object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so when both are null the output under userAuth is an empty object
    // {}.
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    if (object.getAuthToken() != null) {
      jsonGenerator.writeStringField("authToken", object.getAuthToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
