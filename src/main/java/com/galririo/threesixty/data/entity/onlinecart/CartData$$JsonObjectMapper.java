/*
 * Converts CartData to and from JSON as its LoganSquare mapper, built on Jackson's streaming
 * parser and generator. parse confirms the stream is at an object and feeds each field to
 * parseField. parseField sets scalar values directly and hands each element of the five list
 * fields to the mapper for its element type. serialize walks the getters in a fixed order, writing
 * scalars first and then each non-null list as a JSON array, again through the element mappers.
 * The key names here must stay in step with CartData's accessors.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPaymentData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartShippingGroupData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CartData$$JsonObjectMapper extends JsonMapper<CartData> {
  /**
   * The element mappers are looked up once through LoganSquare.mapperFor when this class is
   * initialised, and every parse and serialize call shares them.
   */
  private static final JsonMapper<CartItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.class);
  private static final JsonMapper<CartAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_ADDRESS_CARTADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartAddressData.class);
  private static final JsonMapper<CartPriceData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTPRICEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartPriceData.class);
  private static final JsonMapper<CartPaymentData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTPAYMENTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartPaymentData.class);
  private static final JsonMapper<CartShippingGroupData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTSHIPPINGGROUPDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartShippingGroupData.class);

  @Override
  public CartData parse(JsonParser jsonParser) throws IOException {
    CartData instance = new CartData();
    // A fresh parser has no current token yet, so it is advanced once. When this is called for a
    // nested value, the parser already sits on that value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null. For an array, skipChildren moves past the whole array so
    // the caller's next token is correct.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each loop turn starts on a FIELD_NAME token; the second nextToken moves onto its value
    // before parseField reads it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Nested objects and arrays under keys that parseField does not know are skipped here. Known
      // list values already end on END_ARRAY, where skipChildren does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt and getValueAsBoolean fall back to 0 and false for a JSON null or an
      // unconvertible value, and getValueAsString(null) gives null for a JSON null.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("active".equals(fieldName)) {
      instance.setActive(jsonParser.getValueAsBoolean());
    } else if ("guest".equals(fieldName)) {
      instance.setGuest(jsonParser.getValueAsBoolean());
    } else if ("itemCount".equals(fieldName)) {
      instance.setItemCount(jsonParser.getValueAsInt());
    } else if ("couponCode".equals(fieldName)) {
      instance.setCouponCode(jsonParser.getValueAsString(null));
    } else if ("checkoutUrl".equals(fieldName)) {
      instance.setCheckoutUrl(jsonParser.getValueAsString(null));
    } else if ("currencyCode".equals(fieldName)) {
      instance.setCurrencyCode(jsonParser.getValueAsString(null));
    } else if ("createdAt".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("updatedAt".equals(fieldName)) {
      instance.setUpdatedAt(jsonParser.getValueAsString(null));
    } else if ("items".equals(fieldName)) {
      // A missing "items" key leaves the list null. A present non-array value such as null also
      // sets null, while [] gives an empty list. The item mapper returns null for a non-object
      // element and that null is still added, so [{}, null] gives a list of one default
      // CartItemData followed by a null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemData> collection1 = new ArrayList<CartItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setItems(collection1);
      } else {
        instance.setItems(null);
      }
    } else if ("addresses".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartAddressData> collection2 = new ArrayList<CartAddressData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartAddressData value2;
          value2 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_ADDRESS_CARTADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setAddresses(collection2);
      } else {
        instance.setAddresses(null);
      }
    } else if ("prices".equals(fieldName)) {
      // The JSON key "prices" fills the cartPrices field through setCartPrices. The key and the
      // Java name differ, so keep both in step when renaming.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartPriceData> collection3 = new ArrayList<CartPriceData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartPriceData value3;
          value3 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTPRICEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(value3);
        }
        instance.setCartPrices(collection3);
      } else {
        instance.setCartPrices(null);
      }
    } else if ("paymentMethods".equals(fieldName)) {
      // The same array rules apply to paymentMethods and shippingGroups: only a JSON array builds
      // a list, and elements keep the order they were read in.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartPaymentData> collection4 = new ArrayList<CartPaymentData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartPaymentData value4;
          value4 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTPAYMENTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection4.add(value4);
        }
        instance.setPaymentMethods(collection4);
      } else {
        instance.setPaymentMethods(null);
      }
    } else if ("shippingGroups".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartShippingGroupData> collection5 = new ArrayList<CartShippingGroupData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartShippingGroupData value5;
          value5 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTSHIPPINGGROUPDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection5.add(value5);
        }
        instance.setShippingGroups(collection5);
      } else {
        instance.setShippingGroups(null);
      }
    }
  }

  @Override
  public void serialize(CartData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id, active, guest and itemCount are primitives and are always written, so an object parsed
    // without those keys writes them back as 0 and false.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeBooleanField("active", object.isActive());
    jsonGenerator.writeBooleanField("guest", object.getGuest());
    jsonGenerator.writeNumberField("itemCount", object.getItemCount());
    // String fields are written only when non-null, so a JSON null read in becomes an absent key
    // on the way out.
    if (object.getCouponCode() != null) {
      jsonGenerator.writeStringField("couponCode", object.getCouponCode());
    }
    if (object.getCheckoutUrl() != null) {
      jsonGenerator.writeStringField("checkoutUrl", object.getCheckoutUrl());
    }
    if (object.getCurrencyCode() != null) {
      jsonGenerator.writeStringField("currencyCode", object.getCurrencyCode());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("createdAt", object.getCreatedAt());
    }
    if (object.getUpdatedAt() != null) {
      jsonGenerator.writeStringField("updatedAt", object.getUpdatedAt());
    }
    final List<CartItemData> lslocalitems = object.getItems();
    // A null list writes no key at all, and an empty list writes []. Null elements are skipped, so
    // a list read from [{}, null] serialises as a one-element array.
    if (lslocalitems != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (CartItemData element1 : lslocalitems) {
        if (element1 != null) {
          // Passing true tells the element mapper to write its own braces, since each element is a
          // separate object inside the array.
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartAddressData> lslocaladdresses = object.getAddresses();
    if (lslocaladdresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (CartAddressData element1 : lslocaladdresses) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_ADDRESS_CARTADDRESSDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartPriceData> lslocalcartPrices = object.getCartPrices();
    if (lslocalcartPrices != null) {
      // Written under "prices", the same key parseField reads for cartPrices.
      jsonGenerator.writeFieldName("prices");
      jsonGenerator.writeStartArray();
      for (CartPriceData element1 : lslocalcartPrices) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTPRICEDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartPaymentData> lslocalpaymentMethods = object.getPaymentMethods();
    if (lslocalpaymentMethods != null) {
      jsonGenerator.writeFieldName("paymentMethods");
      jsonGenerator.writeStartArray();
      for (CartPaymentData element1 : lslocalpaymentMethods) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTPAYMENTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartShippingGroupData> lslocalshippingGroups = object.getShippingGroups();
    if (lslocalshippingGroups != null) {
      jsonGenerator.writeFieldName("shippingGroups");
      jsonGenerator.writeStartArray();
      for (CartShippingGroupData element1 : lslocalshippingGroups) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_COMMON_CARTSHIPPINGGROUPDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // When writeStartAndEnd is false, the caller owns the enclosing object and only these fields
    // are written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
