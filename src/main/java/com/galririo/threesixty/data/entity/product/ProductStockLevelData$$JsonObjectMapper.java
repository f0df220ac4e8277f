/*
 * Reads and writes ProductStockLevelData as a JSON object with the keys qty and inStock. parse
 * walks the object one key at a time and hands each value to parseField, which calls the matching
 * setter. serialize writes both properties every time, since neither is nullable.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductStockLevelData$$JsonObjectMapper extends JsonMapper<ProductStockLevelData> {
  @Override
  public ProductStockLevelData parse(JsonParser jsonParser) throws IOException {
    ProductStockLevelData instance = new ProductStockLevelData();
    // A fresh parser has no current token yet, so it is advanced once; a parser already placed on
    // the object's start token is left where it is.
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
      // Keys other than qty and inStock are ignored, and if such a value is an object or array,
      // skipChildren steps over all of it so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductStockLevelData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("qty".equals(fieldName)) {
      // getValueAsInt yields 0 for a JSON null or a non-numeric value, so bad input reads as zero
      // stock rather than failing.
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("inStock".equals(fieldName)) {
      instance.setInstock(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ProductStockLevelData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("qty", object.getQuantity());
    jsonGenerator.writeBooleanField("inStock", object.getInstock());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
