/*
 * Maps SetCartAddressResponseData to and from JSON, covering its own five fields and handing
 * everything else to the mapper of BaseResponse. In parse each field goes to parseField, and keys
 * it does not match fall through to the parent's parseField, so fields declared by BaseResponse
 * are filled on the same instance. The four lists share one pattern: an array becomes a fresh
 * ArrayList whose elements come from the matching element mapper, and any other value leaves the
 * list null. serialize writes the own fields first and then lets the parent add its fields inside
 * the same JSON object.
 */
package com.galririo.threesixty.data.entity.cart.address;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.PaymentMethodData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SetCartAddressResponseData$$JsonObjectMapper extends JsonMapper<SetCartAddressResponseData> {
  /**
   * Parent mapper for the inherited fields, used in parseField's last branch and at the end of
   * serialize.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<Address2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address2Data.class);
  private static final JsonMapper<AmountData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AmountData.class);
  private static final JsonMapper<ShippingMethodData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShippingMethodData.class);
  private static final JsonMapper<PaymentMethodData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_PAYMENTMETHODDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PaymentMethodData.class);

  @Override
  public SetCartAddressResponseData parse(JsonParser jsonParser) throws IOException {
    SetCartAddressResponseData instance = new SetCartAddressResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Only an object is read; for any other value the whole value is skipped and null comes back,
    // so callers must check for null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jackson's skipChildren does nothing unless the parser is still on the start of an object
      // or array, so it only steps over values parseField left unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetCartAddressResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("shippingMethodCode".equals(fieldName)) {
      // Stays null when the value is a JSON null, object or array.
      instance.setShippingMethodCode(jsonParser.getValueAsString(null));
    } else if ("addresses".equals(fieldName)) {
      // The same check and loop repeat for each of the four lists; e.g. "addresses":[] gives an
      // empty list, while "addresses":null or a missing key leaves null, so callers can tell
      // absent from empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Address2Data> collection1 = new ArrayList<Address2Data>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Address2Data value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.parse(jsonParser);
          // Elements that are not objects come back as null and are kept in place.
          collection1.add(value1);
        }
        instance.setAddresses(collection1);
      } else {
        instance.setAddresses(null);
      }
    } else if ("amounts".equals(fieldName)) {
      // Same pattern for amounts, each element read by the AmountData mapper.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AmountData> collection2 = new ArrayList<AmountData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AmountData value2;
          value2 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setAmounts(collection2);
      } else {
        instance.setAmounts(null);
      }
    } else if ("shippingMethods".equals(fieldName)) {
      // Same pattern for shipping methods, read by the ShippingMethodData mapper.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShippingMethodData> collection3 = new ArrayList<ShippingMethodData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShippingMethodData value3;
          value3 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(value3);
        }
        instance.setShippingMethods(collection3);
      } else {
        instance.setShippingMethods(null);
      }
    } else if ("paymentMethods".equals(fieldName)) {
      // Same pattern for payment methods, read by the PaymentMethodData mapper.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PaymentMethodData> collection4 = new ArrayList<PaymentMethodData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          PaymentMethodData value4;
          value4 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_PAYMENTMETHODDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection4.add(value4);
        }
        instance.setPaymentMethods(collection4);
      } else {
        instance.setPaymentMethods(null);
      }
    } else {
      // Keys matched above never reach the parent, so adding a branch here for a key BaseResponse
      // also reads would stop the parent from filling it.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SetCartAddressResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null string is left out rather than written as null.
    if (object.getShippingMethodCode() != null) {
      jsonGenerator.writeStringField("shippingMethodCode", object.getShippingMethodCode());
    }
    final List<Address2Data> lslocaladdresses = object.getAddresses();
    if (lslocaladdresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (Address2Data element1 : lslocaladdresses) {
        // Null list entries are dropped, so a list parsed from [{...}, null] is written with one
        // element; the other three lists below behave the same way.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<AmountData> lslocalamounts = object.getAmounts();
    if (lslocalamounts != null) {
      jsonGenerator.writeFieldName("amounts");
      jsonGenerator.writeStartArray();
      for (AmountData element1 : lslocalamounts) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<ShippingMethodData> lslocalshippingMethods = object.getShippingMethods();
    if (lslocalshippingMethods != null) {
      jsonGenerator.writeFieldName("shippingMethods");
      jsonGenerator.writeStartArray();
      for (ShippingMethodData element1 : lslocalshippingMethods) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<PaymentMethodData> lslocalpaymentMethods = object.getPaymentMethods();
    if (lslocalpaymentMethods != null) {
      jsonGenerator.writeFieldName("paymentMethods");
      jsonGenerator.writeStartArray();
      for (PaymentMethodData element1 : lslocalpaymentMethods) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_PAYMENTMETHODDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false makes the parent write its fields into the object already open here instead of
    // starting a new one; moving this call after writeEndObject would put them outside the object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
