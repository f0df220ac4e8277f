/*
 * Maps a single size entry of a photo, its Id and Url strings, between JSON and its object,
 * reading known keys as text in parse and writing the non-null ones in serialize.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseUploadPhoto$Photo$Sizes$Size$$JsonObjectMapper extends JsonMapper<ResponseUploadPhoto.Photo.Sizes.Size> {
  @Override
  public ResponseUploadPhoto.Photo.Sizes.Size parse(JsonParser jsonParser) throws IOException {
    ResponseUploadPhoto.Photo.Sizes.Size instance = new ResponseUploadPhoto.Photo.Sizes.Size();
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
      // A Url given as an object or array is read as null by parseField, and this call then skips
      // its contents so the next key is found.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseUploadPhoto.Photo.Sizes.Size instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than Id and Url, matched case-sensitively, leave the instance untouched.
    if ("Id".equals(fieldName)) {
      instance.Id = jsonParser.getValueAsString(null);
    } else if ("Url".equals(fieldName)) {
      instance.Url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ResponseUploadPhoto.Photo.Sizes.Size object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Written without braces when writeStartAndEnd is false; the Sizes mapper always passes true,
    // so each size appears as its own object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.Id != null) {
      jsonGenerator.writeStringField("Id", object.Id);
    }
    if (object.Url != null) {
      jsonGenerator.writeStringField("Url", object.Url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
