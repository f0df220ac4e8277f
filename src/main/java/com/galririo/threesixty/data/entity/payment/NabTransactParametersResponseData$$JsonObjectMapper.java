/*
 * Parses and writes NabTransactParametersResponseData as JSON with Jackson's streaming parser and
 * generator. parse checks for an opening object and feeds each field to parseField. parseField
 * reads postUrl, builds the parameters list element by element through the Parameter mapper, and
 * reads the nested error. serialize writes postUrl, then the parameters array, then error,
 * skipping whatever is null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.entity.NetError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class NabTransactParametersResponseData$$JsonObjectMapper extends JsonMapper<NabTransactParametersResponseData> {
  /**
   * Both nested mappers are looked up once and shared across calls.
   */
  private static final JsonMapper<NabTransactParametersResponseData.Parameter> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NABTRANSACTPARAMETERSRESPONSEDATA_PARAMETER__JSONOBJECTMAPPER = LoganSquare.mapperFor(NabTransactParametersResponseData.Parameter.class);
  private static final JsonMapper<NetError> COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER = LoganSquare.mapperFor(NetError.class);

  @Override
  public NabTransactParametersResponseData parse(JsonParser jsonParser) throws IOException {
    NabTransactParametersResponseData instance = new NabTransactParametersResponseData();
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
  public void parseField(NabTransactParametersResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("postUrl".equals(fieldName)) {
      instance.setPostUrl(jsonParser.getValueAsString(null));
    } else if ("parameters".equals(fieldName)) {
      // Only an array yields a list, and an empty array [] gives an empty list rather than null. A
      // JSON null or any other value for "parameters" sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<NabTransactParametersResponseData.Parameter> collection1 = new ArrayList<NabTransactParametersResponseData.Parameter>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          NabTransactParametersResponseData.Parameter value1;
          // Each element is handed to the Parameter mapper while the parser sits on it. A
          // non-object element comes back null and is still added, so [{"key":"a","value":"b"}, 5]
          // gives a two-entry list whose second entry is null.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NABTRANSACTPARAMETERSRESPONSEDATA_PARAMETER__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setParameters(collection1);
      } else {
        instance.setParameters(null);
      }
    } else if ("error".equals(fieldName)) {
      instance.setError(COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(NabTransactParametersResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPostUrl() != null) {
      jsonGenerator.writeStringField("postUrl", object.getPostUrl());
    }
    // Read once into a local so that the null check and the loop see the same list.
    final List<NabTransactParametersResponseData.Parameter> lslocalparameters = object.getParameters();
    if (lslocalparameters != null) {
      jsonGenerator.writeFieldName("parameters");
      jsonGenerator.writeStartArray();
      for (NabTransactParametersResponseData.Parameter element1 : lslocalparameters) {
        // Null entries are left out of the written array, so the two-entry list above is written
        // back with one element.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NABTRANSACTPARAMETERSRESPONSEDATA_PARAMETER__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getError() != null) {
      jsonGenerator.writeFieldName("error");
      // The error object is written as a nested object with its own braces.
      COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.serialize(object.getError(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
