/*
 * Converts shop order lines between JSON and OrderProductData with Jackson's streaming parser and
 * generator. parse checks that it stands on an object, then for each key moves onto the value and
 * lets parseField copy it into the instance. parseField turns every scalar into a String and
 * builds the options and childProducts lists by handing each array element to the option mapper or
 * to the mapper LoganSquare returns for OrderProductData, so nested children are read through that
 * mapper in turn. serialize mirrors this, writing only non-null fields and non-null list elements.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderProductData$$JsonObjectMapper extends JsonMapper<OrderProductData> {
  /**
   * Mapper that LoganSquare returns for option elements, fetched once when this class is
   * initialised.
   */
  private static final JsonMapper<OrderProductOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_ORDERPRODUCTOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderProductOptionData.class);
  /**
   * The mapper for this same type, used for each element of childProducts, so reading and writing
   * go one level deeper per nested array.
   */
  private static final JsonMapper<OrderProductData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_ORDERPRODUCTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderProductData.class);

  @Override
  public OrderProductData parse(JsonParser jsonParser) throws IOException {
    OrderProductData instance = new OrderProductData();
    // At the top level no token has been read yet, so the parser is advanced once; for an array
    // element the caller has already moved onto START_OBJECT.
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
      // Moves past a nested object or array whose key parseField did not use, so the next
      // nextToken lands on a key; after a list built by parseField the token is END_ARRAY and
      // nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderProductData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys matched by none of the branches are ignored, and the skipChildren call in parse steps
    // over their value.
    if ("productId".equals(fieldName)) {
      // getValueAsString(null) gives the text of a string and the printed form of numbers and
      // booleans, so "price": 12.5 becomes "12.5"; JSON null or a nested object or array gives
      // null.
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("parentProductId".equals(fieldName)) {
      instance.setParentProductId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsString(null));
    } else if ("subTotal".equals(fieldName)) {
      instance.setSubTotal(jsonParser.getValueAsString(null));
    } else if ("discountAmount".equals(fieldName)) {
      instance.setDiscountAmount(jsonParser.getValueAsString(null));
    } else if ("discountPercent".equals(fieldName)) {
      instance.setDiscountPercent(jsonParser.getValueAsString(null));
    } else if ("taxAmount".equals(fieldName)) {
      instance.setTaxAmount(jsonParser.getValueAsString(null));
    } else if ("taxPercent".equals(fieldName)) {
      instance.setTaxPercent(jsonParser.getValueAsString(null));
    } else if ("options".equals(fieldName)) {
      // A JSON null or any non-array value sets the list to null, while [] gives an empty list, so
      // null and empty stay distinct.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderProductOptionData> collection1 = new ArrayList<OrderProductOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderProductOptionData value1;
          // An element that is JSON null comes back null from the option mapper's parse and is
          // still added to the list.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_ORDERPRODUCTOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setOptions(collection1);
      } else {
        instance.setOptions(null);
      }
    } else if ("childProducts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderProductData> collection2 = new ArrayList<OrderProductData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderProductData value2;
          value2 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_ORDERPRODUCTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setChildProducts(collection2);
      } else {
        instance.setChildProducts(null);
      }
    }
  }

  @Override
  public void serialize(OrderProductData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each string field is written only when non-null, so a field that was absent or null on input
    // is left out rather than written as null.
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (object.getParentProductId() != null) {
      jsonGenerator.writeStringField("parentProductId", object.getParentProductId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getPrice() != null) {
      jsonGenerator.writeStringField("price", object.getPrice());
    }
    if (object.getQuantity() != null) {
      jsonGenerator.writeStringField("qty", object.getQuantity());
    }
    if (object.getSubTotal() != null) {
      jsonGenerator.writeStringField("subTotal", object.getSubTotal());
    }
    if (object.getDiscountAmount() != null) {
      jsonGenerator.writeStringField("discountAmount", object.getDiscountAmount());
    }
    if (object.getDiscountPercent() != null) {
      jsonGenerator.writeStringField("discountPercent", object.getDiscountPercent());
    }
    if (object.getTaxAmount() != null) {
      jsonGenerator.writeStringField("taxAmount", object.getTaxAmount());
    }
    if (object.getTaxPercent() != null) {
      jsonGenerator.writeStringField("taxPercent", object.getTaxPercent());
    }
    final List<OrderProductOptionData> lslocaloptions = object.getOptions();
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (OrderProductOptionData element1 : lslocaloptions) {
        // Null elements are dropped, so a list read from [null, {...}] is written back with one
        // element.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_ORDERPRODUCTOPTIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<OrderProductData> lslocalchildProducts = object.getChildProducts();
    if (lslocalchildProducts != null) {
      jsonGenerator.writeFieldName("childProducts");
      jsonGenerator.writeStartArray();
      for (OrderProductData element1 : lslocalchildProducts) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_ORDERPRODUCTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
