/*
 * Reads and writes RequestGetProductLookBook as JSON with Jackson's streaming API, for
 * LoganSquare. parse requires an opening object, walks its fields, and passes each name and value
 * to parseField. parseField sets ticket, lookBookId or pageId, and sends every other name to the
 * RequestBase2 mapper. serialize writes the three strings when they are not null, then has the
 * parent mapper add its fields into the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestGetProductLookBook$$JsonObjectMapper extends JsonMapper<RequestGetProductLookBook> {
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RequestGetProductLookBook parse(JsonParser jsonParser) throws IOException {
    RequestGetProductLookBook instance = new RequestGetProductLookBook();
    // Moves a fresh parser onto its first token. A parser already positioned on a value is left
    // there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top value that is not an object, such as null or an array, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that parseField did not read, so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestGetProductLookBook instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ticket".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, an object or an array, and gives the
      // text of numbers and booleans.
      instance.setTicket(jsonParser.getValueAsString(null));
    } else if ("lookBookId".equals(fieldName)) {
      instance.setLookBookId(jsonParser.getValueAsString(null));
    } else if ("pageId".equals(fieldName)) {
      instance.setPageId(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestGetProductLookBook object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getTicket() != null) {
      jsonGenerator.writeStringField("ticket", object.getTicket());
    }
    if (object.getLookBookId() != null) {
      jsonGenerator.writeStringField("lookBookId", object.getLookBookId());
    }
    if (object.getPageId() != null) {
      jsonGenerator.writeStringField("pageId", object.getPageId());
    }
    // false keeps the parent from opening or closing a second object, so its fields follow these
    // three inside the same one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
