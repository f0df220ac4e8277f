/*
 * Reads and writes a location as an address string plus the numbers lat and lng. parse walks the
 * fields and calls parseField for each, ignoring unknown keys. serialize writes address only when
 * it is not null but always writes both coordinates.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LocationData$$JsonObjectMapper extends JsonMapper<LocationData> {
  @Override
  public LocationData parse(JsonParser jsonParser) throws IOException {
    LocationData instance = new LocationData();
    // A parser with no current token is moved onto the first one. Any non-object value then yields
    // null.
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
  public void parseField(LocationData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("lat".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for a null value, and numeric strings such as "48.1" are
      // parsed.
      instance.setLat(jsonParser.getValueAsDouble());
    } else if ("lng".equals(fieldName)) {
      instance.setLng(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(LocationData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("address", object.getAddress());
    }
    // A location with no coordinates set is still written with lat 0.0 and lng 0.0, and it reads
    // back as that point.
    jsonGenerator.writeNumberField("lat", object.getLat());
    jsonGenerator.writeNumberField("lng", object.getLng());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
