/*
 * Reads and writes one place prediction with three string fields, id, place_id and description.
 * parse walks the element's object and hands each field to parseField, which ignores any other
 * key; serialize writes the three fields that are not null, in that order. The place search mapper
 * calls both for each entry of its predictions array.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponsePlaceAutoComplete$Prediction$$JsonObjectMapper extends JsonMapper<ResponsePlaceAutoComplete.Prediction> {
  @Override
  public ResponsePlaceAutoComplete.Prediction parse(JsonParser jsonParser) throws IOException {
    // Created before the type check, but dropped when the value is not an object.
    ResponsePlaceAutoComplete.Prediction instance = new ResponsePlaceAutoComplete.Prediction();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null, as in a null array entry, gives null here.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under ignored keys, such as an object under an unknown key, so the
      // loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponsePlaceAutoComplete.Prediction instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A number such as 7 is kept as the text "7"; JSON null or an object leaves null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("place_id".equals(fieldName)) {
      instance.setPlace_id(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponsePlaceAutoComplete.Prediction object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when set, so an all-null prediction writes {} when
    // writeStartAndEnd is true.
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getPlace_id() != null) {
      jsonGenerator.writeStringField("place_id", object.getPlace_id());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
