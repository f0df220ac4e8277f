/*
 * Reads and writes RequestUpdateProductQty as a JSON object. parse walks the object key by key and
 * hands each key to parseField, which keeps "qty" and passes every other key to the RequestBase2
 * mapper. serialize writes qty first and then lets that mapper add its keys inside the same
 * braces.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestUpdateProductQty$$JsonObjectMapper extends JsonMapper<RequestUpdateProductQty> {
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RequestUpdateProductQty parse(JsonParser jsonParser) throws IOException {
    RequestUpdateProductQty instance = new RequestUpdateProductQty();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested content the handler did not read, so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestUpdateProductQty instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("qty".equals(fieldName)) {
      // getValueAsInt reads 3 or "3" as 3 and gives 0 for null or text that is not a number; a
      // missing key also leaves the int at 0.
      instance.setQty(jsonParser.getValueAsInt());
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestUpdateProductQty object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // qty is a primitive int, so it is always written, even as 0.
    jsonGenerator.writeNumberField("qty", object.getQty());
    // false stops the parent from writing a second pair of braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
