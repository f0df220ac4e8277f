/*
 * Reads and writes the place details answer as JSON. parse walks the top-level object, and
 * parseField keeps status and error_message as text and passes the result object to the
 * ResponsePlaceDetail mapper. Any other key is dropped, since this type has no parent mapper.
 * serialize writes the fields that are set, with the nested result last.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponsePlaceDetails$$JsonObjectMapper extends JsonMapper<ResponsePlaceDetails> {
  /**
   * Mapper for the nested result object, looked up once when the class loads.
   */
  private static final JsonMapper<ResponsePlaceDetail> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEPLACEDETAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponsePlaceDetail.class);

  @Override
  public ResponsePlaceDetails parse(JsonParser jsonParser) throws IOException {
    ResponsePlaceDetails instance = new ResponsePlaceDetails();
    // Move a fresh parser to its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array under an ignored key so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponsePlaceDetails instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("status".equals(fieldName)) {
      // A JSON null status stores null; a number stores its text.
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("error_message".equals(fieldName)) {
      instance.setError_message(jsonParser.getValueAsString(null));
    } else if ("result".equals(fieldName)) {
      instance.setResult(COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEPLACEDETAIL__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ResponsePlaceDetails object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getError_message() != null) {
      jsonGenerator.writeStringField("error_message", object.getError_message());
    }
    if (object.getResult() != null) {
      jsonGenerator.writeFieldName("result");
      // true lets the result mapper write its own braces.
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEPLACEDETAIL__JSONOBJECTMAPPER.serialize(object.getResult(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
