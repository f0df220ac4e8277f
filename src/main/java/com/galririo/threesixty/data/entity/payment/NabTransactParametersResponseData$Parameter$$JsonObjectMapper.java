/*
 * Reads and writes one NabTransactParametersResponseData.Parameter, a key and value pair, as a
 * JSON object. parse loops over the object's fields, and parseField keeps only "key" and "value";
 * any other key is skipped by skipChildren in the loop. serialize writes the two strings when they
 * are non-null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NabTransactParametersResponseData$Parameter$$JsonObjectMapper extends JsonMapper<NabTransactParametersResponseData.Parameter> {
  @Override
  public NabTransactParametersResponseData.Parameter parse(JsonParser jsonParser) throws IOException {
    NabTransactParametersResponseData.Parameter instance = new NabTransactParametersResponseData.Parameter();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for anything but an object. The parameters list parser stores that null as a
    // list entry.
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
  public void parseField(NabTransactParametersResponseData.Parameter instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      // A numeric value is kept as its text, so {"key":"amount","value":10} gives the value string
      // "10".
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(NabTransactParametersResponseData.Parameter object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the inner fields are written, so the caller must already
    // have opened an object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are omitted, so a Parameter with both fields null is written as {}.
    if (object.getKey() != null) {
      jsonGenerator.writeStringField("key", object.getKey());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
