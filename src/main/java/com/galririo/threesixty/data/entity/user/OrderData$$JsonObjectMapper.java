/*
 * Converts OrderData to and from JSON as a LoganSquare mapper built on Jackson's streaming API.
 * parse checks that the parser is on an object, then loops over its keys and passes each value to
 * parseField, which sets the matching property; nested address objects and the two lists go to the
 * mappers held in static fields. serialize writes the scalar fields, then the nested objects and
 * arrays through those same mappers, leaving out null references but always writing the two
 * numbers and the boolean. Both directions use the same key names.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.order.AddressInfoData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.order.OrderStatusHistoryData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderData$$JsonObjectMapper extends JsonMapper<OrderData> {
  /**
   * Nested mappers are looked up once when the class loads and reused for every call; the address
   * mapper serves both billingInfo and shippingInfo.
   */
  private static final JsonMapper<AddressInfoData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ADDRESSINFODATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AddressInfoData.class);
  private static final JsonMapper<PickupAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_PICKUPADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PickupAddressData.class);
  private static final JsonMapper<OrderItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemData.class);
  private static final JsonMapper<OrderStatusHistoryData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERSTATUSHISTORYDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderStatusHistoryData.class);

  @Override
  public OrderData parse(JsonParser jsonParser) throws IOException {
    OrderData instance = new OrderData();
    // Primes a parser that has not been read from yet; when this mapper is called for a nested
    // value the parser already sits on its START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null or a string yields null instead of an empty order;
    // skipChildren consumes the whole value if it is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token: the name is read, the parser moves to the value, and
    // parseField reads it. A key seen twice is set twice, so the later value wins.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys whose value is an object or array are not consumed by parseField, so this
      // skips to their closing token; for handled nested values the parser already sits on the
      // closing token and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here fall through without effect, leaving the property at its default.
    if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("currency".equals(fieldName)) {
      instance.setCurrency(jsonParser.getValueAsString(null));
    } else if ("totalPrice".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for null or a value it cannot convert, and converts numeric
      // strings, so "12.5" becomes 12.5.
      instance.setTotalPrice(jsonParser.getValueAsDouble());
    } else if ("shippingFee".equals(fieldName)) {
      instance.setShippingFee(jsonParser.getValueAsDouble());
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("contactName".equals(fieldName)) {
      instance.setContactName(jsonParser.getValueAsString(null));
    } else if ("contactNumber".equals(fieldName)) {
      instance.setContactNumber(jsonParser.getValueAsString(null));
    } else if ("buyerComments".equals(fieldName)) {
      instance.setBuyerComments(jsonParser.getValueAsString(null));
    } else if ("paymentMethod".equals(fieldName)) {
      instance.setPaymentMethod(jsonParser.getValueAsString(null));
    } else if ("paymentMethodName".equals(fieldName)) {
      instance.setPaymentMethodName(jsonParser.getValueAsString(null));
    } else if ("paymentRecord".equals(fieldName)) {
      instance.setPaymentRecord(jsonParser.getValueAsString(null));
    } else if ("pickupDeliveryTime".equals(fieldName)) {
      instance.setPickupDeliveryTime(jsonParser.getValueAsString(null));
    } else if ("deliverySelected".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a nonzero integer or the string "true", and
      // false otherwise.
      instance.setDeliverySelected(jsonParser.getValueAsBoolean());
    } else if ("billingInfo".equals(fieldName)) {
      // The nested mapper starts on this value's START_OBJECT and returns with the parser on its
      // END_OBJECT; a JSON null here sets the property to null.
      instance.setBillingInfo(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ADDRESSINFODATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("shippingInfo".equals(fieldName)) {
      instance.setShippingInfo(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ADDRESSINFODATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("pickupAddress".equals(fieldName)) {
      instance.setPickupAddress(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_PICKUPADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("orderItems".equals(fieldName)) {
      // Only an array builds a list; an empty array gives an empty list, while null or any other
      // value sets the property to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderItemData> collection1 = new ArrayList<OrderItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData value1;
          // Each element is parsed in turn; a null element becomes a null entry in the list
          // because the nested parse returns null for it.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setOrderItems(collection1);
      } else {
        instance.setOrderItems(null);
      }
    } else if ("statusHistory".equals(fieldName)) {
      // Same array handling as orderItems: [] gives an empty list, a non-array gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderStatusHistoryData> collection2 = new ArrayList<OrderStatusHistoryData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderStatusHistoryData value2;
          value2 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERSTATUSHISTORYDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setStatusHistory(collection2);
      } else {
        instance.setStatusHistory(null);
      }
    }
  }

  @Override
  public void serialize(OrderData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller has already opened the enclosing object and only the fields are
    // written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // String and object fields that are null are omitted entirely rather than written as JSON
    // null.
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getCurrency() != null) {
      jsonGenerator.writeStringField("currency", object.getCurrency());
    }
    // Primitive fields are always written, so an order parsed without totalPrice still serializes
    // with 0.0.
    jsonGenerator.writeNumberField("totalPrice", object.getTotalPrice());
    jsonGenerator.writeNumberField("shippingFee", object.getShippingFee());
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getContactName() != null) {
      jsonGenerator.writeStringField("contactName", object.getContactName());
    }
    if (object.getContactNumber() != null) {
      jsonGenerator.writeStringField("contactNumber", object.getContactNumber());
    }
    if (object.getBuyerComments() != null) {
      jsonGenerator.writeStringField("buyerComments", object.getBuyerComments());
    }
    if (object.getPaymentMethod() != null) {
      jsonGenerator.writeStringField("paymentMethod", object.getPaymentMethod());
    }
    if (object.getPaymentMethodName() != null) {
      jsonGenerator.writeStringField("paymentMethodName", object.getPaymentMethodName());
    }
    if (object.getPaymentRecord() != null) {
      jsonGenerator.writeStringField("paymentRecord", object.getPaymentRecord());
    }
    if (object.getPickupDeliveryTime() != null) {
      jsonGenerator.writeStringField("pickupDeliveryTime", object.getPickupDeliveryTime());
    }
    jsonGenerator.writeBooleanField("deliverySelected", object.getDeliverySelected());
    if (object.getBillingInfo() != null) {
      jsonGenerator.writeFieldName("billingInfo");
      // Passing true makes the nested mapper write its own braces around the address fields after
      // the field name.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ADDRESSINFODATA__JSONOBJECTMAPPER.serialize(object.getBillingInfo(), jsonGenerator, true);
    }
    if (object.getShippingInfo() != null) {
      jsonGenerator.writeFieldName("shippingInfo");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ADDRESSINFODATA__JSONOBJECTMAPPER.serialize(object.getShippingInfo(), jsonGenerator, true);
    }
    if (object.getPickupAddress() != null) {
      jsonGenerator.writeFieldName("pickupAddress");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_PICKUPADDRESSDATA__JSONOBJECTMAPPER.serialize(object.getPickupAddress(), jsonGenerator, true);
    }
    // The list is read once into a local so the null check and the loop see the same reference.
    final List<OrderItemData> lslocalorderItems = object.getOrderItems();
    if (lslocalorderItems != null) {
      jsonGenerator.writeFieldName("orderItems");
      jsonGenerator.writeStartArray();
      for (OrderItemData element1 : lslocalorderItems) {
        // Null elements are skipped, so a list of three with one null is written as a two-element
        // array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<OrderStatusHistoryData> lslocalstatusHistory = object.getStatusHistory();
    if (lslocalstatusHistory != null) {
      jsonGenerator.writeFieldName("statusHistory");
      jsonGenerator.writeStartArray();
      for (OrderStatusHistoryData element1 : lslocalstatusHistory) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERSTATUSHISTORYDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
