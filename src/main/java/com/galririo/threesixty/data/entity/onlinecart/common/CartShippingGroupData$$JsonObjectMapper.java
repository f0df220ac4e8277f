/*
 * Converts a shipping group to and from JSON with Jackson's streaming parser and generator,
 * handling only the keys code, title and shippingMethods. parse walks the object's fields and
 * hands each value to parseField. parseField sets the two strings directly and, for
 * shippingMethods, calls a shared CartShippingData mapper once per array element. serialize writes
 * the same keys back, leaves out null values and delegates each option to that same mapper.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CartShippingGroupData$$JsonObjectMapper extends JsonMapper<CartShippingGroupData> {
  /**
   * Looked up once when the class loads and reused for every option, both when reading and when
   * writing.
   */
  private static final JsonMapper<CartShippingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTSHIPPINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartShippingData.class);

  @Override
  public CartShippingGroupData parse(JsonParser jsonParser) throws IOException {
    CartShippingGroupData instance = new CartShippingGroupData();
    // A fresh parser has no current token yet, so one step puts it on the opening brace; a parser
    // that is already positioned inside a larger document is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or an array, yields null rather than an empty
    // group; skipChildren moves past an array's contents first.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which is the token that parseField expects to
      // read.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a whole object or array that parseField left unread, for example the value of an
      // unknown key, so the next step lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartShippingGroupData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("shippingMethods".equals(fieldName)) {
      // A value other than an array, such as null or a string, sets the list to null instead of an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartShippingData> collection1 = new ArrayList<CartShippingData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartShippingData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTSHIPPINGDATA__JSONOBJECTMAPPER.parse(jsonParser);
          // An element that is not an object comes back null from the nested parse and is still
          // added, so the list can contain nulls.
          collection1.add(value1);
        }
        instance.setShippingMethods(collection1);
      } else {
        instance.setShippingMethods(null);
      }
    }
  }

  @Override
  public void serialize(CartShippingGroupData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    final List<CartShippingData> lslocalshippingMethods = object.getShippingMethods();
    if (lslocalshippingMethods != null) {
      jsonGenerator.writeFieldName("shippingMethods");
      jsonGenerator.writeStartArray();
      for (CartShippingData element1 : lslocalshippingMethods) {
        // Null entries are dropped on output, so a list of three options with one null is written
        // as an array of two.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTSHIPPINGDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
