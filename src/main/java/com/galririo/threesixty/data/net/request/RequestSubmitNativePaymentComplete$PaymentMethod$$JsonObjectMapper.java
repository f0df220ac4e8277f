/*
 * Reads and writes the PaymentMethod part of a payment body. It holds two strings, code and title,
 * and params, an array of flat objects kept as a list of string maps. No parent mapper is
 * involved, so keys other than these three are ignored when reading.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequestSubmitNativePaymentComplete$PaymentMethod$$JsonObjectMapper extends JsonMapper<RequestSubmitNativePaymentComplete.PaymentMethod> {
  @Override
  public RequestSubmitNativePaymentComplete.PaymentMethod parse(JsonParser jsonParser) throws IOException {
    RequestSubmitNativePaymentComplete.PaymentMethod instance = new RequestSubmitNativePaymentComplete.PaymentMethod();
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
      // Skips whole objects or arrays under ignored keys, so the loop resumes at the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestSubmitNativePaymentComplete.PaymentMethod instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("params".equals(fieldName)) {
      // Anything but an array, JSON null included, sets params to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Map<String, String>> collection1 = new ArrayList<Map<String, String>>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each array element that is an object becomes a new HashMap. Any other element, null
          // included, adds a null entry, so the list keeps the array's length.
          if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            HashMap<String, String> map1 = new HashMap<String, String>();
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
              // The current token is the field name, so getText gives the key; a repeated key
              // keeps its last value.
              String key1 = jsonParser.getText();
              jsonParser.nextToken();
              // A JSON null value is stored as a null map value rather than dropping the key, e.g.
              // {"a":null} gives a map with key a mapped to null.
              if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                map1.put(key1, null);
              } else {
                // Numbers and booleans are stored as their text, e.g. 5 becomes "5".
                map1.put(key1, jsonParser.getValueAsString(null));
              }
            }
            collection1.add(map1);
          } else {
            collection1.add(null);
          }
        }
        instance.setParams(collection1);
      } else {
        instance.setParams(null);
      }
    }
  }

  @Override
  public void serialize(RequestSubmitNativePaymentComplete.PaymentMethod object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    final List<Map<String, String>> lslocalparams = object.getParams();
    if (lslocalparams != null) {
      jsonGenerator.writeFieldName("params");
      jsonGenerator.writeStartArray();
      // Null maps in the list are skipped, so a null entry read from the array is not written
      // back.
      for (Map<String, String> element1 : lslocalparams) {
        if (element1 != null) {
          jsonGenerator.writeStartObject();
          // Keys are written in the map's iteration order; for a HashMap built by parsing, this
          // need not match the order in the input.
          for (Map.Entry<String, String> entry1 : element1.entrySet()) {
            jsonGenerator.writeFieldName(entry1.getKey().toString());
            if (entry1.getValue() != null) {
              jsonGenerator.writeString(entry1.getValue());
            } else {
              jsonGenerator.writeNull();
            }
          }
          jsonGenerator.writeEndObject();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
