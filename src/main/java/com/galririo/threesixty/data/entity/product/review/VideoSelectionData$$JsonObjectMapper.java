/*
 * Maps VideoSelectionData to and from a JSON object with six string keys: id, host, url,
 * iframeUrl, thumbnailUrl and caption. parse moves to the opening brace and walks each key. For
 * each key it steps onto the value and lets parseField copy it through the matching setter.
 * serialize writes back every key whose value is not null.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VideoSelectionData$$JsonObjectMapper extends JsonMapper<VideoSelectionData> {
  @Override
  public VideoSelectionData parse(JsonParser jsonParser) throws IOException {
    VideoSelectionData instance = new VideoSelectionData();
    // Advances only when the parser has not been started, so the method also works when called
    // mid-stream on a parser already positioned at a brace.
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
      // Discards an object or array value found under an unknown key, or under a known key whose
      // value is not a scalar, so the next loop step lands on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VideoSelectionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // id is read as text, so a numeric JSON id such as 42 becomes the string "42".
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("host".equals(fieldName)) {
      instance.setHost(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    } else if ("iframeUrl".equals(fieldName)) {
      instance.setIframeUrl(jsonParser.getValueAsString(null));
    } else if ("thumbnailUrl".equals(fieldName)) {
      instance.setThumbnailUrl(jsonParser.getValueAsString(null));
    } else if ("caption".equals(fieldName)) {
      instance.setCaption(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(VideoSelectionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getHost() != null) {
      jsonGenerator.writeStringField("host", object.getHost());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (object.getIframeUrl() != null) {
      jsonGenerator.writeStringField("iframeUrl", object.getIframeUrl());
    }
    if (object.getThumbnailUrl() != null) {
      jsonGenerator.writeStringField("thumbnailUrl", object.getThumbnailUrl());
    }
    if (object.getCaption() != null) {
      jsonGenerator.writeStringField("caption", object.getCaption());
    }
    // Closes the object only if this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
