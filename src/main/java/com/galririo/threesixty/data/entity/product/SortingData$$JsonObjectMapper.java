/*
 * Maps SortingData to and from a JSON object with the keys sortBy, sortDirection, finalSortType
 * and timeStamp. parse loops over the object's keys and lets parseField set each known one,
 * skipping any nested value it does not read. serialize writes the three strings only when they
 * are set and always writes the timestamp.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SortingData$$JsonObjectMapper extends JsonMapper<SortingData> {
  @Override
  public SortingData parse(JsonParser jsonParser) throws IOException {
    SortingData instance = new SortingData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null or an array, yields null instead of an empty
    // SortingData, after skipChildren has moved past any array.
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
  public void parseField(SortingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sortBy".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or a non-scalar value, so such input
      // leaves the field null.
      instance.setSortBy(jsonParser.getValueAsString(null));
    } else if ("sortDirection".equals(fieldName)) {
      instance.setSortDirection(jsonParser.getValueAsString(null));
    } else if ("finalSortType".equals(fieldName)) {
      instance.setFinalSortType(jsonParser.getValueAsString(null));
    } else if ("timeStamp".equals(fieldName)) {
      // A missing or non-numeric timeStamp gives 0 through getValueAsLong.
      instance.setTimeStamp(jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(SortingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are omitted rather than written as JSON null; reading the output back still
    // leaves them null, because a new instance starts that way.
    if (object.getSortBy() != null) {
      jsonGenerator.writeStringField("sortBy", object.getSortBy());
    }
    if (object.getSortDirection() != null) {
      jsonGenerator.writeStringField("sortDirection", object.getSortDirection());
    }
    if (object.getFinalSortType() != null) {
      jsonGenerator.writeStringField("finalSortType", object.getFinalSortType());
    }
    jsonGenerator.writeNumberField("timeStamp", object.getTimeStamp());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
