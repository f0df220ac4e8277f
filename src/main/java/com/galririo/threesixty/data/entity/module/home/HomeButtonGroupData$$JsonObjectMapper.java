/*
 * Maps a group of home buttons, a single buttons list, to and from JSON. parse and parseField
 * build the list one element at a time with the mapper LoganSquare returns for
 * HomeModuleButtonData. serialize writes the list back element by element through the same mapper.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class HomeButtonGroupData$$JsonObjectMapper extends JsonMapper<HomeButtonGroupData> {
  /**
   * Fetched once when the class loads and shared across calls.
   */
  private static final JsonMapper<HomeModuleButtonData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEMODULEBUTTONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeModuleButtonData.class);

  @Override
  public HomeButtonGroupData parse(JsonParser jsonParser) throws IOException {
    HomeButtonGroupData instance = new HomeButtonGroupData();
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
  public void parseField(HomeButtonGroupData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("buttons".equals(fieldName)) {
      // A value that is not an array, such as null, sets buttons to null. The skipChildren in
      // parse then skips an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<HomeModuleButtonData> collection1 = new ArrayList<HomeModuleButtonData>();
        // Each pass leaves the parser on the element's last token, so nextToken moves to the next
        // element or to the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          HomeModuleButtonData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEMODULEBUTTONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setButtons(collection1);
      } else {
        instance.setButtons(null);
      }
    }
  }

  @Override
  public void serialize(HomeButtonGroupData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<HomeModuleButtonData> lslocalbuttons = object.getButtons();
    // A null list leaves out the key, while an empty list writes "buttons": [].
    if (lslocalbuttons != null) {
      jsonGenerator.writeFieldName("buttons");
      jsonGenerator.writeStartArray();
      for (HomeModuleButtonData element1 : lslocalbuttons) {
        // Null elements are skipped, so a parsed list of three with one null entry is written back
        // with two.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_HOME_HOMEMODULEBUTTONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
