/*
 * Maps the FormErrors part of the upload response, an object whose only recognised key is
 * FieldErrors. parse and parseField follow the same key-by-key walk as the parent mapper and pass
 * the FieldErrors value to its nested mapper. serialize writes that value back.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseUploadPhoto$FormErrors$$JsonObjectMapper extends JsonMapper<ResponseUploadPhoto.FormErrors> {
  /**
   * Resolved once at class initialisation and shared by every call on this mapper.
   */
  private static final JsonMapper<ResponseUploadPhoto.FormErrors.FieldErrors> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_FORMERRORS_FIELDERRORS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseUploadPhoto.FormErrors.FieldErrors.class);

  @Override
  public ResponseUploadPhoto.FormErrors parse(JsonParser jsonParser) throws IOException {
    ResponseUploadPhoto.FormErrors instance = new ResponseUploadPhoto.FormErrors();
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
  public void parseField(ResponseUploadPhoto.FormErrors instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Key matching is case-sensitive; any other key is ignored here and then skipped by the loop
    // in parse.
    if ("FieldErrors".equals(fieldName)) {
      instance.FieldErrors = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_FORMERRORS_FIELDERRORS__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(ResponseUploadPhoto.FormErrors object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the inner key is written, so a caller can add it to an
    // object it has already opened; nested mappers are always called with true so they get their
    // own braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null FieldErrors is omitted, so parsing the output leaves it null again.
    if (object.FieldErrors != null) {
      jsonGenerator.writeFieldName("FieldErrors");
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_FORMERRORS_FIELDERRORS__JSONOBJECTMAPPER.serialize(object.FieldErrors, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
