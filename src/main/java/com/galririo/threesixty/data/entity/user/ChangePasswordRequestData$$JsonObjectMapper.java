/*
 * Reads and writes the change password request body as JSON for LoganSquare. parse loops over the
 * root object's keys and dispatches each to parseField. The two string keys go through
 * getValueAsString, while userAuth and passwords are handed to the AuthTokenRequestData and
 * Password mappers kept in static fields. serialize writes only non-null members, and the nested
 * mappers wrap their objects in their own braces.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.server.AuthTokenRequestData;

import java.io.IOException;

public final class ChangePasswordRequestData$$JsonObjectMapper extends JsonMapper<ChangePasswordRequestData> {
  /**
   * Both nested mappers are fetched once when the class loads and shared by all calls.
   */
  private static final JsonMapper<AuthTokenRequestData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_AUTHTOKENREQUESTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AuthTokenRequestData.class);
  private static final JsonMapper<ChangePasswordRequestData.Password> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_CHANGEPASSWORDREQUESTDATA_PASSWORD__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChangePasswordRequestData.Password.class);

  @Override
  public ChangePasswordRequestData parse(JsonParser jsonParser) throws IOException {
    ChangePasswordRequestData instance = new ChangePasswordRequestData();
    // Advance only when the parser has not yet been moved to its first token, as with a freshly
    // created one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value so parseField can read it directly.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChangePasswordRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, so a number 42 becomes "42". It
      // returns null for JSON null, an object or an array.
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("customerId".equals(fieldName)) {
      instance.setCustomerId(jsonParser.getValueAsString(null));
    } else if ("userAuth".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object, for example "userAuth":
      // null, and it skips an array value itself.
      instance.setUserAuth(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_AUTHTOKENREQUESTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("passwords".equals(fieldName)) {
      instance.setPasswords(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_CHANGEPASSWORDREQUESTDATA_PASSWORD__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ChangePasswordRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that already opened an object write these keys into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getCustomerId() != null) {
      jsonGenerator.writeStringField("customerId", object.getCustomerId());
    }
    if (object.getUserAuth() != null) {
      jsonGenerator.writeFieldName("userAuth");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_AUTHTOKENREQUESTDATA__JSONOBJECTMAPPER.serialize(object.getUserAuth(), jsonGenerator, true);
    }
    if (object.getPasswords() != null) {
      jsonGenerator.writeFieldName("passwords");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_CHANGEPASSWORDREQUESTDATA_PASSWORD__JSONOBJECTMAPPER.serialize(object.getPasswords(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
