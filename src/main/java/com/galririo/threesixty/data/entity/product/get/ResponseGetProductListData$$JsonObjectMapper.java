/*
 * Reads and writes ResponseGetProductListData as JSON with Jackson's streaming parser and
 * generator. parse walks the object key by key and hands each value to parseField. parseField
 * fills the product list, navigation list, sort options and timestamp itself, and passes every
 * other key to the BaseResponse mapper. Nested items go through the mappers of their own types,
 * held in static fields. serialize mirrors this: it writes its own fields first, then the parent's
 * fields into the same object.
 */
package com.galririo.threesixty.data.entity.product.get;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseGetProductListData$$JsonObjectMapper extends JsonMapper<ResponseGetProductListData> {
  /**
   * Handles the keys declared on BaseResponse for both parsing and writing, so the inherited
   * fields sit in the same JSON object as the ones below.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ProductItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductItemData.class);
  private static final JsonMapper<LayerNavigationData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LayerNavigationData.class);
  private static final JsonMapper<ProductSortOptData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductSortOptData.class);

  @Override
  public ResponseGetProductListData parse(JsonParser jsonParser) throws IOException {
    ResponseGetProductListData instance = new ResponseGetProductListData();
    // A parser that has not been advanced yet has no current token, so it steps onto the first
    // one. When this runs for a nested value, the parser already sits on it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An array is skipped whole. Anything but an object, such as a JSON null, gives null instead
    // of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key onto its value, which is where parseField expects the parser to be.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array unread, this jumps past it so the next loop step
      // lands on a key. After a fully read array the parser sits on its end token, and nothing is
      // skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetProductListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("products".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductItemData> collection1 = new ArrayList<ProductItemData>();
        // Each element, a JSON null included, goes through the item mapper. A null element comes
        // back as null and is still added.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductItemData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setProductList(collection1);
      } else {
        // A non-array value such as null sets the list to null, not to an empty list.
        instance.setProductList(null);
      }
    } else if ("navigations".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LayerNavigationData> collection2 = new ArrayList<LayerNavigationData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LayerNavigationData value2;
          value2 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setNavigationList(collection2);
      } else {
        instance.setNavigationList(null);
      }
    } else if ("sortOpt".equals(fieldName)) {
      instance.setSortOpt(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("lastUpdated".equals(fieldName)) {
      // getValueAsLong gives 0 for null or for a value it cannot convert, so a bad timestamp reads
      // as 0 instead of failing.
      instance.setLastUpdated(jsonParser.getValueAsLong());
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetProductListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, a caller can write these fields into an object it opened itself, as this method
    // does for the parent mapper below.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<ProductItemData> lslocalproductList = object.getProductList();
    if (lslocalproductList != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      // Null elements are dropped, so a list of three with one null is written as an array of two.
      for (ProductItemData element1 : lslocalproductList) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<LayerNavigationData> lslocalnavigationList = object.getNavigationList();
    if (lslocalnavigationList != null) {
      jsonGenerator.writeFieldName("navigations");
      jsonGenerator.writeStartArray();
      for (LayerNavigationData element1 : lslocalnavigationList) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSortOpt() != null) {
      jsonGenerator.writeFieldName("sortOpt");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER.serialize(object.getSortOpt(), jsonGenerator, true);
    }
    // Written even when 0, unlike the object fields above, which are left out when null.
    jsonGenerator.writeNumberField("lastUpdated", object.getLastUpdated());
    // Passing false keeps the parent's fields inside this object rather than in a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
