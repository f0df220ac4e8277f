/*
 * Maps the Sizes object, which holds two variants of the photo, normal and thumbnail, both of the
 * same Size shape. parse walks the keys, and parseField sends both values through one shared Size
 * mapper held in a static field. serialize writes each variant that is set, normal first.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseUploadPhoto$Photo$Sizes$$JsonObjectMapper extends JsonMapper<ResponseUploadPhoto.Photo.Sizes> {
  /**
   * One mapper serves both keys; it keeps no state between calls, since each parse builds a fresh
   * Size and each serialize writes only from its argument.
   */
  private static final JsonMapper<ResponseUploadPhoto.Photo.Sizes.Size> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_PHOTO_SIZES_SIZE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseUploadPhoto.Photo.Sizes.Size.class);

  @Override
  public ResponseUploadPhoto.Photo.Sizes parse(JsonParser jsonParser) throws IOException {
    ResponseUploadPhoto.Photo.Sizes instance = new ResponseUploadPhoto.Photo.Sizes();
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
  public void parseField(ResponseUploadPhoto.Photo.Sizes instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only the lowercase keys normal and thumbnail are read; a key such as "Normal", or any other
    // size name, is ignored and skipped.
    if ("normal".equals(fieldName)) {
      instance.normal = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_PHOTO_SIZES_SIZE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("thumbnail".equals(fieldName)) {
      instance.thumbnail = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_PHOTO_SIZES_SIZE__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(ResponseUploadPhoto.Photo.Sizes object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Size objects are written with their own braces, so the output has the shape
    // {"normal":{...},"thumbnail":{...}}, with either key missing when its field is null.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.normal != null) {
      jsonGenerator.writeFieldName("normal");
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_PHOTO_SIZES_SIZE__JSONOBJECTMAPPER.serialize(object.normal, jsonGenerator, true);
    }
    if (object.thumbnail != null) {
      jsonGenerator.writeFieldName("thumbnail");
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_PHOTO_SIZES_SIZE__JSONOBJECTMAPPER.serialize(object.thumbnail, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
