/*
 * Maps AddressData to and from a flat JSON object with eighteen string keys and two boolean flags,
 * using the Jackson streaming API. parse moves onto the opening brace and then handles each field
 * in turn: it reads the name, advances to the value and lets parseField copy a matching key into
 * the instance. It then calls skipChildren, so a nested object or array under an unknown key is
 * passed over. serialize writes the same keys in the same order, dropping null strings but always
 * writing both flags.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AddressData$$JsonObjectMapper extends JsonMapper<AddressData> {
  @Override
  public AddressData parse(JsonParser jsonParser) throws IOException {
    AddressData instance = new AddressData();
    // A parser that has not yet read a token is moved onto the first one. This lets the method
    // work both on a fresh parser and inside an outer mapper that has already placed the parser on
    // the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, a scalar or an array gives null. skipChildren swallows an array so the outer
    // parse continues after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // The name must be read before nextToken moves the parser onto the value.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Without this call, a skipped key holding an object would leave the parser inside it. The
      // loop would then mistake that object's END_OBJECT for the end of the address.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddressData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared case-sensitively, so a key spelled "regionId" would not match "regionID"
    // and would be ignored.
    if ("id".equals(fieldName)) {
      // Numbers and booleans arrive as text, so a numeric id 7 is stored as "7". A JSON null,
      // object or array gives null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("jmId".equals(fieldName)) {
      instance.setJmId(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("contactNumber".equals(fieldName)) {
      instance.setContactNumber(jsonParser.getValueAsString(null));
    } else if ("streetAddress".equals(fieldName)) {
      instance.setStreetAddress(jsonParser.getValueAsString(null));
    } else if ("streetName".equals(fieldName)) {
      instance.setStreetName(jsonParser.getValueAsString(null));
    } else if ("streetNumber".equals(fieldName)) {
      instance.setStreetNumber(jsonParser.getValueAsString(null));
    } else if ("extension".equals(fieldName)) {
      instance.setExtension(jsonParser.getValueAsString(null));
    } else if ("suburb".equals(fieldName)) {
      instance.setSuburb(jsonParser.getValueAsString(null));
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("region".equals(fieldName)) {
      instance.setRegion(jsonParser.getValueAsString(null));
    } else if ("regionID".equals(fieldName)) {
      instance.setRegionID(jsonParser.getValueAsString(null));
    } else if ("postCode".equals(fieldName)) {
      instance.setPostCode(jsonParser.getValueAsString(null));
    } else if ("country".equals(fieldName)) {
      instance.setCountry(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("defaultBilling".equals(fieldName)) {
      // A JSON true or a nonzero integer such as 1 gives true, and a JSON null gives false. An
      // absent key leaves the field false.
      instance.setDefaultBilling(jsonParser.getValueAsBoolean());
    } else if ("defaultShipping".equals(fieldName)) {
      instance.setDefaultShipping(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(AddressData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getJmId() != null) {
      jsonGenerator.writeStringField("jmId", object.getJmId());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastName", object.getLastName());
    }
    if (object.getCompany() != null) {
      jsonGenerator.writeStringField("company", object.getCompany());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getContactNumber() != null) {
      jsonGenerator.writeStringField("contactNumber", object.getContactNumber());
    }
    if (object.getStreetAddress() != null) {
      jsonGenerator.writeStringField("streetAddress", object.getStreetAddress());
    }
    if (object.getStreetName() != null) {
      jsonGenerator.writeStringField("streetName", object.getStreetName());
    }
    if (object.getStreetNumber() != null) {
      jsonGenerator.writeStringField("streetNumber", object.getStreetNumber());
    }
    if (object.getExtension() != null) {
      jsonGenerator.writeStringField("extension", object.getExtension());
    }
    if (object.getSuburb() != null) {
      jsonGenerator.writeStringField("suburb", object.getSuburb());
    }
    if (object.getState() != null) {
      jsonGenerator.writeStringField("state", object.getState());
    }
    if (object.getRegion() != null) {
      jsonGenerator.writeStringField("region", object.getRegion());
    }
    if (object.getRegionID() != null) {
      jsonGenerator.writeStringField("regionID", object.getRegionID());
    }
    if (object.getPostCode() != null) {
      jsonGenerator.writeStringField("postCode", object.getPostCode());
    }
    if (object.getCountry() != null) {
      jsonGenerator.writeStringField("country", object.getCountry());
    }
    if (object.getCountryId() != null) {
      jsonGenerator.writeStringField("countryId", object.getCountryId());
    }
    // Unlike the strings, both flags are written even when false. An address read from {} is
    // therefore written back with "defaultBilling":false and "defaultShipping":false.
    jsonGenerator.writeBooleanField("defaultBilling", object.isDefaultBilling());
    jsonGenerator.writeBooleanField("defaultShipping", object.isDefaultShipping());
    // When writeStartAndEnd is false, the caller must write the surrounding braces itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
