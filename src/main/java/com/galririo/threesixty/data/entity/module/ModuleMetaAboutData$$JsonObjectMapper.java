/*
 * Converts the about us meta data to and from JSON: eight string fields and a nested instagram
 * object. parse passes each key to parseField, which reads strings directly and hands instagram to
 * the ModuleMetaAboutInstagramData mapper; serialize writes each non-null string, then the nested
 * object.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ModuleMetaAboutData$$JsonObjectMapper extends JsonMapper<ModuleMetaAboutData> {
  /**
   * Mapper for the nested instagram object, fetched once from LoganSquare's registry.
   */
  private static final JsonMapper<ModuleMetaAboutInstagramData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETAABOUTINSTAGRAMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModuleMetaAboutInstagramData.class);

  @Override
  public ModuleMetaAboutData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaAboutData instance = new ModuleMetaAboutData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, like JSON null, gives null for the whole about data.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past unhandled nested objects or arrays; after instagram the nested parse already
      // ended on END_OBJECT, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleMetaAboutData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // getValueAsString(null) returns the text of scalars, so a number 5 becomes "5", and null
      // for JSON null, objects or arrays.
      instance.setContent(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("website".equals(fieldName)) {
      instance.setWebsite(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("facebook".equals(fieldName)) {
      instance.setFacebook(jsonParser.getValueAsString(null));
    } else if ("facebookIdUrl".equals(fieldName)) {
      instance.setFacebookIdUrl(jsonParser.getValueAsString(null));
    } else if ("twitter".equals(fieldName)) {
      instance.setTwitter(jsonParser.getValueAsString(null));
    } else if ("instagram".equals(fieldName)) {
      // The nested parse starts at the current START_OBJECT; an instagram value of null or a
      // string sets instagram to null.
      instance.setInstagram(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETAABOUTINSTAGRAMDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ModuleMetaAboutData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out instead of being written as JSON null.
    if (object.getContent() != null) {
      jsonGenerator.writeStringField("content", object.getContent());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (object.getWebsite() != null) {
      jsonGenerator.writeStringField("website", object.getWebsite());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getFacebook() != null) {
      jsonGenerator.writeStringField("facebook", object.getFacebook());
    }
    if (object.getFacebookIdUrl() != null) {
      jsonGenerator.writeStringField("facebookIdUrl", object.getFacebookIdUrl());
    }
    if (object.getTwitter() != null) {
      jsonGenerator.writeStringField("twitter", object.getTwitter());
    }
    // The field name is written first, then the nested mapper opens and closes its own object
    // because writeStartAndEnd is true.
    if (object.getInstagram() != null) {
      jsonGenerator.writeFieldName("instagram");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETAABOUTINSTAGRAMDATA__JSONOBJECTMAPPER.serialize(object.getInstagram(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
