/*
 * Reads and writes LsSettingResponseData.Customer, an object with the single boolean key social.
 * It has no nested mappers and is reached from the Settings mapper.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LsSettingResponseData$Customer$$JsonObjectMapper extends JsonMapper<LsSettingResponseData.Customer> {
  @Override
  public LsSettingResponseData.Customer parse(JsonParser jsonParser) throws IOException {
    LsSettingResponseData.Customer instance = new LsSettingResponseData.Customer();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(LsSettingResponseData.Customer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("social".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a non-zero integer or the text true, and false
      // for null and everything else, so {"social": 1} counts as true.
      instance.setSocial(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(LsSettingResponseData.Customer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written without a null check because the field is a primitive: an object whose key was
    // absent still goes out as "social": false.
    jsonGenerator.writeBooleanField("social", object.isSocial());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
