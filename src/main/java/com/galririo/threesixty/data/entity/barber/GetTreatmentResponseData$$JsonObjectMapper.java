/*
 * Maps the treatments answer, an object with one "treatments" array, to and from JSON. parse walks
 * the top-level keys, and parseField builds a list by handing each element to the TreatmentData
 * mapper. serialize writes the list back through the same mapper when it is not null. Keys other
 * than "treatments" are skipped.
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

public final class GetTreatmentResponseData$$JsonObjectMapper extends JsonMapper<GetTreatmentResponseData> {
  /**
   * Resolved once when the class loads; every call here reuses it.
   */
  private static final JsonMapper<TreatmentData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_TREATMENTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(TreatmentData.class);

  @Override
  public GetTreatmentResponseData parse(JsonParser jsonParser) throws IOException {
    GetTreatmentResponseData instance = new GetTreatmentResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After parseField, skipChildren jumps over any object or array left under an unknown key, so
    // the loop resumes at the next key or at END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetTreatmentResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("treatments".equals(fieldName)) {
      // Any value other than an array, such as null, stores null in place of a list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TreatmentData> collection1 = new ArrayList<TreatmentData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TreatmentData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_TREATMENTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setTreatments(collection1);
      } else {
        instance.setTreatments(null);
      }
    }
  }

  @Override
  public void serialize(GetTreatmentResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<TreatmentData> lslocaltreatments = object.getTreatments();
    if (lslocaltreatments != null) {
      jsonGenerator.writeFieldName("treatments");
      jsonGenerator.writeStartArray();
      // Null elements are skipped, so a parsed list holding one null is written back one element
      // shorter.
      for (TreatmentData element1 : lslocaltreatments) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_TREATMENTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
