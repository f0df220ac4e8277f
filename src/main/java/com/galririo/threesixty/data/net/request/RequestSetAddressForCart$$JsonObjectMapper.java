/*
 * Maps the body for setting a cart address with LoganSquare over Jackson. parse walks the fields,
 * and parseField reads "customer" through the RequestCustomerCart mapper and "address" through the
 * RequestAddress mapper, passing any other name to the RequestBase2 mapper. serialize writes
 * customer and then address, each only when it is set, as nested objects, and finally has the
 * RequestBase2 mapper append its fields to the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestSetAddressForCart$$JsonObjectMapper extends JsonMapper<RequestSetAddressForCart> {
  /**
   * All three lookups are static final, so they run once when the class loads and are then shared.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);
  private static final JsonMapper<RequestCustomerCart> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERCART__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestCustomerCart.class);
  private static final JsonMapper<RequestAddress> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestAddress.class);

  @Override
  public RequestSetAddressForCart parse(JsonParser jsonParser) throws IOException {
    RequestSetAddressForCart instance = new RequestSetAddressForCart();
    // A new parser has no current token, so it is first moved onto the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips a nested value that parseField did not read, so the next token is a field name
      // or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestSetAddressForCart instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer".equals(fieldName)) {
      // A JSON null customer makes the nested parse return null, which is stored.
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERCART__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("address".equals(fieldName)) {
      // The address goes through the RequestAddress mapper in the same way, and JSON null gives
      // null.
      instance.setAddress(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTADDRESS__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Fields of RequestBase2 and any unknown names are handed to the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestSetAddressForCart object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      // The flag is true here because the customer is a nested object and needs its own braces.
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERCART__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    // A null address leaves out the key instead of writing null.
    if (object.getAddress() != null) {
      jsonGenerator.writeFieldName("address");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTADDRESS__JSONOBJECTMAPPER.serialize(object.getAddress(), jsonGenerator, true);
    }
    // With false, the parent's fields share this object's braces and follow the address.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
