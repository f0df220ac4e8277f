/*
 * Reads and writes RequestLogin as JSON with Jackson's streaming parser and generator. parse
 * expects an object, steps through each field, and lets parseField fill customer through the
 * Customer mapper; every other name goes to the BaseRequest mapper. serialize writes the customer
 * object when it is set, then the BaseRequest fields into the same object. The login body is
 * therefore one flat object holding a nested customer.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestLogin$$JsonObjectMapper extends JsonMapper<RequestLogin> {
  /**
   * The parent mapper is for BaseRequest, not RequestBase2 as in the product requests, so the
   * inherited fields come from that class.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<RequestLogin.Customer> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTLOGIN_CUSTOMER__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestLogin.Customer.class);

  @Override
  public RequestLogin parse(JsonParser jsonParser) throws IOException {
    RequestLogin instance = new RequestLogin();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any value that was not fully read, so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestLogin instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer".equals(fieldName)) {
      // A JSON null customer comes back from the Customer mapper as null and clears the field.
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTLOGIN_CUSTOMER__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestLogin object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      // true lets the Customer mapper wrap the user name and password in their own braces.
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTLOGIN_CUSTOMER__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    // false keeps the parent mapper from opening a second object, so its fields follow customer
    // inside this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
