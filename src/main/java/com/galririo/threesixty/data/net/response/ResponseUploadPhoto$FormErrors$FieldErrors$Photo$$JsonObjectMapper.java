/*
 * Maps the innermost error entry, three optional text values Code, Field and Message, between JSON
 * and its object. parse walks the object and parseField reads each known key as a string;
 * serialize writes back only the non-null ones.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseUploadPhoto$FormErrors$FieldErrors$Photo$$JsonObjectMapper extends JsonMapper<ResponseUploadPhoto.FormErrors.FieldErrors.Photo> {
  @Override
  public ResponseUploadPhoto.FormErrors.FieldErrors.Photo parse(JsonParser jsonParser) throws IOException {
    ResponseUploadPhoto.FormErrors.FieldErrors.Photo instance = new ResponseUploadPhoto.FormErrors.FieldErrors.Photo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Ends at this object's own END_OBJECT; nested values never reach this test because
    // skipChildren in the body consumes them.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseUploadPhoto.FormErrors.FieldErrors.Photo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Code".equals(fieldName)) {
      // getValueAsString(null) turns JSON null, an object or an array into null, while numbers and
      // booleans come back as their text, e.g. 42 becomes "42"; an object or array is then skipped
      // by the loop.
      instance.Code = jsonParser.getValueAsString(null);
    } else if ("Field".equals(fieldName)) {
      instance.Field = jsonParser.getValueAsString(null);
    } else if ("Message".equals(fieldName)) {
      instance.Message = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ResponseUploadPhoto.FormErrors.FieldErrors.Photo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each string is written only when non-null, so a null field leaves its key out rather than
    // writing null.
    if (object.Code != null) {
      jsonGenerator.writeStringField("Code", object.Code);
    }
    if (object.Field != null) {
      jsonGenerator.writeStringField("Field", object.Field);
    }
    if (object.Message != null) {
      jsonGenerator.writeStringField("Message", object.Message);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
