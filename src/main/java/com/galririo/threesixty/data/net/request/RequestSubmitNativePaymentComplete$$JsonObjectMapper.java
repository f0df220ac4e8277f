/*
 * Converts RequestSubmitNativePaymentComplete to and from JSON with Jackson's streaming API. Each
 * nested type has its own mapper, looked up once from LoganSquare and held in a static field.
 * Customer, shipping method and payment method are single objects, while prices, addresses and
 * items are arrays built element by element. parseField picks the branch by key and sends unknown
 * keys to the BaseRequest mapper. serialize writes the own fields in a fixed order and then adds
 * the parent's fields to the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.onlinecart.CartItemData;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RequestSubmitNativePaymentComplete$$JsonObjectMapper extends JsonMapper<RequestSubmitNativePaymentComplete> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  /**
   * These are looked up at class initialization, so every parse and serialize call reuses the same
   * mapper instances.
   */
  private static final JsonMapper<CustomerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerData.class);
  private static final JsonMapper<RequestSubmitNativePaymentComplete.Price> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTSUBMITNATIVEPAYMENTCOMPLETE_PRICE__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestSubmitNativePaymentComplete.Price.class);
  private static final JsonMapper<RequestSubmitNativePaymentComplete.ShippingMethod> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTSUBMITNATIVEPAYMENTCOMPLETE_SHIPPINGMETHOD__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestSubmitNativePaymentComplete.ShippingMethod.class);
  private static final JsonMapper<RequestSubmitNativePaymentComplete.PaymentMethod> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTSUBMITNATIVEPAYMENTCOMPLETE_PAYMENTMETHOD__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestSubmitNativePaymentComplete.PaymentMethod.class);
  private static final JsonMapper<CartAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_ADDRESS_CARTADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartAddressData.class);
  private static final JsonMapper<CartItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.class);

  @Override
  public RequestSubmitNativePaymentComplete parse(JsonParser jsonParser) throws IOException {
    RequestSubmitNativePaymentComplete instance = new RequestSubmitNativePaymentComplete();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, JSON null included, gives null; skipChildren steps past an array
    // value so the stream is left just after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of a key no mapper consumed when it is an object or array. After a nested
      // parse the token is already the closing brace or bracket, so this is a no-op.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestSubmitNativePaymentComplete instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer".equals(fieldName)) {
      // The nested mapper returns null for a JSON null value, which stores null in the field.
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("currency".equals(fieldName)) {
      instance.setCurrency(jsonParser.getValueAsString(null));
    } else if ("couponCode".equals(fieldName)) {
      instance.setCouponCode(jsonParser.getValueAsString(null));
    } else if ("prices".equals(fieldName)) {
      // Only an array builds a list; null or any other token sets prices to null. A missing key
      // never calls the setter and leaves the field as it was.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RequestSubmitNativePaymentComplete.Price> collection1 = new ArrayList<RequestSubmitNativePaymentComplete.Price>();
        // Each element is parsed by the Price mapper. A null or non-object element comes back as
        // null and is still added, so [{...}, null] gives a list of size 2.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          RequestSubmitNativePaymentComplete.Price value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTSUBMITNATIVEPAYMENTCOMPLETE_PRICE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        // An empty array [] gives an empty list, not null.
        instance.setPrices(collection1);
      } else {
        instance.setPrices(null);
      }
    } else if ("shippingMethod".equals(fieldName)) {
      instance.setShippingMethod(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTSUBMITNATIVEPAYMENTCOMPLETE_SHIPPINGMETHOD__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("paymentMethod".equals(fieldName)) {
      instance.setPaymentMethod(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTSUBMITNATIVEPAYMENTCOMPLETE_PAYMENTMETHOD__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("addresses".equals(fieldName)) {
      // Same array rule as prices: anything but an array leaves addresses null.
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
    } else if ("items".equals(fieldName)) {
      // Items follow the same rule; CartItemData elements are read by their own mapper.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemData> collection3 = new ArrayList<CartItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData value3;
          value3 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(value3);
        }
        instance.setItems(collection3);
      } else {
        instance.setItems(null);
      }
    } else {
      // Keys not matched above, including any that belong to BaseRequest, are left to the parent
      // mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestSubmitNativePaymentComplete object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Own fields are written in this order: customer, currency, couponCode, prices,
    // shippingMethod, paymentMethod, addresses, items, then the parent's. A null field writes no
    // key at all.
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      // true makes the nested mapper write its own braces after the field name.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    if (object.getCurrency() != null) {
      jsonGenerator.writeStringField("currency", object.getCurrency());
    }
    if (object.getCouponCode() != null) {
      jsonGenerator.writeStringField("couponCode", object.getCouponCode());
    }
    // The list is read into a local once, so the null check and the loop see the same reference.
    final List<RequestSubmitNativePaymentComplete.Price> lslocalprices = object.getPrices();
    if (lslocalprices != null) {
      jsonGenerator.writeFieldName("prices");
      jsonGenerator.writeStartArray();
      for (RequestSubmitNativePaymentComplete.Price element1 : lslocalprices) {
        // Null elements are left out of the array, so a list parsed from [a, null, b] writes only
        // two entries.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTSUBMITNATIVEPAYMENTCOMPLETE_PRICE__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      // An empty list is still written, as "prices":[], unlike a null list, which writes nothing.
      jsonGenerator.writeEndArray();
    }
    if (object.getShippingMethod() != null) {
      jsonGenerator.writeFieldName("shippingMethod");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTSUBMITNATIVEPAYMENTCOMPLETE_SHIPPINGMETHOD__JSONOBJECTMAPPER.serialize(object.getShippingMethod(), jsonGenerator, true);
    }
    if (object.getPaymentMethod() != null) {
      jsonGenerator.writeFieldName("paymentMethod");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTSUBMITNATIVEPAYMENTCOMPLETE_PAYMENTMETHOD__JSONOBJECTMAPPER.serialize(object.getPaymentMethod(), jsonGenerator, true);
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
    final List<CartItemData> lslocalitems = object.getItems();
    if (lslocalitems != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (CartItemData element1 : lslocalitems) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false lets the parent add its fields inside the object this method opened, before the
    // closing brace.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
