/*
 * Reads and writes RequestUpdateWishListItem, whose two map fields travel as JSON objects keyed by
 * string: descriptions with text values and qties with integer values. Parsing builds a new
 * HashMap for each of them entry by entry and sets it on the instance; any other key goes to the
 * RequestBase2 mapper. Writing emits each map that is not null and then lets the parent mapper add
 * its keys inside the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class RequestUpdateWishListItem$$JsonObjectMapper extends JsonMapper<RequestUpdateWishListItem> {
  /**
   * Shared by all calls; it handles every key this class does not name.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RequestUpdateWishListItem parse(JsonParser jsonParser) throws IOException {
    RequestUpdateWishListItem instance = new RequestUpdateWishListItem();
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
  public void parseField(RequestUpdateWishListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("descriptions".equals(fieldName)) {
      // Only an object becomes a map; null, a scalar or an array sets the field to null, and parse
      // then skips the array's content. An empty object {} gives an empty map, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Each loop turn starts on a field name, so getText is the key; a repeated key keeps its
          // last value because put replaces it.
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          // JSON null is stored as a null entry, so the key is kept.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1, null);
          } else {
          // Numbers and booleans are kept as their text, so 5 is stored as "5".
          map1.put(key1, jsonParser.getValueAsString(null));
          }
        }
        instance.setDescriptions(map1);
      } else {
        instance.setDescriptions(null);
      }
    } else if ("qties".equals(fieldName)) {
      // Same rules as descriptions: only an object is read, {} gives an empty map and anything
      // else gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Integer> map2 = new HashMap<String, Integer>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key2 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map2.put(key2, null);
          } else {
          // getValueAsInt reads 2 or "2" as 2 and gives 0 for text that is not a number; the
          // result is stored boxed.
          map2.put(key2, jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
          }
        }
        instance.setQties(map2);
      } else {
        instance.setQties(null);
      }
    } else {
      // Keys other than the two maps go to the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestUpdateWishListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final HashMap<String, String> lslocaldescriptions = object.getDescriptions();
    // A null map leaves the key out; an empty one is written as {}.
    if (lslocaldescriptions != null) {
      jsonGenerator.writeFieldName("descriptions");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry1 : lslocaldescriptions.entrySet()) {
        // Entries come out in HashMap iteration order, not in the order they were put in.
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeString(entry1.getValue());
        } else {
          // A null value is written as JSON null, which parse reads back as a null entry.
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    final HashMap<String, Integer> lslocalqties = object.getQties();
    if (lslocalqties != null) {
      jsonGenerator.writeFieldName("qties");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Integer> entry1 : lslocalqties.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeNumber(entry1.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    // Parent keys follow the maps inside the same braces, since false stops it from opening its
    // own object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
