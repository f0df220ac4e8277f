/*
 * Reads and writes LsSettingResponseData.Settings, whose single key customer holds a nested
 * object. The Customer mapper handles that object both when reading and when writing. A missing or
 * null customer key leaves the field null and keeps it out of the output.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LsSettingResponseData$Settings$$JsonObjectMapper extends JsonMapper<LsSettingResponseData.Settings> {
  /**
   * Obtained from LoganSquare once, at class load, and shared by every parse and serialize call
   * here.
   */
  private static final JsonMapper<LsSettingResponseData.Customer> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_CUSTOMER__JSONOBJECTMAPPER = LoganSquare.mapperFor(LsSettingResponseData.Customer.class);

  @Override
  public LsSettingResponseData.Settings parse(JsonParser jsonParser) throws IOException {
    LsSettingResponseData.Settings instance = new LsSettingResponseData.Settings();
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
  public void parseField(LsSettingResponseData.Settings instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer".equals(fieldName)) {
      // The parser already sits on the value's opening brace here. The Customer mapper consumes up
      // to the closing brace, so the skipChildren that follows in parse has nothing left to skip.
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_CUSTOMER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(LsSettingResponseData.Settings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The field name goes out first, and the nested mapper writes its own braces, giving
    // "customer": {"social": ...}.
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_CUSTOMER__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
