/*
 * Converts HomeEntityGalleryItemData to and from a JSON object with LoganSquare's streaming
 * Jackson API. parse hands each key to parseField, which fills action, image, text and
 * scalingMethod and ignores the rest. serialize writes the three strings only when they are set,
 * but always writes scalingMethod.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HomeEntityGalleryItemData$$JsonObjectMapper extends JsonMapper<HomeEntityGalleryItemData> {
  @Override
  public HomeEntityGalleryItemData parse(JsonParser jsonParser) throws IOException {
    HomeEntityGalleryItemData instance = new HomeEntityGalleryItemData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as null yields null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, so an unknown nested key
      // can't throw off the key loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeEntityGalleryItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("action".equals(fieldName)) {
      instance.setAction(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString(null));
    } else if ("scalingMethod".equals(fieldName)) {
      // getValueAsInt() gives 0 for a JSON null or non-numeric text, so those read the same as a
      // missing key; a quoted "2" becomes 2.
      instance.setScalingMethod(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(HomeEntityGalleryItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAction() != null) {
      jsonGenerator.writeStringField("action", object.getAction());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getText() != null) {
      jsonGenerator.writeStringField("text", object.getText());
    }
    // Always written, so an unset value goes out as 0.
    jsonGenerator.writeNumberField("scalingMethod", object.getScalingMethod());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
