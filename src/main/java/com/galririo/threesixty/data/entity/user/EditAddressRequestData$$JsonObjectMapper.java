/*
 * Converts the edit address request body to and from JSON. parse walks the root object and hands
 * each key to parseField. parseField sets four string keys directly and passes userAuth to the
 * UserAuthData mapper and accountAddress to the EditAddressData mapper. serialize writes the six
 * keys back in the same order, skipping null members, with the two nested objects written by their
 * own static mappers.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.user.ecom.EditAddressData;

import java.io.IOException;

public final class EditAddressRequestData$$JsonObjectMapper extends JsonMapper<EditAddressRequestData> {
  /**
   * The userAuth key here uses UserAuthData, not the AuthTokenRequestData used by the change
   * password and create address mappers, so the nested shape differs.
   */
  private static final JsonMapper<UserAuthData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserAuthData.class);
  private static final JsonMapper<EditAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_EDITADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(EditAddressData.class);

  @Override
  public EditAddressRequestData parse(JsonParser jsonParser) throws IOException {
    EditAddressRequestData instance = new EditAddressRequestData();
    if (jsonParser.getCurrentToken() == null) {
      // Moves onto the first token only when the parser has not been advanced yet.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Skips a non-object root whole and returns null, discarding the instance built above.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array left unread by parseField so the next nextToken lands on a key
      // or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EditAddressRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("ticket".equals(fieldName)) {
      // Keys not listed here are ignored, and parse skips their values.
      instance.setTicket(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("userAuth".equals(fieldName)) {
      // A null or non-object value gives a null userAuth, which serialize then leaves out.
      instance.setUserAuth(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("accountAddress".equals(fieldName)) {
      instance.setAccountAddress(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_EDITADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(EditAddressRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getTicket() != null) {
      jsonGenerator.writeStringField("ticket", object.getTicket());
    }
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    if (object.getUserAuth() != null) {
      jsonGenerator.writeFieldName("userAuth");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER.serialize(object.getUserAuth(), jsonGenerator, true);
    }
    if (object.getAccountAddress() != null) {
      jsonGenerator.writeFieldName("accountAddress");
      // Passes true so the nested mapper opens and closes the accountAddress object itself.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_EDITADDRESSDATA__JSONOBJECTMAPPER.serialize(object.getAccountAddress(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
