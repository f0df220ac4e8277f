/*
 * Converts HomeModuleDataItemData, a BaseData subclass, to and from a JSON object through
 * LoganSquare's streaming Jackson API. parseField handles position and the buttons array itself,
 * reading each element with the HomeModuleButtonData mapper, and passes every other key to the
 * BaseData mapper. serialize writes position and buttons, then lets the BaseData mapper append its
 * own fields inside the same object.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class HomeModuleDataItemData$$JsonObjectMapper extends JsonMapper<HomeModuleDataItemData> {
  /**
   * Handles the inherited BaseData fields for both parsing and writing.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  private static final JsonMapper<HomeModuleButtonData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEMODULEBUTTONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeModuleButtonData.class);

  @Override
  public HomeModuleDataItemData parse(JsonParser jsonParser) throws IOException {
    HomeModuleDataItemData instance = new HomeModuleDataItemData();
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
  public void parseField(HomeModuleDataItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("buttons".equals(fieldName)) {
      // A buttons value that isn't an array, JSON null included, clears the list to null instead
      // of leaving an earlier one.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<HomeModuleButtonData> collection1 = new ArrayList<HomeModuleButtonData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          HomeModuleButtonData value1;
          // A null element yields null from the button mapper and is still added, so [null, {...}]
          // gives a two-entry list.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEMODULEBUTTONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setButtons(collection1);
      } else {
        instance.setButtons(null);
      }
    } else {
      // Unmatched keys go to the parent mapper, so inherited fields fill in without being listed
      // here.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(HomeModuleDataItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("position", object.getPosition());
    final List<HomeModuleButtonData> lslocalbuttons = object.getButtons();
    if (lslocalbuttons != null) {
      jsonGenerator.writeFieldName("buttons");
      jsonGenerator.writeStartArray();
      for (HomeModuleButtonData element1 : lslocalbuttons) {
        // Null entries are skipped, so the two-entry list above is written back as a one-entry
        // array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEMODULEBUTTONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the parent from opening its own object, so its fields land in this one
    // after buttons.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
