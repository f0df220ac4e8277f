/*
 * Maps the upload-photo response between JSON and ResponseUploadPhoto with Jackson streaming calls
 * under LoganSquare's JsonMapper contract. parse walks the object key by key through parseField.
 * parseField sets HasErrors itself and hands the FormErrors and Photo objects to nested mappers
 * held in static fields. serialize writes the same keys back.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseUploadPhoto$$JsonObjectMapper extends JsonMapper<ResponseUploadPhoto> {
  private static final JsonMapper<ResponseUploadPhoto.Photo> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_PHOTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseUploadPhoto.Photo.class);
  private static final JsonMapper<ResponseUploadPhoto.FormErrors> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_FORMERRORS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseUploadPhoto.FormErrors.class);

  @Override
  public ResponseUploadPhoto parse(JsonParser jsonParser) throws IOException {
    ResponseUploadPhoto instance = new ResponseUploadPhoto();
    // A new parser has no current token, so it is advanced once; a parser that an outer mapper has
    // already placed on this value stays where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null, a scalar or an array yields null; skipChildren steps over a whole array so the
    // caller's loop resumes at its next key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any object or array that parseField did not consume, so the loop stays on key
      // boundaries; after a nested mapper finishes, the parser is on END_OBJECT and this does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseUploadPhoto instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("FormErrors".equals(fieldName)) {
      instance.FormErrors = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_FORMERRORS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("HasErrors".equals(fieldName)) {
      // Jackson coerces here: JSON null gives false and a number is true when non-zero.
      instance.HasErrors = jsonParser.getValueAsBoolean();
    } else if ("Photo".equals(fieldName)) {
      instance.Photo = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_PHOTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(ResponseUploadPhoto object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.FormErrors != null) {
      jsonGenerator.writeFieldName("FormErrors");
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_FORMERRORS__JSONOBJECTMAPPER.serialize(object.FormErrors, jsonGenerator, true);
    }

    jsonGenerator.writeBooleanField("HasErrors", object.HasErrors);
    if (object.Photo != null) {
      jsonGenerator.writeFieldName("Photo");
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_PHOTO__JSONOBJECTMAPPER.serialize(object.Photo, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
