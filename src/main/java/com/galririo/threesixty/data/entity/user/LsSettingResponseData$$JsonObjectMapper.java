/*
 * Reads and writes the top level of LsSettingResponseData, whose only key is shop. The Shop object
 * is passed to the Shop mapper, which passes its settings and domains blocks to their own mappers.
 * A whole response is therefore parsed in one descent through the nested mappers.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LsSettingResponseData$$JsonObjectMapper extends JsonMapper<LsSettingResponseData> {
  private static final JsonMapper<LsSettingResponseData.Shop> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_SHOP__JSONOBJECTMAPPER = LoganSquare.mapperFor(LsSettingResponseData.Shop.class);

  @Override
  public LsSettingResponseData parse(JsonParser jsonParser) throws IOException {
    LsSettingResponseData instance = new LsSettingResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A top level that is not an object, for example an array, is skipped whole and returns null
      // instead of an empty LsSettingResponseData.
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
  public void parseField(LsSettingResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("shop".equals(fieldName)) {
      // A JSON null under shop sets the field to null, because the Shop mapper returns null for
      // anything but an object.
      instance.setShop(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_SHOP__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(LsSettingResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With no shop the result is an empty object, written as {} when braces are requested.
    if (object.getShop() != null) {
      jsonGenerator.writeFieldName("shop");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_LSSETTINGRESPONSEDATA_SHOP__JSONOBJECTMAPPER.serialize(object.getShop(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
