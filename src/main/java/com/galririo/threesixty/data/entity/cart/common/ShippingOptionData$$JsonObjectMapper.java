/*
 * Reads and writes ShippingOptionData with Jackson's streaming API. parse walks one JSON object
 * and passes each key to parseField, which fills type, value and display, and serialize writes
 * back only the fields that are not null. ShippingMethodData's mapper calls both methods for each
 * element of its options array.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShippingOptionData$$JsonObjectMapper extends JsonMapper<ShippingOptionData> {
  @Override
  public ShippingOptionData parse(JsonParser jsonParser) throws IOException {
    ShippingOptionData instance = new ShippingOptionData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null, and the options loop in ShippingMethodData's mapper adds
    // that null to its list.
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
  public void parseField(ShippingOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("type".equals(fieldName)) {
      // getValueAsString(null) turns a JSON null, an object or an array into null, while numbers
      // and booleans become their text, so "value": 5 is stored as "5".
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    } else if ("display".equals(fieldName)) {
      instance.setDisplay(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ShippingOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (object.getDisplay() != null) {
      jsonGenerator.writeStringField("display", object.getDisplay());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
