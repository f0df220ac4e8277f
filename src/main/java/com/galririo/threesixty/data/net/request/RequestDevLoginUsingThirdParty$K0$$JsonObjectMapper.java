/*
 * Reads and writes K0, a single-field object with a "role" string, for LoganSquare; the KR0 mapper
 * calls it for the "k0" key.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestDevLoginUsingThirdParty$K0$$JsonObjectMapper extends JsonMapper<RequestDevLoginUsingThirdParty.K0> {
  @Override
  public RequestDevLoginUsingThirdParty.K0 parse(JsonParser jsonParser) throws IOException {
    RequestDevLoginUsingThirdParty.K0 instance = new RequestDevLoginUsingThirdParty.K0();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A "k0" value that is not an object, such as null, makes this return null and leaves KR0's k0
    // unset.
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
  public void parseField(RequestDevLoginUsingThirdParty.K0 instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any key other than "role" is ignored, and a nested value under such a key is skipped by
    // parse.
    if ("role".equals(fieldName)) {
      instance.setRole(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestDevLoginUsingThirdParty.K0 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // An unset role produces an empty object, {}, when writeStartAndEnd is true.
    if (object.getRole() != null) {
      jsonGenerator.writeStringField("role", object.getRole());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
