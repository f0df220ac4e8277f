/*
 * Reads and writes RequestCustomerCart as a JSON object through Jackson's streaming API for
 * LoganSquare. parse walks the object's keys and passes each to parseField, which fills the five
 * string fields through their setters. serialize writes them back from the getters, leaving out
 * any that are null.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestCustomerCart$$JsonObjectMapper extends JsonMapper<RequestCustomerCart> {
  @Override
  public RequestCustomerCart parse(JsonParser jsonParser) throws IOException {
    RequestCustomerCart instance = new RequestCustomerCart();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including a JSON null, returns null rather than an empty cart customer.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under any key, since none of the five keys is read as a
      // structure here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestCustomerCart instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only id, email, firstname, lastname and mode are recognised, and any other key is ignored.
    // Values go through getValueAsString(null), so a numeric id such as 17 arrives as "17".
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("mode".equals(fieldName)) {
      instance.setMode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestCustomerCart object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False emits only the key-value pairs, for embedding in an object the caller has opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getFirstname() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstname());
    }
    if (object.getLastname() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastname());
    }
    if (object.getMode() != null) {
      jsonGenerator.writeStringField("mode", object.getMode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
