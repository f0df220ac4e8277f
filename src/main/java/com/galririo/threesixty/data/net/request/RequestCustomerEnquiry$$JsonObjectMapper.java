/*
 * Reads and writes RequestCustomerEnquiry as JSON for LoganSquare, combining its own keys with
 * those of its superclass RequestBase2. parseField handles moduleId and the nested enquiry object,
 * and sends every other key to the RequestBase2 mapper. serialize writes its own keys and then
 * asks that mapper to add its fields into the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestCustomerEnquiry$$JsonObjectMapper extends JsonMapper<RequestCustomerEnquiry> {
  /**
   * Both mappers are looked up once when the class loads and are shared by all calls.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);
  private static final JsonMapper<RequestCustomerEnquiry.Enquiry> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERENQUIRY_ENQUIRY__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestCustomerEnquiry.Enquiry.class);

  @Override
  public RequestCustomerEnquiry parse(JsonParser jsonParser) throws IOException {
    RequestCustomerEnquiry instance = new RequestCustomerEnquiry();
    if (jsonParser.getCurrentToken() == null) {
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestCustomerEnquiry instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("moduleId".equals(fieldName)) {
      instance.setModuleId(jsonParser.getValueAsString(null));
    } else if ("enquiry".equals(fieldName)) {
      // The nested mapper consumes the whole enquiry object and leaves the parser on its closing
      // brace, so the skipChildren in parse has nothing left to skip. A JSON null or any
      // non-object value here stores null.
      instance.setEnquiry(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERENQUIRY_ENQUIRY__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Keys not handled above go to the RequestBase2 mapper, which applies them to this same
      // instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestCustomerEnquiry object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getModuleId() != null) {
      jsonGenerator.writeStringField("moduleId", object.getModuleId());
    }
    if (object.getEnquiry() != null) {
      jsonGenerator.writeFieldName("enquiry");
      // Passing true makes the nested mapper write its own braces, giving "enquiry": {...}.
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERENQUIRY_ENQUIRY__JSONOBJECTMAPPER.serialize(object.getEnquiry(), jsonGenerator, true);
    }
    // Passing false keeps the parent mapper from opening a second object, so its fields join this
    // one after moduleId and enquiry.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
