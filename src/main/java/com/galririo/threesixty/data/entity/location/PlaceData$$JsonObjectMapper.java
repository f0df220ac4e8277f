/*
 * Reads and writes a PlaceData with a streaming Jackson parser for LoganSquare. parse walks the
 * object's fields in order and hands each one to parseField, which fills id, placeId and
 * description and ignores every other key. serialize writes those same three keys back and leaves
 * out any that are null.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PlaceData$$JsonObjectMapper extends JsonMapper<PlaceData> {
  @Override
  public PlaceData parse(JsonParser jsonParser) throws IOException {
    PlaceData instance = new PlaceData();
    // A fresh parser has no current token, so one step moves it onto the first one; a parser
    // already positioned by a caller, such as inside an array, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or a string, is skipped whole and gives
    // null rather than an empty PlaceData.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value; the skipChildren call after parseField then
      // passes over any object or array value the handler did not read, so an unknown nested field
      // cannot end the loop early.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlaceData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, an object or an array, and the text
      // form for a scalar, so a number 12 is stored as "12".
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("placeId".equals(fieldName)) {
      instance.setPlaceId(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PlaceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the fields are written into an object the caller has already opened and will
    // close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getPlaceId() != null) {
      jsonGenerator.writeStringField("placeId", object.getPlaceId());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
