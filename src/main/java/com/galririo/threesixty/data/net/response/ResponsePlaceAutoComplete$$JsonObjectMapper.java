/*
 * Reads and writes the place search answer as JSON with Jackson's streaming API. parse walks the
 * top-level object and gives each field to parseField, which keeps status, error_message and
 * predictions and drops any other key. Each array element goes to the Prediction mapper. serialize
 * writes the same three keys in that order, and unlike most answers here this type has no parent,
 * so there is no BaseResponse mapper to fall back on.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponsePlaceAutoComplete$$JsonObjectMapper extends JsonMapper<ResponsePlaceAutoComplete> {
  /**
   * Mapper for each element of the predictions array, looked up once when the class loads.
   */
  private static final JsonMapper<ResponsePlaceAutoComplete.Prediction> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEPLACEAUTOCOMPLETE_PREDICTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponsePlaceAutoComplete.Prediction.class);

  @Override
  public ResponsePlaceAutoComplete parse(JsonParser jsonParser) throws IOException {
    ResponsePlaceAutoComplete instance = new ResponsePlaceAutoComplete();
    // Advance a fresh parser to its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object at the top, such as JSON null, gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for keys parseField ignores: an unknown object or array value is still current here
      // and is skipped whole, so the loop reaches the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponsePlaceAutoComplete instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("error_message".equals(fieldName)) {
      instance.setError_message(jsonParser.getValueAsString(null));
    } else if ("predictions".equals(fieldName)) {
      // Only an array builds a list; JSON null or a single object sets predictions to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResponsePlaceAutoComplete.Prediction> collection1 = new ArrayList<ResponsePlaceAutoComplete.Prediction>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResponsePlaceAutoComplete.Prediction value1;
          // A JSON null element is not an object, so the element mapper gives null and a null
          // entry is added.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEPLACEAUTOCOMPLETE_PREDICTION__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setPredictions(collection1);
      } else {
        instance.setPredictions(null);
      }
    }
  }

  @Override
  public void serialize(ResponsePlaceAutoComplete object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null.
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getError_message() != null) {
      jsonGenerator.writeStringField("error_message", object.getError_message());
    }
    final List<ResponsePlaceAutoComplete.Prediction> lslocalpredictions = object.getPredictions();
    // A null list omits the key, while an empty list writes [].
    if (lslocalpredictions != null) {
      jsonGenerator.writeFieldName("predictions");
      jsonGenerator.writeStartArray();
      for (ResponsePlaceAutoComplete.Prediction element1 : lslocalpredictions) {
        // Null entries are skipped, so a list of a prediction and a null writes back as one
        // element.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEPLACEAUTOCOMPLETE_PREDICTION__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
