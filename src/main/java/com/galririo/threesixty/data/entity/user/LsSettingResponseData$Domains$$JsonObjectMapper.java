/*
 * Reads and writes LsSettingResponseData.Domains, made of the three text keys main, normal and
 * secure. Each key is parsed straight into its field and written only when set. The parse loop
 * steps over other keys, so a domains block with extra entries still parses.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LsSettingResponseData$Domains$$JsonObjectMapper extends JsonMapper<LsSettingResponseData.Domains> {
  @Override
  public LsSettingResponseData.Domains parse(JsonParser jsonParser) throws IOException {
    LsSettingResponseData.Domains instance = new LsSettingResponseData.Domains();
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
  public void parseField(LsSettingResponseData.Domains instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("main".equals(fieldName)) {
      // getValueAsString(null) keeps text as is and turns a number into its text, so {"main": 42}
      // stores "42". JSON null leaves the field null.
      instance.setMain(jsonParser.getValueAsString(null));
    } else if ("normal".equals(fieldName)) {
      instance.setNormal(jsonParser.getValueAsString(null));
    } else if ("secure".equals(fieldName)) {
      instance.setSecure(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LsSettingResponseData.Domains object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each domain is checked on its own, so an object with only secure set serializes as
    // {"secure": ...} and leaves out the other two keys.
    if (object.getMain() != null) {
      jsonGenerator.writeStringField("main", object.getMain());
    }
    if (object.getNormal() != null) {
      jsonGenerator.writeStringField("normal", object.getNormal());
    }
    if (object.getSecure() != null) {
      jsonGenerator.writeStringField("secure", object.getSecure());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
