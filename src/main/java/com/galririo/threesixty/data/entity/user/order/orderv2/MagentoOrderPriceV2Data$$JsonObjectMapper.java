/*
 * Converts MagentoOrderPriceV2Data to and from JSON for LoganSquare. parse walks one object, and
 * parseField reads code, title and currencyCode as strings, position as an int and price as a
 * double. serialize writes the strings when they are non-null and writes the two numbers every
 * time.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MagentoOrderPriceV2Data$$JsonObjectMapper extends JsonMapper<MagentoOrderPriceV2Data> {
  @Override
  public MagentoOrderPriceV2Data parse(JsonParser jsonParser) throws IOException {
    MagentoOrderPriceV2Data instance = new MagentoOrderPriceV2Data();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for non-object input such as a JSON null, after skipping any array so the
    // caller's parser keeps its place.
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
  public void parseField(MagentoOrderPriceV2Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      // getValueAsInt yields 0 for a JSON null or non-numeric text and truncates a fraction, so
      // 2.7 becomes 2.
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      // price follows the same defaulting: "9.95" becomes 9.95 and null becomes 0.0.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("currencyCode".equals(fieldName)) {
      instance.setCurrencyCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MagentoOrderPriceV2Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // Primitives are always written, so a missing position or price comes back out as 0.
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getCurrencyCode() != null) {
      jsonGenerator.writeStringField("currencyCode", object.getCurrencyCode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
