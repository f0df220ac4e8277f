/*
 * Converts TierPriceData to and from JSON. parse checks that the input is an object and feeds each
 * key's value to parseField, and serialize writes the three fields back. Keys other than qty,
 * price and savePercentage are ignored, and parse skips any nested value under them.
 */
package com.galririo.threesixty.data.entity.product.price;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TierPriceData$$JsonObjectMapper extends JsonMapper<TierPriceData> {
  @Override
  public TierPriceData parse(JsonParser jsonParser) throws IOException {
    TierPriceData instance = new TierPriceData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value such as null yields null, not a tier with zero values.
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
  public void parseField(TierPriceData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("qty".equals(fieldName)) {
      // Jackson converts numeric strings too. A value it can't convert, or null, sets qty to 0.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("savePercentage".equals(fieldName)) {
      // Taken as text, not as a number. A JSON null gives null.
      instance.setSavePercentage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TierPriceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // qty and price are primitives and are always written. savePercentage is written only when it
    // is set.
    jsonGenerator.writeNumberField("qty", object.getQty());
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getSavePercentage() != null) {
      jsonGenerator.writeStringField("savePercentage", object.getSavePercentage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
