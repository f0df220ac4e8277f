/*
 * Maps one social link object, five optional strings, to and from JSON using LoganSquare over
 * Jackson. parse advances to the first token if needed, returns null for anything but an object,
 * and feeds each field to parseField, which stores only the five known keys and ignores the rest.
 * serialize writes the non-null ones in a fixed order: id, url, tag, location, postId. The main
 * menu item mapper calls this one for each of its facebook, twitter and instagram values.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ModuleMetaSocialData$$JsonObjectMapper extends JsonMapper<ModuleMetaSocialData> {
  @Override
  public ModuleMetaSocialData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaSocialData instance = new ModuleMetaSocialData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // This branch is also reached for "facebook": null in a menu item, so the caller stores null
      // for that link.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value under an ignored key, such as "extra": {"a": 1}, so the
      // loop resumes at the next name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleMetaSocialData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    } else if ("tag".equals(fieldName)) {
      instance.setTag(jsonParser.getValueAsString(null));
    } else if ("location".equals(fieldName)) {
      instance.setLocation(jsonParser.getValueAsString(null));
    } else if ("postId".equals(fieldName)) {
      instance.setPostId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ModuleMetaSocialData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (object.getTag() != null) {
      jsonGenerator.writeStringField("tag", object.getTag());
    }
    if (object.getLocation() != null) {
      jsonGenerator.writeStringField("location", object.getLocation());
    }
    if (object.getPostId() != null) {
      jsonGenerator.writeStringField("postId", object.getPostId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
