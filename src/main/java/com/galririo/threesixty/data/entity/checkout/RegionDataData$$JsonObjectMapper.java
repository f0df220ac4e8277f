/*
 * Reads and writes the list of regions for a country as JSON. parse steps through the object's
 * fields and passes each one to parseField. parseField builds the regions array with the Region
 * mapper and forwards other keys to the BaseResponse mapper. serialize writes the regions array
 * and then the BaseResponse fields into the same object.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RegionDataData$$JsonObjectMapper extends JsonMapper<RegionDataData> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<RegionDataData.Region> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CHECKOUT_REGIONDATADATA_REGION__JSONOBJECTMAPPER = LoganSquare.mapperFor(RegionDataData.Region.class);

  @Override
  public RegionDataData parse(JsonParser jsonParser) throws IOException {
    RegionDataData instance = new RegionDataData();
    // A fresh parser is moved onto its first token, and one that is already positioned is left
    // alone.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, for example null, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values that parseField did not read, so the next token is a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RegionDataData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("regions".equals(fieldName)) {
      // Region.parse returns null for a JSON null element, so [{"code":"A"}, null] gives a list of
      // two entries with a null second entry. A non-array value sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RegionDataData.Region> collection1 = new ArrayList<RegionDataData.Region>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          RegionDataData.Region value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CHECKOUT_REGIONDATADATA_REGION__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setRegions(collection1);
      } else {
        instance.setRegions(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RegionDataData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<RegionDataData.Region> lslocalregions = object.getRegions();
    if (lslocalregions != null) {
      jsonGenerator.writeFieldName("regions");
      jsonGenerator.writeStartArray();
      for (RegionDataData.Region element1 : lslocalregions) {
        // Null regions are skipped here, so that two-entry list is written back as a one-element
        // array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CHECKOUT_REGIONDATADATA_REGION__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
