/*
 * Reads and writes ResponseGetProductOfLookBook as JSON. The "products" key maps to a list of
 * ProductCompactData, and every other key belongs to BaseResponse. parse positions the parser and
 * iterates the object's keys. It passes each key to parseField, which either builds the product
 * list element by element or forwards the key to the base mapper. serialize does the reverse,
 * writing products and then the base fields within one object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseGetProductOfLookBook$$JsonObjectMapper extends JsonMapper<ResponseGetProductOfLookBook> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ProductCompactData> productCompactDataMapper = LoganSquare.mapperFor(ProductCompactData.class);

  @Override
  public ResponseGetProductOfLookBook parse(JsonParser jsonParser) throws IOException {
    ResponseGetProductOfLookBook instance = new ResponseGetProductOfLookBook();
    // Lets the same method serve a top-level call on a new parser and a nested call already placed
    // on a value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object is skipped over and turned into null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the key loop in step when a forwarded value was an object or array the base mapper
      // did not consume.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetProductOfLookBook instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("products".equals(fieldName)) {
      // [] gives an empty list, and a non-array value such as null sets products to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductCompactData> collection1 = new ArrayList<ProductCompactData>();
        // Each pass parses one element starting from its first token. Two objects in the array
        // produce a list of size two.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductCompactData collection1_item = productCompactDataMapper.parse(jsonParser);
          collection1.add(collection1_item);
        }
        instance.setProducts(collection1);
      } else {
        // A scalar or object in place of the array is not parsed; the skip in parse then moves
        // past any object left here.
        instance.setProducts(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetProductOfLookBook object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ProductCompactData> collection1 = object.getProducts();
    // Leaving products null drops the key from the output, unlike an empty list, which writes [].
    if (collection1 != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (ProductCompactData collection1_item : collection1) {
        // Null entries are not written, so the array can come out shorter than the list.
        if (collection1_item != null) {
          productCompactDataMapper.serialize(collection1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Writes the inherited fields last and without their own braces, so they join this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
