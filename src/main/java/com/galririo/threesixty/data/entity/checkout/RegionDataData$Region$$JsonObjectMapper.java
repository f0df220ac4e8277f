/*
 * Reads and writes one region object with the three string keys regionId, code and name. parse
 * visits each field and calls parseField, which sets the matching property and ignores any other
 * key. serialize writes only the properties that are not null.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RegionDataData$Region$$JsonObjectMapper extends JsonMapper<RegionDataData.Region> {
  @Override
  public RegionDataData.Region parse(JsonParser jsonParser) throws IOException {
    RegionDataData.Region instance = new RegionDataData.Region();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Any non-object token, JSON null included, gives null. Inside the regions array this
      // produces a null list entry.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An unknown key with an object or array value is skipped here, since parseField does
      // nothing with it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RegionDataData.Region instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("regionId".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null and the text of other scalars, so the
      // number 7 becomes "7".
      instance.setRegionId(jsonParser.getValueAsString(null));
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RegionDataData.Region object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getRegionId() != null) {
      jsonGenerator.writeStringField("regionId", object.getRegionId());
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
