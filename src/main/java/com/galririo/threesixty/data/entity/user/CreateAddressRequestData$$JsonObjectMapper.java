/*
 * Reads and writes the create address request body as JSON. parse walks the root object, and
 * parseField maps three string keys directly. It sends userAuth through the AuthTokenRequestData
 * mapper and addresses through the Address2Data mapper, both held in static fields. serialize
 * writes the same five keys in that order, leaving out any that are null.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.server.AuthTokenRequestData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;

import java.io.IOException;

public final class CreateAddressRequestData$$JsonObjectMapper extends JsonMapper<CreateAddressRequestData> {
  /**
   * Resolved once when the class is initialized; each parse and serialize call reuses them.
   */
  private static final JsonMapper<AuthTokenRequestData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_AUTHTOKENREQUESTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AuthTokenRequestData.class);
  private static final JsonMapper<Address2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address2Data.class);

  @Override
  public CreateAddressRequestData parse(JsonParser jsonParser) throws IOException {
    CreateAddressRequestData instance = new CreateAddressRequestData();
    if (jsonParser.getCurrentToken() == null) {
      // Without this step a fresh parser would report no token and be treated as a non-object
      // root.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for unknown keys whose value is an object or array; without it the loop would read
      // their inner keys as keys of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CreateAddressRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("customerId".equals(fieldName)) {
      instance.setCustomerId(jsonParser.getValueAsString(null));
    } else if ("userAuth".equals(fieldName)) {
      instance.setUserAuth(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_AUTHTOKENREQUESTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("addresses".equals(fieldName)) {
      // The addresses key holds one Address2Data object here, not an array; an array value is
      // skipped and stored as null.
      instance.setAddresses(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CreateAddressRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // A caller passing false must open and close the enclosing object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getCustomerId() != null) {
      jsonGenerator.writeStringField("customerId", object.getCustomerId());
    }
    if (object.getUserAuth() != null) {
      jsonGenerator.writeFieldName("userAuth");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_AUTHTOKENREQUESTDATA__JSONOBJECTMAPPER.serialize(object.getUserAuth(), jsonGenerator, true);
    }
    if (object.getAddresses() != null) {
      jsonGenerator.writeFieldName("addresses");
      // Passing true makes the nested mapper write the braces around the address object after the
      // key.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.serialize(object.getAddresses(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
