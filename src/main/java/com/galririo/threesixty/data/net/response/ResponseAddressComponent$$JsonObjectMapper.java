/*
 * Turns one address component to and from JSON with Jackson's streaming parser and generator, for
 * LoganSquare. parse walks the object key by key and hands each value to parseField, which fills
 * the two names and the types list. serialize writes the same keys back, leaving out null ones.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseAddressComponent$$JsonObjectMapper extends JsonMapper<ResponseAddressComponent> {
  @Override
  public ResponseAddressComponent parse(JsonParser jsonParser) throws IOException {
    ResponseAddressComponent instance = new ResponseAddressComponent();
    // A fresh parser has no current token yet; when this runs for an array element, the parser
    // already sits on that element's start and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, is skipped whole and gives null, not an
    // empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of a key that parseField ignored; after a scalar or an array that was
      // already read, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseAddressComponent instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("long_name".equals(fieldName)) {
      instance.setLong_name(jsonParser.getValueAsString(null));
    } else if ("short_name".equals(fieldName)) {
      instance.setShort_name(jsonParser.getValueAsString(null));
    } else if ("types".equals(fieldName)) {
      // A types value that is not an array, such as null or a single string, sets the list to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setTypes(collection1);
      } else {
        instance.setTypes(null);
      }
    }
  }

  @Override
  public void serialize(ResponseAddressComponent object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLong_name() != null) {
      jsonGenerator.writeStringField("long_name", object.getLong_name());
    }
    if (object.getShort_name() != null) {
      jsonGenerator.writeStringField("short_name", object.getShort_name());
    }
    final List<String> lslocaltypes = object.getTypes();
    if (lslocaltypes != null) {
      jsonGenerator.writeFieldName("types");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocaltypes) {
        // Null entries are left out, so [a, null, b] writes two strings.
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
