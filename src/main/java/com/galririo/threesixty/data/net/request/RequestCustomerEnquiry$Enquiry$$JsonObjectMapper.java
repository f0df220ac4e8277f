/*
 * Reads and writes the nested RequestCustomerEnquiry.Enquiry object for LoganSquare.
 * RequestCustomerEnquiry's mapper calls parse with the parser already on the object's opening
 * brace, and calls serialize with writeStartAndEnd true under the "enquiry" key. Five string keys
 * are read through setters and written from getters, with null values left out.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestCustomerEnquiry$Enquiry$$JsonObjectMapper extends JsonMapper<RequestCustomerEnquiry.Enquiry> {
  @Override
  public RequestCustomerEnquiry.Enquiry parse(JsonParser jsonParser) throws IOException {
    RequestCustomerEnquiry.Enquiry instance = new RequestCustomerEnquiry.Enquiry();
    // When called from the outer mapper, the current token is already set, so this step is skipped
    // and parsing starts at the enquiry's own brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // If the enquiry value is a JSON null or a string, null is returned and the outer field stays
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestCustomerEnquiry.Enquiry instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys such as "email" or "phone" are ignored; only the exact names matched here fill the
    // object. For example, the email must arrive as "emailAddress".
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("subject".equals(fieldName)) {
      instance.setSubject(jsonParser.getValueAsString(null));
    } else if ("contactNumber".equals(fieldName)) {
      instance.setContactNumber(jsonParser.getValueAsString(null));
    } else if ("emailAddress".equals(fieldName)) {
      instance.setEmailAddress(jsonParser.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestCustomerEnquiry.Enquiry object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getSubject() != null) {
      jsonGenerator.writeStringField("subject", object.getSubject());
    }
    if (object.getContactNumber() != null) {
      jsonGenerator.writeStringField("contactNumber", object.getContactNumber());
    }
    if (object.getEmailAddress() != null) {
      jsonGenerator.writeStringField("emailAddress", object.getEmailAddress());
    }
    // Message text is written as given; Jackson escapes quotes and control characters inside the
    // value.
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
