/*
 * Maps a slot object, with string keys for barber id, date, start time and end time, to and from
 * JSON. parse iterates the object's keys, and parseField sets the matching field. serialize writes
 * each key only when its value is not null. The slots answer's mapper obtains a SlotData mapper
 * through LoganSquare.mapperFor and calls its parse and serialize for each slot in its array.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SlotData$$JsonObjectMapper extends JsonMapper<SlotData> {
  @Override
  public SlotData parse(JsonParser jsonParser) throws IOException {
    SlotData instance = new SlotData();
    // Only a parser with no token yet is advanced. Inside an array the caller has already moved
    // onto the element, so this check is false there.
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
  public void parseField(SlotData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("barberId".equals(fieldName)) {
      instance.setBarberId(jsonParser.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      // Dates and times are stored as the text received; nothing checks their format or that the
      // start comes before the end.
      instance.setDate(jsonParser.getValueAsString(null));
    } else if ("startTime".equals(fieldName)) {
      instance.setStartTime(jsonParser.getValueAsString(null));
    } else if ("endTime".equals(fieldName)) {
      instance.setEndTime(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SlotData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBarberId() != null) {
      jsonGenerator.writeStringField("barberId", object.getBarberId());
    }
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("date", object.getDate());
    }
    if (object.getStartTime() != null) {
      jsonGenerator.writeStringField("startTime", object.getStartTime());
    }
    if (object.getEndTime() != null) {
      jsonGenerator.writeStringField("endTime", object.getEndTime());
    }
    // Passing false for writeStartAndEnd writes only the set fields, so a caller can add them to
    // an object it has opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
