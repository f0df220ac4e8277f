/*
 * Reads and writes ResponseAddress as a flat JSON object. ResponseAddress extends no other type,
 * so there is no parent mapper: parseField handles its sixteen text keys and two flag keys and
 * ignores every other key. serialize writes the text fields that are set, followed by both flags.
 * The JSON key for the country is country_id, while the Java side calls it countryId.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseAddress$$JsonObjectMapper extends JsonMapper<ResponseAddress> {
  @Override
  public ResponseAddress parse(JsonParser jsonParser) throws IOException {
    ResponseAddress instance = new ResponseAddress();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object value yields null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array sent under a key, known or not, that was not read, keeping the
      // loop on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseAddress instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys that match none of the branches are ignored, with no hand-off to a parent mapper.
    if ("id".equals(fieldName)) {
      // getValueAsString(null) keeps JSON null as null and turns a number into text, so an id of
      // 42 is stored as "42"; each text key below is read the same way.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("jmId".equals(fieldName)) {
      instance.setJmId(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("street".equals(fieldName)) {
      instance.setStreet(jsonParser.getValueAsString(null));
    } else if ("streetName".equals(fieldName)) {
      instance.setStreetName(jsonParser.getValueAsString(null));
    } else if ("streetNumber".equals(fieldName)) {
      instance.setStreetNumber(jsonParser.getValueAsString(null));
    } else if ("extension".equals(fieldName)) {
      instance.setExtension(jsonParser.getValueAsString(null));
    } else if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("region".equals(fieldName)) {
      instance.setRegion(jsonParser.getValueAsString(null));
    } else if ("postcode".equals(fieldName)) {
      instance.setPostcode(jsonParser.getValueAsString(null));
    } else if ("country_id".equals(fieldName)) {
      // The wire name country_id maps to the countryId property.
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("telephone".equals(fieldName)) {
      instance.setTelephone(jsonParser.getValueAsString(null));
    } else if ("fax".equals(fieldName)) {
      instance.setFax(jsonParser.getValueAsString(null));
    } else if ("isDefaultBilling".equals(fieldName)) {
      // getValueAsBoolean gives true for true, for a non-zero integer and for the string "true";
      // false, 0, null and other text give false, as does a missing key.
      instance.setIsDefaultBilling(jsonParser.getValueAsBoolean());
    } else if ("isDefaultShipping".equals(fieldName)) {
      instance.setIsDefaultShipping(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ResponseAddress object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null text fields are left out instead of being written as JSON null; an empty string is
    // still written.
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getJmId() != null) {
      jsonGenerator.writeStringField("jmId", object.getJmId());
    }
    if (object.getFirstname() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstname());
    }
    if (object.getLastname() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastname());
    }
    if (object.getCompany() != null) {
      jsonGenerator.writeStringField("company", object.getCompany());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getStreet() != null) {
      jsonGenerator.writeStringField("street", object.getStreet());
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
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getRegion() != null) {
      jsonGenerator.writeStringField("region", object.getRegion());
    }
    if (object.getPostcode() != null) {
      jsonGenerator.writeStringField("postcode", object.getPostcode());
    }
    if (object.getCountryId() != null) {
      // Written back under country_id so that parse can read it again.
      jsonGenerator.writeStringField("country_id", object.getCountryId());
    }
    if (object.getTelephone() != null) {
      jsonGenerator.writeStringField("telephone", object.getTelephone());
    }
    if (object.getFax() != null) {
      jsonGenerator.writeStringField("fax", object.getFax());
    }
    // The flags are primitives and are always written, false included, after all the text fields.
    jsonGenerator.writeBooleanField("isDefaultBilling", object.isDefaultBilling());
    jsonGenerator.writeBooleanField("isDefaultShipping", object.isDefaultShipping());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
