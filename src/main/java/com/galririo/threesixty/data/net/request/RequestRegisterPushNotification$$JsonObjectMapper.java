/*
 * Maps the push registration body with LoganSquare over Jackson. parse loops over the fields, and
 * parseField fills the push id, the error text, the disable flag and the device fingerprint, which
 * goes through the DeviceFingerprintData mapper. Any other name goes to the BaseRequest mapper.
 * serialize leaves out the null strings and a null fingerprint, always writes the flag, and then
 * has the BaseRequest mapper add its fields to the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

import java.io.IOException;

public final class RequestRegisterPushNotification$$JsonObjectMapper extends JsonMapper<RequestRegisterPushNotification> {
  /**
   * The static lookups run once when the class loads, and every call reuses them.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<DeviceFingerprintData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DeviceFingerprintData.class);

  @Override
  public RequestRegisterPushNotification parse(JsonParser jsonParser) throws IOException {
    RequestRegisterPushNotification instance = new RequestRegisterPushNotification();
    // On first use the parser has no current token, so it is moved onto the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips nested values that parseField left unread, so the loop moves on to the next
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestRegisterPushNotification instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pushNotificationId".equals(fieldName)) {
      // A number comes back as its text, and JSON null as null.
      instance.setPushNotificationId(jsonParser.getValueAsString(null));
    } else if ("pushNotificationError".equals(fieldName)) {
      instance.setPushNotificationError(jsonParser.getValueAsString(null));
    } else if ("disablePushNotification".equals(fieldName)) {
      // JSON null or text that is not a boolean gives false, and an integer counts as true when it
      // is not zero, so 1 becomes true.
      instance.setDisablePushNotification(jsonParser.getValueAsBoolean());
    } else if ("deviceFingerPrint".equals(fieldName)) {
      instance.setDeviceFingerPrint(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Names not matched above go to the BaseRequest mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestRegisterPushNotification object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPushNotificationId() != null) {
      jsonGenerator.writeStringField("pushNotificationId", object.getPushNotificationId());
    }
    if (object.getPushNotificationError() != null) {
      jsonGenerator.writeStringField("pushNotificationError", object.getPushNotificationError());
    }
    // A primitive boolean has no null, so the flag is always written, as false when it was never
    // set.
    jsonGenerator.writeBooleanField("disablePushNotification", object.isDisablePushNotification());
    if (object.getDeviceFingerPrint() != null) {
      jsonGenerator.writeFieldName("deviceFingerPrint");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.serialize(object.getDeviceFingerPrint(), jsonGenerator, true);
    }
    // With false, the BaseRequest fields are appended into this object instead of into a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
