/*
 * Reads and writes UserAndAddressResponseData as a JSON object with three keys. "account" and
 * "successEntity" each go to their own nested mapper, and "addresses" is an array whose elements
 * go one by one through the AddressData mapper. parse drives the field loop and leaves each value
 * to parseField. serialize writes the keys in the same order and omits any whose value is null.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserAndAddressResponseData$$JsonObjectMapper extends JsonMapper<UserAndAddressResponseData> {
  /**
   * The three nested mappers are fetched from LoganSquare once, when the class loads, and shared
   * by every parse and serialize call.
   */
  private static final JsonMapper<UserData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_USERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserData.class);
  private static final JsonMapper<AddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AddressData.class);
  private static final JsonMapper<SuccessEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SuccessEntity.class);

  @Override
  public UserAndAddressResponseData parse(JsonParser jsonParser) throws IOException {
    UserAndAddressResponseData instance = new UserAndAddressResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null for a top-level value that is not an object, for example an array or JSON
      // null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name to its value, because parseField expects the parser to sit on
      // the value itself.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserAndAddressResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("account".equals(fieldName)) {
      instance.setAccount(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_USERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("addresses".equals(fieldName)) {
      // Only an array fills the list. An empty array [] gives an empty list, while null or any
      // other value sets the field to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AddressData> collection1 = new ArrayList<AddressData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AddressData value1;
          // An element that is JSON null comes back as null and is still added to the list.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAddresses(collection1);
      } else {
        instance.setAddresses(null);
      }
    } else if ("successEntity".equals(fieldName)) {
      instance.setSuccessEntity(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(UserAndAddressResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAccount() != null) {
      jsonGenerator.writeFieldName("account");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_USERDATA__JSONOBJECTMAPPER.serialize(object.getAccount(), jsonGenerator, true);
    }
    final List<AddressData> lslocaladdresses = object.getAddresses();
    if (lslocaladdresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      // Null elements are skipped, so a list of three with one null writes an array of two.
      for (AddressData element1 : lslocaladdresses) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccessEntity() != null) {
      jsonGenerator.writeFieldName("successEntity");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.serialize(object.getSuccessEntity(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
