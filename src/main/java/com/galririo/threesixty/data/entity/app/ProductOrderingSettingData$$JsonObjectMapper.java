/*
 * Converts ProductOrderingSettingData to and from JSON for LoganSquare, with the same token walk
 * as the other mappers in this package. parse loops over the keys of one object, and parseField
 * assigns each known key through a setter. The pickupAddresses list is the only nested part, and
 * the PickupAddressData mapper fetched from LoganSquare reads and writes its elements. Unknown
 * keys are skipped without error.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductOrderingSettingData$$JsonObjectMapper extends JsonMapper<ProductOrderingSettingData> {
  /**
   * Looked up once when this class is initialised, then reused for every list element in both
   * directions.
   */
  private static final JsonMapper<PickupAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_PICKUPADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PickupAddressData.class);

  @Override
  public ProductOrderingSettingData parse(JsonParser jsonParser) throws IOException {
    ProductOrderingSettingData instance = new ProductOrderingSettingData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, returns null rather than an empty settings
    // object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that was not consumed, such as an unknown nested key, so
      // the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductOrderingSettingData instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("allowGuestCheckout".equals(fieldName)) {
      instance.setAllowGuestCheckout(jsonParser.getValueAsBoolean());
    } else if ("deliveryEnabled".equals(fieldName)) {
      instance.setDeliveryEnabled(jsonParser.getValueAsBoolean());
    } else if ("deliveryTimeRequired".equals(fieldName)) {
      instance.setDeliveryTimeRequired(jsonParser.getValueAsInt());
    } else if ("orderSuccessLogo".equals(fieldName)) {
      instance.setOrderSuccessLogo(jsonParser.getValueAsString(null));
    } else if ("orderSuccessMessage".equals(fieldName)) {
      instance.setOrderSuccessMessage(jsonParser.getValueAsString(null));
    } else if ("pickupAddresses".equals(fieldName)) {
      // Only a JSON array fills the list. Null, a scalar or an object here sets the list to null,
      // and the caller's skipChildren then skips an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PickupAddressData> collection1 = new ArrayList<PickupAddressData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed from its own first token. An element that is JSON null or not
          // an object comes back as null and is still added, so [{...}, null] gives a two-entry
          // list whose second entry is null.
          PickupAddressData value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_PICKUPADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setPickupAddresses(collection1);
      } else {
        instance.setPickupAddresses(null);
      }
    } else if ("pickupEnabled".equals(fieldName)) {
      instance.setPickupEnabled(jsonParser.getValueAsBoolean());
    } else if ("pickupTimeRequired".equals(fieldName)) {
      instance.setPickupTimeRequired(jsonParser.getValueAsInt());
    } else if ("shippingFee".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for a value it cannot read as a number.
      instance.setShippingFee(jsonParser.getValueAsDouble());
    } else if ("showPrices".equals(fieldName)) {
      instance.setShowPrices(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ProductOrderingSettingData object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("allowGuestCheckout", object.isAllowGuestCheckout());
    jsonGenerator.writeBooleanField("deliveryEnabled", object.isDeliveryEnabled());
    jsonGenerator.writeNumberField("deliveryTimeRequired", object.getDeliveryTimeRequired());
    if (object.getOrderSuccessLogo() != null) {
      jsonGenerator.writeStringField("orderSuccessLogo", object.getOrderSuccessLogo());
    }
    if (object.getOrderSuccessMessage() != null) {
      jsonGenerator.writeStringField("orderSuccessMessage", object.getOrderSuccessMessage());
    }
    List<PickupAddressData> lslocalpickupAddresses = object.getPickupAddresses();
    // A null list is left out rather than written as JSON null.
    if (lslocalpickupAddresses != null) {
      jsonGenerator.writeFieldName("pickupAddresses");
      jsonGenerator.writeStartArray();
      for (PickupAddressData element1 : lslocalpickupAddresses) {
        // Null entries are dropped on output. A three-entry list with a null in the middle is
        // written as a two-element array and parses back to two entries.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_PICKUPADDRESSDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("pickupEnabled", object.isPickupEnabled());
    jsonGenerator.writeNumberField("pickupTimeRequired", object.getPickupTimeRequired());
    jsonGenerator.writeNumberField("shippingFee", object.getShippingFee());
    jsonGenerator.writeBooleanField("showPrices", object.isShowPrices());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
