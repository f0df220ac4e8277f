/*
 * Maps the FieldErrors object, whose single recognised key is photo, in lowercase unlike the
 * parent's Photo key. parse steps through the object's keys, and parseField hands the photo value
 * to the nested mapper that reads its Code, Field and Message entries. serialize writes that value
 * back when present.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseUploadPhoto$FormErrors$FieldErrors$$JsonObjectMapper extends JsonMapper<ResponseUploadPhoto.FormErrors.FieldErrors> {
  private static final JsonMapper<ResponseUploadPhoto.FormErrors.FieldErrors.Photo> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_FORMERRORS_FIELDERRORS_PHOTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseUploadPhoto.FormErrors.FieldErrors.Photo.class);

  @Override
  public ResponseUploadPhoto.FormErrors.FieldErrors parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so it is discarded when the value turns out
    // not to be an object.
    ResponseUploadPhoto.FormErrors.FieldErrors instance = new ResponseUploadPhoto.FormErrors.FieldErrors();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token; the nextToken inside moves onto its value before
    // parseField reads it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseUploadPhoto.FormErrors.FieldErrors instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A repeated photo key overwrites the earlier result, and a JSON null value sets the field to
    // null.
    if ("photo".equals(fieldName)) {
      instance.photo = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_FORMERRORS_FIELDERRORS_PHOTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(ResponseUploadPhoto.FormErrors.FieldErrors object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Skipped when null, so neither a photo key nor a null literal is written.
    if (object.photo != null) {
      jsonGenerator.writeFieldName("photo");
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_FORMERRORS_FIELDERRORS_PHOTO__JSONOBJECTMAPPER.serialize(object.photo, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
