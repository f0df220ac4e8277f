/*
 * Reads and writes LsSettingResponseData.Shop, the middle level of the settings response, which
 * holds a settings block and a domains block. Each block has its own mapper, looked up once into a
 * static field. parse loops over the keys of the shop object, and parseField routes settings and
 * domains to those mappers. serialize writes whichever of the two is set, settings first and then
 * domains.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LsSettingResponseData$Shop$$JsonObjectMapper extends JsonMapper<LsSettingResponseData.Shop> {
  private static final JsonMapper<LsSettingResponseData.Settings> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_SETTINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(LsSettingResponseData.Settings.class);
  private static final JsonMapper<LsSettingResponseData.Domains> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_DOMAINS__JSONOBJECTMAPPER = LoganSquare.mapperFor(LsSettingResponseData.Domains.class);

  @Override
  public LsSettingResponseData.Shop parse(JsonParser jsonParser) throws IOException {
    LsSettingResponseData.Shop instance = new LsSettingResponseData.Shop();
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
      // For a key that parseField ignores, such as "currency": {"code": ...}, this skips the whole
      // nested value. Without it, the loop would meet the inner keys as if they belonged to the
      // shop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LsSettingResponseData.Shop instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("settings".equals(fieldName)) {
      instance.setSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_SETTINGS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("domains".equals(fieldName)) {
      // If domains is not an object, such as a string, the Domains mapper returns null and the
      // field is set to null.
      instance.setDomains(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_DOMAINS__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(LsSettingResponseData.Shop object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSettings() != null) {
      jsonGenerator.writeFieldName("settings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_SETTINGS__JSONOBJECTMAPPER.serialize(object.getSettings(), jsonGenerator, true);
    }
    if (object.getDomains() != null) {
      jsonGenerator.writeFieldName("domains");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_DOMAINS__JSONOBJECTMAPPER.serialize(object.getDomains(), jsonGenerator, true);
    }
    // The closing brace is written only when the opening one was, so the pair always matches.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
