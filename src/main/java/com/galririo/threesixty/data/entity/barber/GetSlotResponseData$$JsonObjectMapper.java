/*
 * Maps the slots answer, an object with one "slots" array, to and from JSON. Each element goes
 * through the SlotData mapper held in a static field, which reads or writes it as one object.
 * parse iterates the top-level keys through parseField, and serialize writes the array when the
 * list is set.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetSlotResponseData$$JsonObjectMapper extends JsonMapper<GetSlotResponseData> {
  /**
   * Fetched once at class load and shared by all calls on this mapper.
   */
  private static final JsonMapper<SlotData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_SLOTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(SlotData.class);

  @Override
  public GetSlotResponseData parse(JsonParser jsonParser) throws IOException {
    GetSlotResponseData instance = new GetSlotResponseData();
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
  public void parseField(GetSlotResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("slots".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // Every parse builds a new list; a value that is not an array sets the field to null.
        ArrayList<SlotData> collection1 = new ArrayList<SlotData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SlotData value1;
          // The nested parse consumes the whole element and leaves the parser on its END_OBJECT,
          // so the loop's next token is the following element or END_ARRAY. A null element is
          // added as null.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_SLOTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setSlots(collection1);
      } else {
        instance.setSlots(null);
      }
    }
  }

  @Override
  public void serialize(GetSlotResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<SlotData> lslocalslots = object.getSlots();
    if (lslocalslots != null) {
      jsonGenerator.writeFieldName("slots");
      jsonGenerator.writeStartArray();
      for (SlotData element1 : lslocalslots) {
        if (element1 != null) {
          // Passing true makes the nested mapper wrap each slot in its own braces.
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_SLOTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
