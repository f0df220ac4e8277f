/*
 * Maps a customer to and from JSON. parse moves key by key and hands each value to parseField,
 * which matches the key against a fixed list of string fields, one boolean and two object arrays.
 * It reads those arrays through the ResponseAddress and UserPropertiesData mappers. No parent
 * mapper is used, so keys outside the list are dropped. serialize writes the same keys in the same
 * order, leaving out null strings and lists but always writing isCompany.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseCustomer$$JsonObjectMapper extends JsonMapper<ResponseCustomer> {
  private static final JsonMapper<ResponseAddress> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseAddress.class);
  private static final JsonMapper<UserPropertiesData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LOGIN_USERPROPERTIESDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserPropertiesData.class);

  @Override
  public ResponseCustomer parse(JsonParser jsonParser) throws IOException {
    ResponseCustomer instance = new ResponseCustomer();
    // A fresh parser is moved onto its first token; when this mapper runs for a nested value, the
    // parser already sits on it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, JSON null included, is skipped whole and gives null instead of a
    // customer.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of a dropped key, so a nested object or array under it cannot derail the
      // loop; after a scalar or an array that was read, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseCustomer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // Strings are read with getValueAsString(null): JSON null sets the field to null, and a
      // number such as 42 becomes the text "42".
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      // setUserName is fed from the lower-case key username; keys must match case exactly, so
      // Username would be dropped.
      instance.setUserName(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("middleName".equals(fieldName)) {
      instance.setMiddleName(jsonParser.getValueAsString(null));
    } else if ("mobile".equals(fieldName)) {
      instance.setMobile(jsonParser.getValueAsString(null));
    } else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("birthDate".equals(fieldName)) {
      instance.setBirthDate(jsonParser.getValueAsString(null));
    } else if ("nationalId".equals(fieldName)) {
      instance.setNationalId(jsonParser.getValueAsString(null));
    } else if ("isCompany".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true and false for JSON null; with the key absent,
      // the field keeps its default false.
      instance.setIsCompany(jsonParser.getValueAsBoolean());
    } else if ("companyName".equals(fieldName)) {
      instance.setCompanyName(jsonParser.getValueAsString(null));
    } else if ("companyCoCNumber".equals(fieldName)) {
      instance.setCompanyCoCNumber(jsonParser.getValueAsString(null));
    } else if ("companyVatNumber".equals(fieldName)) {
      instance.setCompanyVatNumber(jsonParser.getValueAsString(null));
    } else if ("gender".equals(fieldName)) {
      instance.setGender(jsonParser.getValueAsString(null));
    } else if ("mode".equals(fieldName)) {
      instance.setMode(jsonParser.getValueAsString(null));
    } else if ("addresses".equals(fieldName)) {
      // A value that is not an array, JSON null included, sets the address list to null rather
      // than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResponseAddress> collection1 = new ArrayList<ResponseAddress>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResponseAddress value1;
          // The loop's nextToken leaves the parser on each element's start, where the
          // ResponseAddress mapper begins; a non-object element comes back as null and is kept in
          // the list.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEADDRESS__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAddressList(collection1);
      } else {
        instance.setAddressList(null);
      }
    } else if ("properties".equals(fieldName)) {
      // Read the same way as addresses, through the UserPropertiesData mapper, into its own
      // collection.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<UserPropertiesData> collection2 = new ArrayList<UserPropertiesData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          UserPropertiesData value2;
          value2 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LOGIN_USERPROPERTIESDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setProperties(collection2);
      } else {
        instance.setProperties(null);
      }
    }
  }

  @Override
  public void serialize(ResponseCustomer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getUserName() != null) {
      jsonGenerator.writeStringField("username", object.getUserName());
    }
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstName());
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastName());
    }
    if (object.getMiddleName() != null) {
      jsonGenerator.writeStringField("middleName", object.getMiddleName());
    }
    if (object.getMobile() != null) {
      jsonGenerator.writeStringField("mobile", object.getMobile());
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
    // Written even when false, since a boolean has no null to leave out, so isCompany is always
    // present in the output.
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
    if (object.getMode() != null) {
      jsonGenerator.writeStringField("mode", object.getMode());
    }
    final List<ResponseAddress> lslocaladdressList = object.getAddressList();
    if (lslocaladdressList != null) {
      // Written under the key addresses, the same key parseField reads, though the getter is named
      // for an address list.
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (ResponseAddress element1 : lslocaladdressList) {
        if (element1 != null) {
          // true gives each address its own braces; null entries are left out, so a list of three
          // with one null writes two objects.
          COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEADDRESS__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<UserPropertiesData> lslocalproperties = object.getProperties();
    if (lslocalproperties != null) {
      jsonGenerator.writeFieldName("properties");
      jsonGenerator.writeStartArray();
      for (UserPropertiesData element1 : lslocalproperties) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LOGIN_USERPROPERTIESDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // No parent mapper is called, so nothing beyond these keys is written.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
