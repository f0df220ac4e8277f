/*
 * Converts ProductSortOptData to and from JSON for LoganSquare using Jackson's streaming parser
 * and generator. parse walks one object and passes each value to parseField, which sets the paging
 * numbers, the direction and the time stamp. parseField also builds the orders list by handing
 * each array element to the ProductOrderData mapper held in a static field. serialize writes the
 * same keys back and delegates each order to that mapper.
 */
package com.galririo.threesixty.data.entity.product.sort;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductSortOptData$$JsonObjectMapper extends JsonMapper<ProductSortOptData> {
  /**
   * Resolved once at class load and shared by parse and serialize.
   */
  private static final JsonMapper<ProductOrderData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOrderData.class);

  @Override
  public ProductSortOptData parse(JsonParser jsonParser) throws IOException {
    ProductSortOptData instance = new ProductSortOptData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, JSON null included, yields null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Advances from the key to its value, which parseField reads without moving further for
      // scalars.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductSortOptData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("currentPageNum".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or text that is not a number, so a missing page
      // number and page 0 look the same.
      instance.setCurrentPageNum(jsonParser.getValueAsInt());
    } else if ("currentPageSize".equals(fieldName)) {
      instance.setCurrentPageSize(jsonParser.getValueAsInt());
    } else if ("lastPageNum".equals(fieldName)) {
      instance.setLastPageNum(jsonParser.getValueAsInt());
    } else if ("selectedDirection".equals(fieldName)) {
      instance.setSelectedDirection(jsonParser.getValueAsString(null));
    } else if ("timeStamp".equals(fieldName)) {
      // Read as a long, so values above 2147483647 keep their size.
      instance.setTimeStamp(jsonParser.getValueAsLong());
    } else if ("orders".equals(fieldName)) {
      // A JSON null or non-array value sets orders to null, [] gives an empty list, and a null
      // element is added as a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductOrderData> collection1 = new ArrayList<ProductOrderData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductOrderData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setOrders(collection1);
      } else {
        instance.setOrders(null);
      }
    }
  }

  @Override
  public void serialize(ProductSortOptData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The three paging ints and the time stamp are always written; only the direction string and
    // the list are optional.
    jsonGenerator.writeNumberField("currentPageNum", object.getCurrentPageNum());
    jsonGenerator.writeNumberField("currentPageSize", object.getCurrentPageSize());
    jsonGenerator.writeNumberField("lastPageNum", object.getLastPageNum());
    if (object.getSelectedDirection() != null) {
      jsonGenerator.writeStringField("selectedDirection", object.getSelectedDirection());
    }
    jsonGenerator.writeNumberField("timeStamp", object.getTimeStamp());
    final List<ProductOrderData> lslocalorders = object.getOrders();
    if (lslocalorders != null) {
      jsonGenerator.writeFieldName("orders");
      jsonGenerator.writeStartArray();
      for (ProductOrderData element1 : lslocalorders) {
        // Null orders are left out of the array, so the written count can be smaller than the list
        // size.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
