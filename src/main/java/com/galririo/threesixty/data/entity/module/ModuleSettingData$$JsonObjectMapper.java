/*
 * Maps a module's saved settings to and from JSON: an id, a category object, a list of filter
 * objects, a sorting object, alignment info and a numeric time stamp. Each nested type goes
 * through its own mapper, fetched once from LoganSquare. parse and parseField follow the same
 * pattern as the other mappers: scan the fields, match the known keys and skip the others.
 * serialize writes the fields in declaration order, leaves out null strings, objects and lists,
 * and always writes timeStamp.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.SortingData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ModuleSettingData$$JsonObjectMapper extends JsonMapper<ModuleSettingData> {
  /**
   * These four mappers are static, so they are resolved when this class loads and reused by every
   * parse and serialize call.
   */
  private static final JsonMapper<CategoryData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_CATEGORYDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CategoryData.class);
  private static final JsonMapper<LayerNavigationData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LayerNavigationData.class);
  private static final JsonMapper<SortingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(SortingData.class);
  private static final JsonMapper<AlignInfoData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ALIGNINFODATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AlignInfoData.class);

  @Override
  public ModuleSettingData parse(JsonParser jsonParser) throws IOException {
    ModuleSettingData instance = new ModuleSettingData();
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
  public void parseField(ModuleSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("moduleId".equals(fieldName)) {
      instance.setModuleId(jsonParser.getValueAsString(null));
    } else if ("categoryData".equals(fieldName)) {
      instance.setCategoryData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_CATEGORYDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("selectedFilters".equals(fieldName)) {
      // Only a JSON array builds a list. A null, a string or an object under selectedFilters sets
      // the list to null, and the skipChildren in parse then skips an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LayerNavigationData> collection1 = new ArrayList<LayerNavigationData>();
        // Each element is parsed in place. An element that is not an object, such as null, adds a
        // null entry, so [{...}, null] gives a list of size 2.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LayerNavigationData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        // An empty array gives an empty list rather than null, so [] stays distinct from a missing
        // key, which leaves the field null.
        instance.setSelectedFilters(collection1);
      } else {
        instance.setSelectedFilters(null);
      }
    } else if ("sortingData".equals(fieldName)) {
      instance.setSortingData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("alignInfo".equals(fieldName)) {
      instance.setAlignInfo(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ALIGNINFODATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("timeStamp".equals(fieldName)) {
      // Jackson reads numbers and numeric strings here. Anything it cannot convert, such as null,
      // gives 0.
      instance.setTimeStamp(jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(ModuleSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getModuleId() != null) {
      jsonGenerator.writeStringField("moduleId", object.getModuleId());
    }
    if (object.getCategoryData() != null) {
      jsonGenerator.writeFieldName("categoryData");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_CATEGORYDATA__JSONOBJECTMAPPER.serialize(object.getCategoryData(), jsonGenerator, true);
    }
    // Read once into a local so the null check and the loop see the same list.
    final List<LayerNavigationData> lslocalselectedFilters = object.getSelectedFilters();
    if (lslocalselectedFilters != null) {
      jsonGenerator.writeFieldName("selectedFilters");
      jsonGenerator.writeStartArray();
      for (LayerNavigationData element1 : lslocalselectedFilters) {
        // Null entries are dropped, so the list [{...}, null] from above is written back as an
        // array of one element.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSortingData() != null) {
      jsonGenerator.writeFieldName("sortingData");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORTINGDATA__JSONOBJECTMAPPER.serialize(object.getSortingData(), jsonGenerator, true);
    }
    if (object.getAlignInfo() != null) {
      jsonGenerator.writeFieldName("alignInfo");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ALIGNINFODATA__JSONOBJECTMAPPER.serialize(object.getAlignInfo(), jsonGenerator, true);
    }
    // Written even when never set, so an unset value appears as 0.
    jsonGenerator.writeNumberField("timeStamp", object.getTimeStamp());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
