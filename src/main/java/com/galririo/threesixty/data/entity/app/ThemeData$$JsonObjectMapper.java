/*
 * Converts ThemeData to and from JSON for LoganSquare and passes each of the six ColorGroup
 * members to the ColorGroup mapper. parse walks the outer object key by key, and parseField hands
 * the value of each known key to the nested mapper. serialize writes each non-null group under its
 * key as a nested object. The order of keys in the input does not matter, and unknown keys are
 * skipped.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ThemeData$$JsonObjectMapper extends JsonMapper<ThemeData> {
  /**
   * Looked up once at class initialisation and shared by all six group fields, for both parsing
   * and writing.
   */
  private static final JsonMapper<ThemeData.ColorGroup> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER = LoganSquare.mapperFor(ThemeData.ColorGroup.class);

  @Override
  public ThemeData parse(JsonParser jsonParser) throws IOException {
    ThemeData instance = new ThemeData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For input that is not an object, the whole value is skipped and null is returned. The
      // nested mapper applies the same rule to each group.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested group is parsed, the parser already sits on that group's END_OBJECT, where
      // this call does nothing. It matters only for unknown keys whose values are objects or
      // arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ThemeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The nested parse starts on the value token. A group given as JSON null or a string yields
    // null, and the setter stores that null. For a repeated key it replaces the earlier value.
    if ("actionbutton".equals(fieldName)) {
      instance.setActionbutton(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("inputField".equals(fieldName)) {
      instance.setInputField(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("listItem".equals(fieldName)) {
      instance.setListItem(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("mainDisplay".equals(fieldName)) {
      instance.setMainDisplay(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("navbutton".equals(fieldName)) {
      instance.setNavbutton(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("titleBar".equals(fieldName)) {
      instance.setTitleBar(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ThemeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null groups are left out, so parsing the output leaves those members null too.
    if (object.getActionbutton() != null) {
      jsonGenerator.writeFieldName("actionbutton");
      // Passing true makes the nested mapper write its own braces after the field name.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getActionbutton(), jsonGenerator, true);
    }
    if (object.getInputField() != null) {
      jsonGenerator.writeFieldName("inputField");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getInputField(), jsonGenerator, true);
    }
    if (object.getListItem() != null) {
      jsonGenerator.writeFieldName("listItem");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getListItem(), jsonGenerator, true);
    }
    if (object.getMainDisplay() != null) {
      jsonGenerator.writeFieldName("mainDisplay");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getMainDisplay(), jsonGenerator, true);
    }
    if (object.getNavbutton() != null) {
      jsonGenerator.writeFieldName("navbutton");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getNavbutton(), jsonGenerator, true);
    }
    if (object.getTitleBar() != null) {
      jsonGenerator.writeFieldName("titleBar");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getTitleBar(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
