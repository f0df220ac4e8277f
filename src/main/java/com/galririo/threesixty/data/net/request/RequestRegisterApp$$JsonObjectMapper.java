/*
 * Maps the app registration body with LoganSquare over Jackson. parse walks the fields, and
 * parseField reads "deviceFingerPrint" through the DeviceFingerprintData mapper and passes every
 * other name to the BaseRequest mapper. serialize writes the fingerprint only when it is set, then
 * lets the BaseRequest mapper add its fields to the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

import java.io.IOException;

public final class RequestRegisterApp$$JsonObjectMapper extends JsonMapper<RequestRegisterApp> {
  /**
   * Both lookups are static final, so they run once when the class loads and are then shared.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<DeviceFingerprintData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DeviceFingerprintData.class);

  @Override
  public RequestRegisterApp parse(JsonParser jsonParser) throws IOException {
    RequestRegisterApp instance = new RequestRegisterApp();
    // A new parser has no current token yet, so it is first moved onto the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object gives null, and the whole value is skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips any nested value that parseField did not consume, so the next step reads a
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestRegisterApp instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The key is spelled "deviceFingerPrint", with a capital P, and it must match exactly for the
    // value to be read.
    if ("deviceFingerPrint".equals(fieldName)) {
      // A JSON null value makes the nested parse return null, which is stored.
      instance.setDeviceFingerPrint(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestRegisterApp object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null fingerprint leaves out the key entirely.
    if (object.getDeviceFingerPrint() != null) {
      jsonGenerator.writeFieldName("deviceFingerPrint");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.serialize(object.getDeviceFingerPrint(), jsonGenerator, true);
    }
    // With false, the parent's fields go into this object after the fingerprint.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
