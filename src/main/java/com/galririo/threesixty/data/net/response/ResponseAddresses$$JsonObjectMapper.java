/*
 * Maps the address list answer to and from JSON. parseField builds the addresses list itself and
 * passes every element to the ResponseAddress mapper. It hands any other key to the BaseResponse
 * mapper, which fills the inherited fields on the same instance. serialize writes the addresses
 * array first, then lets the BaseResponse mapper append its fields inside the same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseAddresses$$JsonObjectMapper extends JsonMapper<ResponseAddresses> {
  /**
   * Both mappers are looked up once, when the class loads, and shared by all calls.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ResponseAddress> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseAddress.class);

  @Override
  public ResponseAddresses parse(JsonParser jsonParser) throws IOException {
    ResponseAddresses instance = new ResponseAddresses();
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
  public void parseField(ResponseAddresses instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addresses".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResponseAddress> collection1 = new ArrayList<ResponseAddress>();
        // nextToken moves onto each element's start, which is where the element mapper begins; a
        // non-object element is skipped by that mapper and added as null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResponseAddress value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEADDRESS__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAddresses(collection1);
      } else {
        instance.setAddresses(null);
      }
    } else {
      // Every other key, unknown ones included, goes to the BaseResponse mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseAddresses object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<ResponseAddress> lslocaladdresses = object.getAddresses();
    if (lslocaladdresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (ResponseAddress element1 : lslocaladdresses) {
        if (element1 != null) {
          // true makes each address open and close its own braces.
          COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEADDRESS__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false makes the parent write its fields without opening a new object, so they land inside
    // this one after addresses.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
