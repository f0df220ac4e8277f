/*
 * Reads and writes ResponseReloadProduct objects as JSON for LoganSquare. The nested itemSelection
 * and product objects go through their own mappers, and every other key is passed to the
 * BaseResponse mapper. Each nested value is parsed in place while the loop in parse walks the
 * outer object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;

import java.io.IOException;

public final class ResponseReloadProduct$$JsonObjectMapper extends JsonMapper<ResponseReloadProduct> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ProductFullData> PRODUCTFULLDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductFullData.class);
  private static final JsonMapper<CartItemSelectionData> CARTITEMSELECTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemSelectionData.class);

  @Override
  public ResponseReloadProduct parse(JsonParser jsonParser) throws IOException {
    ResponseReloadProduct instance = new ResponseReloadProduct();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Runs until the outer object closes; each nested object is fully consumed by its mapper, so
    // the skipChildren after it does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseReloadProduct instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemSelection".equals(fieldName)) {
      // A JSON null or other non-object value makes the nested mapper return null, which is stored
      // as is.
      instance.setItemSelection(CARTITEMSELECTIONDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("product".equals(fieldName)) {
      instance.setProduct(PRODUCTFULLDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseReloadProduct object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.getItemSelection() != null) {
      jsonGenerator.writeFieldName("itemSelection");
      // Passing true lets the nested mapper write its own braces, which this object value needs.
      CARTITEMSELECTIONDATA__JSONOBJECTMAPPER.serialize(object.getItemSelection(), jsonGenerator, true);
    }
    
    // Null members are omitted entirely rather than written as JSON null.
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      PRODUCTFULLDATA__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    // Passing false keeps the base fields inside the outer object, after itemSelection and
    // product.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
