/*
 * Reads one JSON object into an AddressInfoData and writes one back out. The parse method walks
 * the object's fields and hands each value to parseField, which matches the key and calls the
 * matching setter. Keys it does not recognise are dropped. The serialize method writes the same
 * keys in a fixed order. It leaves out string fields that are null, but always writes the boolean
 * flag.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AddressInfoData$$JsonObjectMapper extends JsonMapper<AddressInfoData> {
  @Override
  public AddressInfoData parse(JsonParser jsonParser) throws IOException {
    AddressInfoData instance = new AddressInfoData();
    // When parsing starts on a fresh parser, no token has been read yet, so it steps onto the
    // first one before checking for an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null, a number or an array, is skipped whole
    // and gives null instead of a half-filled address.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at the END_OBJECT that closes this object. Each pass first reads the key,
    // then moves onto its value before calling parseField.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If a value is an object or array, skipChildren moves past all of it, so an unknown or
      // nested value cannot throw off the key reading on the next pass. For scalar values this
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddressInfoData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      // With a null default, a JSON null, object or array gives null. A number or boolean comes
      // back as its text, so 2000 becomes "2000".
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("emailAddress".equals(fieldName)) {
      instance.setEmailAddress(jsonParser.getValueAsString(null));
    } else if ("contactNumber".equals(fieldName)) {
      instance.setContactNumber(jsonParser.getValueAsString(null));
    } else if ("streetAddress".equals(fieldName)) {
      instance.setStreetAddress(jsonParser.getValueAsString(null));
    } else if ("suburb".equals(fieldName)) {
      instance.setSuburb(jsonParser.getValueAsString(null));
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("postCode".equals(fieldName)) {
      instance.setPostCode(jsonParser.getValueAsString(null));
    } else if ("country".equals(fieldName)) {
      instance.setCountry(jsonParser.getValueAsString(null));
    } else if ("empty".equals(fieldName)) {
      // A JSON null or a missing key leaves this false. A non-zero integer or the text "true"
      // reads as true.
      instance.setEmpty(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(AddressInfoData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the fields are written, into an object the caller has
    // already opened and will close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null string leaves its key out, so parsing the output leaves that field null again.
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getEmailAddress() != null) {
      jsonGenerator.writeStringField("emailAddress", object.getEmailAddress());
    }
    if (object.getContactNumber() != null) {
      jsonGenerator.writeStringField("contactNumber", object.getContactNumber());
    }
    if (object.getStreetAddress() != null) {
      jsonGenerator.writeStringField("streetAddress", object.getStreetAddress());
    }
    if (object.getSuburb() != null) {
      jsonGenerator.writeStringField("suburb", object.getSuburb());
    }
    if (object.getState() != null) {
      jsonGenerator.writeStringField("state", object.getState());
    }
    if (object.getPostCode() != null) {
      jsonGenerator.writeStringField("postCode", object.getPostCode());
    }
    if (object.getCountry() != null) {
      jsonGenerator.writeStringField("country", object.getCountry());
    }
    // A primitive has no null, so this key is written every time, even when it is false.
    jsonGenerator.writeBooleanField("empty", object.getEmpty());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
