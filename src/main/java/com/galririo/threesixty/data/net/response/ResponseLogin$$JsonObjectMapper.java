/*
 * Reads and writes the first login answer, whose fields are exactly those of ResponseLogin2. parse
 * builds a ResponseLogin and walks its object, but parseField and serialize pass everything to the
 * ResponseLogin2 mapper, so a field added to ResponseLogin2 is handled here with no change.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseLogin$$JsonObjectMapper extends JsonMapper<ResponseLogin> {
  /**
   * Mapper of the parent type, which fills every field of this one.
   */
  private static final JsonMapper<ResponseLogin2> parentObjectMapper = LoganSquare.mapperFor(ResponseLogin2.class);

  @Override
  public ResponseLogin parse(JsonParser jsonParser) throws IOException {
    // Built here rather than by the parent mapper so the result keeps the ResponseLogin type.
    ResponseLogin instance = new ResponseLogin();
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
      // Skips object or array values the parent left unread, keeping the loop on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseLogin instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ResponseLogin object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // false lets the parent write its fields into the object opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
