/*
 * Reads and writes one ticket entry of the developer sign-in answer: its "display" and "value"
 * strings. parse walks an object's keys, keeps those two and ignores the rest; serialize writes
 * each one only when it is not null.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseThirdPartyDevLogin$ThirdPartyTokenEntity$$JsonObjectMapper extends JsonMapper<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> {
  @Override
  public ResponseThirdPartyDevLogin.ThirdPartyTokenEntity parse(JsonParser jsonParser) throws IOException {
    ResponseThirdPartyDevLogin.ThirdPartyTokenEntity instance = new ResponseThirdPartyDevLogin.ThirdPartyTokenEntity();
    // Inside the tokens array the outer loop already stands on the element, so this step is only
    // taken when parsing begins on a fresh parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Returns null for an element that is not an object; an array element is skipped whole so
      // the outer loop resumes after it.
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
  public void parseField(ResponseThirdPartyDevLogin.ThirdPartyTokenEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("display".equals(fieldName)) {
      instance.setDisplay(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      // A JSON null or a nested object gives null here.
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponseThirdPartyDevLogin.ThirdPartyTokenEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDisplay() != null) {
      jsonGenerator.writeStringField("display", object.getDisplay());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
