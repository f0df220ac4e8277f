/*
 * Maps RequestGetMagentoWishList, which extends RequestBase2, by handling its own two int keys and
 * passing every other key to the RequestBase2 mapper. Both parse and serialize stay inside one
 * JSON object. Keys are tried locally first, and the parent's fields are written into the same
 * braces after the page keys.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestGetMagentoWishList$$JsonObjectMapper extends JsonMapper<RequestGetMagentoWishList> {
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RequestGetMagentoWishList parse(JsonParser jsonParser) throws IOException {
    RequestGetMagentoWishList instance = new RequestGetMagentoWishList();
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
  public void parseField(RequestGetMagentoWishList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pageSize".equals(fieldName)) {
      // getValueAsInt returns 0 for a value it cannot convert, so {"pageSize":"abc"} gives a page
      // size of 0.
      instance.setPageSize(jsonParser.getValueAsInt());
    } else if ("pageNumber".equals(fieldName)) {
      instance.setPageNumber(jsonParser.getValueAsInt());
    } else {
      // Any key not matched above goes to the parent mapper, including keys the parent does not
      // know.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestGetMagentoWishList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("pageSize", object.getPageSize());
    jsonGenerator.writeNumberField("pageNumber", object.getPageNumber());
    // Passing false makes the parent write only its fields, without a second pair of braces, so
    // they join this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
