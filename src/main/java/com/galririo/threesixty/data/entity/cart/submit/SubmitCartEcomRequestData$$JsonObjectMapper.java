/*
 * Reads and writes SubmitCartEcomRequestData: an int cartId, a customer object, an items array of
 * cart lines, and any BaseRequest keys. parseField sends customer to the CustomerData mapper and
 * each items element to the CartItemRequestData mapper, and passes unknown keys to the parent.
 * serialize mirrors this, then adds the parent's keys inside the same object.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SubmitCartEcomRequestData$$JsonObjectMapper extends JsonMapper<SubmitCartEcomRequestData> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<CustomerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerData.class);
  private static final JsonMapper<CartItemRequestData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemRequestData.class);

  @Override
  public SubmitCartEcomRequestData parse(JsonParser jsonParser) throws IOException {
    SubmitCartEcomRequestData instance = new SubmitCartEcomRequestData();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SubmitCartEcomRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cartId".equals(fieldName)) {
      // cartId is an int here, unlike the text cartId of SetShippingMethodRequestData; a quoted
      // "15" is parsed to 15.
      instance.setCartId(jsonParser.getValueAsInt());
    } else if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("items".equals(fieldName)) {
      // Only a JSON array yields a list: [] gives an empty list, while JSON null or any other
      // value sets items to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemRequestData> collection1 = new ArrayList<CartItemRequestData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemRequestData value1;
          // Each element is parsed from its own token; an element that is null or not an object
          // parses to null and is still added, so [{...}, null] gives a two-entry list.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setItems(collection1);
      } else {
        instance.setItems(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SubmitCartEcomRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written since an int cannot be null, so an unset cartId goes out as 0.
    jsonGenerator.writeNumberField("cartId", object.getCartId());
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    final List<CartItemRequestData> lslocalitems = object.getItems();
    if (lslocalitems != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (CartItemRequestData element1 : lslocalitems) {
        // Null entries are dropped on output, so a list read from [{...}, null] is written back
        // with one element.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_CARTITEMREQUESTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Parent keys come last, inside the braces this method opened.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
