/*
 * Maps the nested passwords object of the change password request to and from JSON, reading and
 * writing its two string keys.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChangePasswordRequestData$Password$$JsonObjectMapper extends JsonMapper<ChangePasswordRequestData.Password> {
  @Override
  public ChangePasswordRequestData.Password parse(JsonParser jsonParser) throws IOException {
    ChangePasswordRequestData.Password instance = new ChangePasswordRequestData.Password();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Here the non-object case covers JSON null, which the enclosing mapper then stores as a
      // null passwords member.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the parser aligned when an unknown key holds an object or array by skipping to its
      // matching end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChangePasswordRequestData.Password instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("currentPassword".equals(fieldName)) {
      // A missing key leaves the field null, and serialize then omits it, so an absent value
      // round-trips as absent.
      instance.setCurrentPassword(jsonParser.getValueAsString(null));
    } else if ("newPassword".equals(fieldName)) {
      instance.setNewPassword(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ChangePasswordRequestData.Password object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      // The enclosing mapper passes true after writing the passwords key, so this object gets its
      // own braces.
      jsonGenerator.writeStartObject();
    }
    if (object.getCurrentPassword() != null) {
      jsonGenerator.writeStringField("currentPassword", object.getCurrentPassword());
    }
    if (object.getNewPassword() != null) {
      jsonGenerator.writeStringField("newPassword", object.getNewPassword());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
