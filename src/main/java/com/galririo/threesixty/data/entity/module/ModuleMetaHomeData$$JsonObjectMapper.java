/*
 * Converts home screen meta data between JSON and ModuleMetaHomeData. The background style, button
 * style and each gallery item go to their own mappers, which are looked up once from LoganSquare
 * when this class loads. parse walks the outer object and passes every value to parseField. A
 * nested mapper reads its whole object and leaves the parser on the closing brace, so the loop
 * carries on at the next key. serialize writes the view type, the two styles and the image array,
 * skipping any that are null.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.home.HomeEntityBackgroundStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityButtonStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityGalleryItemData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ModuleMetaHomeData$$JsonObjectMapper extends JsonMapper<ModuleMetaHomeData> {
  /**
   * Fetched once and kept for every call, so nested values are parsed and written without a fresh
   * lookup.
   */
  private static final JsonMapper<HomeEntityBackgroundStyleData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEENTITYBACKGROUNDSTYLEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeEntityBackgroundStyleData.class);
  private static final JsonMapper<HomeEntityButtonStyleData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEENTITYBUTTONSTYLEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeEntityButtonStyleData.class);
  private static final JsonMapper<HomeEntityGalleryItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEENTITYGALLERYITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeEntityGalleryItemData.class);

  @Override
  public ModuleMetaHomeData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaHomeData instance = new ModuleMetaHomeData();
    // A new parser has no current token yet, so it is moved onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object returns null. Because nested values go through mappers of this same kind, a
    // "backgroundStyle": null ends up as a null style.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField did not consume. After a nested mapper has read
      // its value, this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleMetaHomeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly, case included, so "viewType" would not reach setViewtype and would
    // be ignored.
    if ("viewtype".equals(fieldName)) {
      instance.setViewtype(jsonParser.getValueAsString(null));
    } else if ("backgroundStyle".equals(fieldName)) {
      instance.setBackgroundStyle(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEENTITYBACKGROUNDSTYLEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("buttonStyle".equals(fieldName)) {
      instance.setButtonStyle(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEENTITYBUTTONSTYLEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("images".equals(fieldName)) {
      // A JSON array builds a fresh list, while null or any other value sets images to null. Each
      // element goes to the gallery item mapper. That mapper returns null for a non-object entry
      // such as null, and the null is kept in the list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<HomeEntityGalleryItemData> collection1 = new ArrayList<HomeEntityGalleryItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          HomeEntityGalleryItemData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEENTITYGALLERYITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setImages(collection1);
      } else {
        instance.setImages(null);
      }
    }
  }

  @Override
  public void serialize(ModuleMetaHomeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getViewtype() != null) {
      jsonGenerator.writeStringField("viewtype", object.getViewtype());
    }
    if (object.getBackgroundStyle() != null) {
      // The key is written here, and the nested mapper writes its own braces because it is called
      // with true.
      jsonGenerator.writeFieldName("backgroundStyle");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEENTITYBACKGROUNDSTYLEDATA__JSONOBJECTMAPPER.serialize(object.getBackgroundStyle(), jsonGenerator, true);
    }
    if (object.getButtonStyle() != null) {
      jsonGenerator.writeFieldName("buttonStyle");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEENTITYBUTTONSTYLEDATA__JSONOBJECTMAPPER.serialize(object.getButtonStyle(), jsonGenerator, true);
    }
    final List<HomeEntityGalleryItemData> lslocalimages = object.getImages();
    if (lslocalimages != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();
      for (HomeEntityGalleryItemData element1 : lslocalimages) {
        // Null items are skipped, so a list of three items with one null is written as an array of
        // two.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEENTITYGALLERYITEMDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
