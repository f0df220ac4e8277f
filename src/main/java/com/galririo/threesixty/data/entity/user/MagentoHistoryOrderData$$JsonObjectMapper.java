/*
 * Converts between JSON and MagentoHistoryOrderData, an order record with twelve text fields, two
 * addresses and a list of products. parse walks the keys of the order object, and parseField
 * stores each known one. Text fields go through getValueAsString, both addresses through one
 * shared Address2Data mapper, and the products array element by element through the
 * OrderProductData mapper. serialize writes the same keys back and leaves out null fields. It
 * names the list products, although the Java field is orderProductEntities.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.user.ecom.Address2Data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.OrderProductData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MagentoHistoryOrderData$$JsonObjectMapper extends JsonMapper<MagentoHistoryOrderData> {
  /**
   * One mapper instance serves both billingAddress and shippingAddress, in parse and in serialize.
   */
  private static final JsonMapper<Address2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address2Data.class);
  private static final JsonMapper<OrderProductData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_ORDERPRODUCTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderProductData.class);

  @Override
  public MagentoHistoryOrderData parse(JsonParser jsonParser) throws IOException {
    MagentoHistoryOrderData instance = new MagentoHistoryOrderData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An order given as JSON null or any other non-object value comes back as null rather than as
    // an empty MagentoHistoryOrderData, so callers of parse must allow for null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of any unknown key whose value is an object or array. Known nested values
      // have already been consumed, so here the parser sits on their closing token and nothing
      // moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MagentoHistoryOrderData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderIncrementId".equals(fieldName)) {
      // Every text field goes through getValueAsString(null): a string is kept, a number or
      // boolean becomes its text, and null, an object or an array gives null.
      instance.setOrderIncrementId(jsonParser.getValueAsString(null));
    } else if ("customerId".equals(fieldName)) {
      instance.setCustomerId(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("updatedAt".equals(fieldName)) {
      instance.setUpdatedAt(jsonParser.getValueAsString(null));
    } else if ("orderCurrencyCode".equals(fieldName)) {
      instance.setOrderCurrencyCode(jsonParser.getValueAsString(null));
    } else if ("paymentMethod".equals(fieldName)) {
      instance.setPaymentMethod(jsonParser.getValueAsString(null));
    } else if ("shippingMethod".equals(fieldName)) {
      instance.setShippingMethod(jsonParser.getValueAsString(null));
    } else if ("grandTotal".equals(fieldName)) {
      // Amounts stay as text: a numeric grandTotal such as 12.5 is stored as "12.5" and later
      // written back as a JSON string, not a number.
      instance.setGrandTotal(jsonParser.getValueAsString(null));
    } else if ("subTotal".equals(fieldName)) {
      instance.setSubTotal(jsonParser.getValueAsString(null));
    } else if ("taxAmount".equals(fieldName)) {
      instance.setTaxAmount(jsonParser.getValueAsString(null));
    } else if ("shippingAmount".equals(fieldName)) {
      instance.setShippingAmount(jsonParser.getValueAsString(null));
    } else if ("discountAmount".equals(fieldName)) {
      instance.setDiscountAmount(jsonParser.getValueAsString(null));
    } else if ("billingAddress".equals(fieldName)) {
      // A missing address key leaves the field untouched. A JSON null sets it to null, because the
      // shared mapper returns null for non-objects.
      instance.setBillingAddress(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("shippingAddress".equals(fieldName)) {
      instance.setShippingAddress(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("products".equals(fieldName)) {
      // Only an array is read as a list. JSON null, an object or a string sets the list to null,
      // and the parse loop then skips any object body.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderProductData> collection1 = new ArrayList<OrderProductData>();
        // Each pass starts on one element's first token. The element mapper consumes that element
        // to its end, so nextToken moves to the next element or to the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderProductData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_ORDERPRODUCTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          // A JSON null element is added as null, so [null, {...}] gives a list of size two whose
          // first entry is null.
          collection1.add(value1);
        }
        // An empty array gives an empty list, not null.
        instance.setOrderProductEntities(collection1);
      } else {
        instance.setOrderProductEntities(null);
      }
    }
  }

  @Override
  public void serialize(MagentoHistoryOrderData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each null text field is left out rather than written as JSON null, so a parse and serialize
    // round trip turns an explicit null into an absent key.
    if (object.getOrderIncrementId() != null) {
      jsonGenerator.writeStringField("orderIncrementId", object.getOrderIncrementId());
    }
    if (object.getCustomerId() != null) {
      jsonGenerator.writeStringField("customerId", object.getCustomerId());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getUpdatedAt() != null) {
      jsonGenerator.writeStringField("updatedAt", object.getUpdatedAt());
    }
    if (object.getOrderCurrencyCode() != null) {
      jsonGenerator.writeStringField("orderCurrencyCode", object.getOrderCurrencyCode());
    }
    if (object.getPaymentMethod() != null) {
      jsonGenerator.writeStringField("paymentMethod", object.getPaymentMethod());
    }
    if (object.getShippingMethod() != null) {
      jsonGenerator.writeStringField("shippingMethod", object.getShippingMethod());
    }
    if (object.getGrandTotal() != null) {
      jsonGenerator.writeStringField("grandTotal", object.getGrandTotal());
    }
    if (object.getSubTotal() != null) {
      jsonGenerator.writeStringField("subTotal", object.getSubTotal());
    }
    if (object.getTaxAmount() != null) {
      jsonGenerator.writeStringField("taxAmount", object.getTaxAmount());
    }
    if (object.getShippingAmount() != null) {
      jsonGenerator.writeStringField("shippingAmount", object.getShippingAmount());
    }
    if (object.getDiscountAmount() != null) {
      jsonGenerator.writeStringField("discountAmount", object.getDiscountAmount());
    }
    if (object.getBillingAddress() != null) {
      jsonGenerator.writeFieldName("billingAddress");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.serialize(object.getBillingAddress(), jsonGenerator, true);
    }
    if (object.getShippingAddress() != null) {
      jsonGenerator.writeFieldName("shippingAddress");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.serialize(object.getShippingAddress(), jsonGenerator, true);
    }
    // Read into a local once so the null check and the loop use the same list.
    final List<OrderProductData> lslocalorderProductEntities = object.getOrderProductEntities();
    // A null list drops the products key, while an empty list still writes "products": [].
    if (lslocalorderProductEntities != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (OrderProductData element1 : lslocalorderProductEntities) {
        // Null elements are not written, so the list parsed from [null, {...}] serializes back as
        // a one-element array.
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
