/*
 * Turns the region list request to and from JSON. parse reads the object field by field, and
 * parseField keeps iso3_code and passes any other key to the RequestBase2 mapper. serialize writes
 * iso3_code when it is set and then the RequestBase2 fields inside the same object.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.RequestBase2;

import java.io.IOException;

public final class RegionDataRequestData$$JsonObjectMapper extends JsonMapper<RegionDataRequestData> {
  /**
   * Looked up once from LoganSquare and used for every field this class does not handle itself.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RegionDataRequestData parse(JsonParser jsonParser) throws IOException {
    RegionDataRequestData instance = new RegionDataRequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as null is skipped and returns null.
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
  public void parseField(RegionDataRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("iso3_code".equals(fieldName)) {
      instance.setIso3_code(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RegionDataRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getIso3_code() != null) {
      jsonGenerator.writeStringField("iso3_code", object.getIso3_code());
    }
    // Passing false stops the parent mapper from writing its own braces, so its fields join this
    // object after iso3_code.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
