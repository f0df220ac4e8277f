/*
 * Reads and writes the search suggestion answer as JSON with Jackson's streaming parser and
 * generator. parse walks the top-level object one field at a time and hands each field to
 * parseField. parseField fills the keywords list itself and passes every other key to the
 * BaseResponse mapper. serialize writes keywords first and then lets the same parent mapper add
 * its fields inside the same object.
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

public final class ResponseGetSearchSuggestion$$JsonObjectMapper extends JsonMapper<ResponseGetSearchSuggestion> {
  /**
   * Shared mapper for the inherited BaseResponse fields, looked up once when the class loads.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public ResponseGetSearchSuggestion parse(JsonParser jsonParser) throws IOException {
    ResponseGetSearchSuggestion instance = new ResponseGetSearchSuggestion();
    // A fresh parser has no current token yet, so step onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null or an array, gives null; skipChildren first moves
    // past a whole array so the caller's stream stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Step from the field name onto its value so parseField reads the value, not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField left unread, jump to its end so the
      // next loop step lands on the next field name; after a fully read value this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetSearchSuggestion instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("keywords".equals(fieldName)) {
      // Only an array fills the list; JSON null or any other value sets keywords to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          // A JSON null element becomes a null entry; numbers and booleans arrive as their text,
          // so 5 is stored as "5".
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setKeywords(collection1);
      } else {
        instance.setKeywords(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetSearchSuggestion object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<String> lslocalkeywords = object.getKeywords();
    // A null list leaves the key out entirely, while an empty list writes [].
    if (lslocalkeywords != null) {
      jsonGenerator.writeFieldName("keywords");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocalkeywords) {
        // Null entries are dropped, so ["a", null] is written back as ["a"].
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the parent from opening a second object, so its fields join this one after
    // keywords.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
