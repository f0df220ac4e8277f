/*
 * Serializes and deserializes ResponseGetProductRelated with Jackson's token stream. Its only own
 * key is "products", a list whose elements the ProductFullData mapper handles one by one. All
 * remaining keys go to the BaseResponse mapper. parse feeds each top-level key to parseField.
 * serialize writes the products array first and then hands the same open object to the base
 * mapper.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseGetProductRelated$$JsonObjectMapper extends JsonMapper<ResponseGetProductRelated> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ProductFullData> productFullDataMapper = LoganSquare.mapperFor(ProductFullData.class);

  @Override
  public ResponseGetProductRelated parse(JsonParser jsonParser) throws IOException {
    ResponseGetProductRelated instance = new ResponseGetProductRelated();
    // Advances past the not-yet-started state, so getCurrentToken below sees the real first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object body, for example an array, ends parsing with null after its contents are
    // skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Keys are processed in input order. A repeated key is parsed again and its setter overwrites
    // the earlier value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetProductRelated instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("products".equals(fieldName)) {
      // Only an array value is read as a list. Any other token gives null products, so an empty
      // array and a null value stay distinguishable.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductFullData> collection1 = new ArrayList<ProductFullData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper reads exactly one element, leaving the parser on its last token so
          // the next nextToken reaches the following element or END_ARRAY.
          ProductFullData collection1_item = productFullDataMapper.parse(jsonParser);
          collection1.add(collection1_item);
        }
        instance.setProducts(collection1);
      } else {
        instance.setProducts(null);
      }
    } else {
      // Delegation lets the base mapper set the inherited fields on this same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetProductRelated object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ProductFullData> collection1 = object.getProducts();
    // An absent list means no "products" key at all in the output.
    if (collection1 != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (ProductFullData collection1_item : collection1) {
        // Null elements are dropped, so a list of three with one null writes two objects.
        if (collection1_item != null) {
          productFullDataMapper.serialize(collection1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the base fields inside this object rather than in a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
