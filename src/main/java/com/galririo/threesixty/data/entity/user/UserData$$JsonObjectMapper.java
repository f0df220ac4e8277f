/*
 * Converts UserData to and from JSON as a LoganSquare mapper over Jackson's streaming parser and
 * generator. parse accepts only a JSON object and routes every key through parseField, which sets
 * the matching property and builds the userProperties list with a nested mapper; serialize writes
 * the properties back under the same keys. Null strings and a null list are left out, while
 * serverType and isCompany are always written because they are primitives.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserData$$JsonObjectMapper extends JsonMapper<UserData> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call for the list
   * elements.
   */
  private static final JsonMapper<UserPropertiesData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LOGIN_USERPROPERTIESDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserPropertiesData.class);

  @Override
  public UserData parse(JsonParser jsonParser) throws IOException {
    UserData instance = new UserData();
    // Advances a parser that has not read any token yet; a nested call arrives already on
    // START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, JSON null included, returns null; an array value is skipped whole so
    // the parser ends past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      // parseField leaves the parser on the value it read; skipChildren then jumps over an
      // unhandled object or array so the next nextToken lands on a field name.
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unmatched keys are ignored. A repeated key calls its setter again, so the last occurrence
    // wins.
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      // The password is read like any other string; a number value becomes its text, so 1234 gives
      // "1234".
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("accessToken".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("accessTokenSecret".equals(fieldName)) {
      instance.setAccessTokenSecret(jsonParser.getValueAsString(null));
    } else if ("serverType".equals(fieldName)) {
      // getValueAsInt yields 0 for null or non-numeric input and parses numeric strings, so "3"
      // gives 3.
      instance.setServerType(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("emailAddress".equals(fieldName)) {
      instance.setEmailAddress(jsonParser.getValueAsString(null));
    } else if ("mobile".equals(fieldName)) {
      instance.setMobile(jsonParser.getValueAsString(null));
    } else if ("middleName".equals(fieldName)) {
      instance.setMiddleName(jsonParser.getValueAsString(null));
    } else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("birthDate".equals(fieldName)) {
      instance.setBirthDate(jsonParser.getValueAsString(null));
    } else if ("nationalId".equals(fieldName)) {
      instance.setNationalId(jsonParser.getValueAsString(null));
    } else if ("isCompany".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a nonzero integer or the string "true", and
      // false otherwise.
      instance.setIsCompany(jsonParser.getValueAsBoolean());
    } else if ("companyName".equals(fieldName)) {
      instance.setCompanyName(jsonParser.getValueAsString(null));
    } else if ("companyCoCNumber".equals(fieldName)) {
      instance.setCompanyCoCNumber(jsonParser.getValueAsString(null));
    } else if ("companyVatNumber".equals(fieldName)) {
      instance.setCompanyVatNumber(jsonParser.getValueAsString(null));
    } else if ("gender".equals(fieldName)) {
      instance.setGender(jsonParser.getValueAsString(null));
    } else if ("userProperties".equals(fieldName)) {
      // A JSON array builds a new list, [] giving an empty one; null or any non-array value sets
      // the property to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<UserPropertiesData> collection1 = new ArrayList<UserPropertiesData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          UserPropertiesData value1;
          // A null element yields a null entry, since the nested parse returns null for non-object
          // values.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LOGIN_USERPROPERTIESDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setUserProperties(collection1);
      } else {
        instance.setUserProperties(null);
      }
    }
  }

  @Override
  public void serialize(UserData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller owns the surrounding braces and only the fields are emitted.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    // Written like any other string whenever it is set.
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }
    if (object.getAccessToken() != null) {
      jsonGenerator.writeStringField("accessToken", object.getAccessToken());
    }
    if (object.getAccessTokenSecret() != null) {
      jsonGenerator.writeStringField("accessTokenSecret", object.getAccessTokenSecret());
    }
    // Always written, so an absent serverType comes back out as 0.
    jsonGenerator.writeNumberField("serverType", object.getServerType());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastName", object.getLastName());
    }
    if (object.getEmailAddress() != null) {
      jsonGenerator.writeStringField("emailAddress", object.getEmailAddress());
    }
    if (object.getMobile() != null) {
      jsonGenerator.writeStringField("mobile", object.getMobile());
    }
    if (object.getMiddleName() != null) {
      jsonGenerator.writeStringField("middleName", object.getMiddleName());
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (object.getBirthDate() != null) {
      jsonGenerator.writeStringField("birthDate", object.getBirthDate());
    }
    if (object.getNationalId() != null) {
      jsonGenerator.writeStringField("nationalId", object.getNationalId());
    }
    // Always written; an absent isCompany comes back out as false.
    jsonGenerator.writeBooleanField("isCompany", object.getIsCompany());
    if (object.getCompanyName() != null) {
      jsonGenerator.writeStringField("companyName", object.getCompanyName());
    }
    if (object.getCompanyCoCNumber() != null) {
      jsonGenerator.writeStringField("companyCoCNumber", object.getCompanyCoCNumber());
    }
    if (object.getCompanyVatNumber() != null) {
      jsonGenerator.writeStringField("companyVatNumber", object.getCompanyVatNumber());
    }
    if (object.getGender() != null) {
      jsonGenerator.writeStringField("gender", object.getGender());
    }
    // Read once into a local so the check and the loop use the same list.
    final List<UserPropertiesData> lslocaluserProperties = object.getUserProperties();
    if (lslocaluserProperties != null) {
      jsonGenerator.writeFieldName("userProperties");
      jsonGenerator.writeStartArray();
      for (UserPropertiesData element1 : lslocaluserProperties) {
        // Null elements are dropped, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LOGIN_USERPROPERTIESDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
