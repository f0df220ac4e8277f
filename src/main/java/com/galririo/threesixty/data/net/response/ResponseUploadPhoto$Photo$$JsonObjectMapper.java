/*
 * Maps the uploaded photo record, a string Id and a Sizes object. parse loops over the object's
 * keys, and parseField reads Id as text and passes Sizes to the nested mapper held in a static
 * field. serialize writes each present field back in the order Id, Sizes.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseUploadPhoto$Photo$$JsonObjectMapper extends JsonMapper<ResponseUploadPhoto.Photo> {
  private static final JsonMapper<ResponseUploadPhoto.Photo.Sizes> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_PHOTO_SIZES__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseUploadPhoto.Photo.Sizes.class);

  @Override
  public ResponseUploadPhoto.Photo parse(JsonParser jsonParser) throws IOException {
    ResponseUploadPhoto.Photo instance = new ResponseUploadPhoto.Photo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A photo value that is not an object, e.g. "Photo": null in the response, makes this return
    // null, which the parent stores as its Photo field.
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
  public void parseField(ResponseUploadPhoto.Photo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Id".equals(fieldName)) {
      // Reads the value with string coercion, so a numeric Id such as 7 is stored as "7" and a
      // JSON null as null.
      instance.Id = jsonParser.getValueAsString(null);
    } else if ("Sizes".equals(fieldName)) {
      instance.Sizes = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_PHOTO_SIZES__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(ResponseUploadPhoto.Photo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.Id != null) {
      // Id is always written as a JSON string, so a numeric Id read as 7 comes back out as "7".
      jsonGenerator.writeStringField("Id", object.Id);
    }
    if (object.Sizes != null) {
      jsonGenerator.writeFieldName("Sizes");
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEUPLOADPHOTO_PHOTO_SIZES__JSONOBJECTMAPPER.serialize(object.Sizes, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
