/*
 * Converts SetCartAddressRequestData to and from JSON through Jackson's streaming API. parse
 * checks that the input is an object, then feeds each field to parseField, which sets the three
 * string keys, the cart id, a customer through the CustomerData mapper and a list of addresses
 * through the Address2Data mapper. serialize writes those keys in a fixed order, leaving out the
 * strings, the customer and the list when they are null, but always writing cartId.
 */
package com.galririo.threesixty.data.entity.cart.address;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SetCartAddressRequestData$$JsonObjectMapper extends JsonMapper<SetCartAddressRequestData> {
  /**
   * Both nested mappers are fetched once and shared by every call.
   */
  private static final JsonMapper<CustomerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerData.class);
  private static final JsonMapper<Address2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address2Data.class);

  @Override
  public SetCartAddressRequestData parse(JsonParser jsonParser) throws IOException {
    SetCartAddressRequestData instance = new SetCartAddressRequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever is left of a nested value that parseField did not read, so unknown keys
      // with object or array values do not throw the loop off its field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetCartAddressRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or for an object or array value, rather
      // than throwing.
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("serviceTicket".equals(fieldName)) {
      instance.setServiceTicket(jsonParser.getValueAsString(null));
    } else if ("cartId".equals(fieldName)) {
      // getValueAsInt turns a numeric string like "12" into 12 and gives 0 when it cannot convert.
      instance.setCartId(jsonParser.getValueAsInt());
    } else if ("customer".equals(fieldName)) {
      // The nested mapper returns null unless the value is an object.
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("addresses".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Address2Data> collection1 = new ArrayList<Address2Data>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Address2Data value1;
          // An array element that is not an object parses to null and is still added, so [{...},
          // null] gives a two-entry list with null at index 1.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAddresses(collection1);
      } else {
        // A value that is not an array, such as null or an object, leaves addresses null rather
        // than empty.
        instance.setAddresses(null);
      }
    }
  }

  @Override
  public void serialize(SetCartAddressRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getServiceTicket() != null) {
      jsonGenerator.writeStringField("serviceTicket", object.getServiceTicket());
    }
    // Written even when 0, unlike the nullable fields around it.
    jsonGenerator.writeNumberField("cartId", object.getCartId());
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    final List<Address2Data> lslocaladdresses = object.getAddresses();
    if (lslocaladdresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (Address2Data element1 : lslocaladdresses) {
        // Null entries are dropped on write, so the two-entry list above is written with one
        // element.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
