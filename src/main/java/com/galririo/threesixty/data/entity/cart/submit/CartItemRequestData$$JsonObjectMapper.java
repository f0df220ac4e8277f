/*
 * Converts CartItemRequestData to and from JSON using Jackson's streaming parser and generator.
 * parse walks one object and hands each key to parseField. parseField reads itemId and quantity as
 * ints and fills five lists, options, attributes, groupedItems, bundleOptions and
 * bundleOptionQties, each by running the mapper of its nested type once per array element.
 * serialize mirrors this: it always writes the two ints, and writes each list as an array only
 * when the list is not null, skipping null entries. Keys that parseField does not recognise are
 * ignored, and this mapper has no parent to delegate to.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CartItemRequestData$$JsonObjectMapper extends JsonMapper<CartItemRequestData> {
  /**
   * One mapper per nested type, fetched once when the class is initialized and shared by parse and
   * serialize. Both methods pick them by field, so adding a list field means adding its mapper
   * here and a branch in parseField and in serialize.
   */
  private static final JsonMapper<CartItemRequestData.ProductOption> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_PRODUCTOPTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemRequestData.ProductOption.class);
  private static final JsonMapper<CartItemRequestData.NameValuePair> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_NAMEVALUEPAIR__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemRequestData.NameValuePair.class);
  private static final JsonMapper<CartItemRequestData.CartProductItem> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_CARTPRODUCTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemRequestData.CartProductItem.class);
  private static final JsonMapper<CartItemRequestData.BundleOption> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_BUNDLEOPTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemRequestData.BundleOption.class);
  private static final JsonMapper<CartItemRequestData.BundleOptionQty> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_BUNDLEOPTIONQTY__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemRequestData.BundleOptionQty.class);

  @Override
  public CartItemRequestData parse(JsonParser jsonParser) throws IOException {
    CartItemRequestData instance = new CartItemRequestData();
    // Advancing when there is no current token lets parse start on a fresh parser as well as on
    // one that an outer caller has already placed on the object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, JSON null included, yields null; skipChildren jumps over it
    // when it is an array, so the parser ends after the value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys fall through parseField untouched. skipChildren then skips their value if it
      // is an object or array, and for a scalar the next nextToken moves past it, so unknown keys
      // never break the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartItemRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      // getValueAsInt parses numeric text, so "5" becomes 5, while JSON null or text such as "abc"
      // gives 0, so a missing or malformed id reads as 0.
      instance.setItemId(jsonParser.getValueAsInt());
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("options".equals(fieldName)) {
      // For each list, a non-array value such as JSON null stores null rather than an empty list,
      // and a missing key leaves the list untouched. Inside the array each element goes to the
      // nested mapper, whose parse returns null for a non-object, so [{...}, "x"] yields a
      // two-element list ending in null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemRequestData.ProductOption> collection1 = new ArrayList<CartItemRequestData.ProductOption>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemRequestData.ProductOption value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_PRODUCTOPTION__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setOptions(collection1);
      } else {
        instance.setOptions(null);
      }
    } else if ("attributes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemRequestData.NameValuePair> collection2 = new ArrayList<CartItemRequestData.NameValuePair>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemRequestData.NameValuePair value2;
          value2 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_NAMEVALUEPAIR__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setAttributes(collection2);
      } else {
        instance.setAttributes(null);
      }
    } else if ("groupedItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemRequestData.CartProductItem> collection3 = new ArrayList<CartItemRequestData.CartProductItem>();
        // The loop advances onto each element and the nested parse consumes it up to its
        // END_OBJECT, so the next nextToken lands on the following element or on END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemRequestData.CartProductItem value3;
          value3 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_CARTPRODUCTITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(value3);
        }
        instance.setGroupedItems(collection3);
      } else {
        instance.setGroupedItems(null);
      }
    } else if ("bundleOptions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemRequestData.BundleOption> collection4 = new ArrayList<CartItemRequestData.BundleOption>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemRequestData.BundleOption value4;
          value4 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_BUNDLEOPTION__JSONOBJECTMAPPER.parse(jsonParser);
          collection4.add(value4);
        }
        instance.setBundleOptions(collection4);
      } else {
        instance.setBundleOptions(null);
      }
    } else if ("bundleOptionQties".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemRequestData.BundleOptionQty> collection5 = new ArrayList<CartItemRequestData.BundleOptionQty>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemRequestData.BundleOptionQty value5;
          value5 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_BUNDLEOPTIONQTY__JSONOBJECTMAPPER.parse(jsonParser);
          collection5.add(value5);
        }
        instance.setBundleOptionQties(collection5);
      } else {
        instance.setBundleOptionQties(null);
      }
    }
  }

  @Override
  public void serialize(CartItemRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // itemId and quantity are primitives and are written every time, 0 included, so a bean left
    // unset still sends "itemId": 0 and "quantity": 0.
    jsonGenerator.writeNumberField("itemId", object.getItemId());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    final List<CartItemRequestData.ProductOption> lslocaloptions = object.getOptions();
    // A null list is left out entirely, while an empty list is written as [], so the two states
    // stay distinct in the output.
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData.ProductOption element1 : lslocaloptions) {
        // Null elements are skipped rather than written as null, so a list parsed with null
        // entries serializes shorter than it was read.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_PRODUCTOPTION__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartItemRequestData.NameValuePair> lslocalattributes = object.getAttributes();
    if (lslocalattributes != null) {
      jsonGenerator.writeFieldName("attributes");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData.NameValuePair element1 : lslocalattributes) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_NAMEVALUEPAIR__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartItemRequestData.CartProductItem> lslocalgroupedItems = object.getGroupedItems();
    if (lslocalgroupedItems != null) {
      jsonGenerator.writeFieldName("groupedItems");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData.CartProductItem element1 : lslocalgroupedItems) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_CARTPRODUCTITEM__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartItemRequestData.BundleOption> lslocalbundleOptions = object.getBundleOptions();
    if (lslocalbundleOptions != null) {
      jsonGenerator.writeFieldName("bundleOptions");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData.BundleOption element1 : lslocalbundleOptions) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_BUNDLEOPTION__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartItemRequestData.BundleOptionQty> lslocalbundleOptionQties = object.getBundleOptionQties();
    if (lslocalbundleOptionQties != null) {
      jsonGenerator.writeFieldName("bundleOptionQties");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData.BundleOptionQty element1 : lslocalbundleOptionQties) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA_BUNDLEOPTIONQTY__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // With writeStartAndEnd false the caller owns the surrounding object, and this method writes
    // only the fields.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
