/*
 * Converts RequestLogin.Customer, the user name and password pair, to and from JSON. parse needs
 * an object and reads username and password as strings. Any other field is ignored, and the loop
 * skips its nested value. serialize writes each field only when it is not null.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestLogin$Customer$$JsonObjectMapper extends JsonMapper<RequestLogin.Customer> {
  @Override
  public RequestLogin.Customer parse(JsonParser jsonParser) throws IOException {
    RequestLogin.Customer instance = new RequestLogin.Customer();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A customer value that is not an object, such as null, is skipped and gives null, which
    // RequestLogin$$JsonObjectMapper then stores as the customer.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField does not read unknown fields, so their objects or arrays are skipped here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestLogin.Customer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("username".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, and gives the text of a number.
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestLogin.Customer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false lets a caller write these two fields into an object it has already opened.
    // RequestLogin$$JsonObjectMapper passes true.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
