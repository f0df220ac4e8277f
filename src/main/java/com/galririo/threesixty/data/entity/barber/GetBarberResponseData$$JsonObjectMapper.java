/*
 * Maps the barbers answer, an object holding one "barbers" array, to and from JSON. Each array
 * element goes to the BarberData mapper held in a static field, which parses or writes that
 * element as its own object. parse iterates the top-level keys through parseField, and serialize
 * writes the array back when the list is set.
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

public final class GetBarberResponseData$$JsonObjectMapper extends JsonMapper<GetBarberResponseData> {
  /**
   * Looked up once when this class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<BarberData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_BARBERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BarberData.class);

  @Override
  public GetBarberResponseData parse(JsonParser jsonParser) throws IOException {
    GetBarberResponseData instance = new GetBarberResponseData();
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
  public void parseField(GetBarberResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("barbers".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BarberData> collection1 = new ArrayList<BarberData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BarberData value1;
          // The nested parse starts on the element's START_OBJECT and ends on its END_OBJECT, so
          // the next nextToken lands on the next element. A null element comes back as null and is
          // still added.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_BARBERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setBarbers(collection1);
      } else {
        instance.setBarbers(null);
      }
    }
  }

  @Override
  public void serialize(GetBarberResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<BarberData> lslocalbarbers = object.getBarbers();
    if (lslocalbarbers != null) {
      jsonGenerator.writeFieldName("barbers");
      jsonGenerator.writeStartArray();
      for (BarberData element1 : lslocalbarbers) {
        if (element1 != null) {
          // Passing true makes the nested mapper open and close its own object, one for each array
          // element.
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_BARBERDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
