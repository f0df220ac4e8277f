/*
 * Reads and writes the register app answer as JSON. parse walks the top-level object and hands
 * each field to parseField, which keeps deviceKey as text, passes appData to the AppDataServerData
 * mapper and sends any other key to the BaseResponse mapper. serialize writes deviceKey and
 * appData when set, then the parent's fields inside the same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.server.AppDataServerData;

import java.io.IOException;

public final class ResponseRegisterApp$$JsonObjectMapper extends JsonMapper<ResponseRegisterApp> {
  /**
   * Mapper for inherited fields, used for every key this class does not own.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Mapper for the nested app data object, looked up once when the class loads.
   */
  private static final JsonMapper<AppDataServerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_APPDATASERVERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AppDataServerData.class);

  @Override
  public ResponseRegisterApp parse(JsonParser jsonParser) throws IOException {
    ResponseRegisterApp instance = new ResponseRegisterApp();
    // Advance a fresh parser to its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level JSON null or array yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array left unread so the next step lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseRegisterApp instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deviceKey".equals(fieldName)) {
      // JSON null or an object as deviceKey stores null.
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("appData".equals(fieldName)) {
      instance.setAppData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_APPDATASERVERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseRegisterApp object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getAppData() != null) {
      jsonGenerator.writeFieldName("appData");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_APPDATASERVERDATA__JSONOBJECTMAPPER.serialize(object.getAppData(), jsonGenerator, true);
    }
    // false keeps the parent's fields inside the object opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
