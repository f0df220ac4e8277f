/*
 * Reads and writes CartShippingData as a JSON object of strings, a cost, two flags and a nested
 * array of addresses. Address elements go through the CartAddressData mapper, fetched once from
 * LoganSquare, so parsing and writing an address here follow that mapper's rules. parse checks for
 * an opening brace and passes each field to parseField, skipping nested values left unread.
 * serialize writes strings only when they are not null and always writes the cost and both flags.
 * It writes the address array only when the list is not null.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CartShippingData$$JsonObjectMapper extends JsonMapper<CartShippingData> {
  /**
   * Looked up once when this class is initialised and shared by all calls, rather than looked up
   * for each address.
   */
  private static final JsonMapper<CartAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_ADDRESS_CARTADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartAddressData.class);

  @Override
  public CartShippingData parse(JsonParser jsonParser) throws IOException {
    CartShippingData instance = new CartShippingData();
    // A parser that has not read any token is advanced once. One already positioned, as when this
    // object is nested, is used as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object yields null after skipChildren steps over any array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After parseField, skipChildren passes over nested values that were not read, such as an
    // object under an unknown key, so the loop next sees a field name or the closing brace. For
    // address, parseField has already stopped on the array's closing bracket, where skipChildren
    // does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartShippingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("mode".equals(fieldName)) {
      instance.setMode(jsonParser.getValueAsString(null));
    } else if ("shippingCost".equals(fieldName)) {
      // shippingCost coerces through getValueAsDouble, so null or unparsable text gives 0.0.
      // displayPrice is read as a separate string and is not derived from it.
      instance.setShippingCost(jsonParser.getValueAsDouble());
    } else if ("displayPrice".equals(fieldName)) {
      instance.setDisplayPrice(jsonParser.getValueAsString(null));
    } else if ("specificerrMsg".equals(fieldName)) {
      instance.setSpecificerrMsg(jsonParser.getValueAsString(null));
    } else if ("active".equals(fieldName)) {
      // Both flags coerce through getValueAsBoolean: true, a non-zero integer or the string "true"
      // gives true, and anything else gives false.
      instance.setActive(jsonParser.getValueAsBoolean());
    } else if ("selected".equals(fieldName)) {
      instance.setSelected(jsonParser.getValueAsBoolean());
    } else if ("address".equals(fieldName)) {
      // address is kept only when it is a JSON array. Any other value, including null or a single
      // object, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartAddressData> collection1 = new ArrayList<CartAddressData>();
        // The address mapper parses each element starting on the element's own first token. A
        // non-object element such as null makes that mapper return null, and the null is still
        // added, so [{...}, null] gives a two-item list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartAddressData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_ADDRESS_CARTADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAddress(collection1);
      } else {
        instance.setAddress(null);
      }
    }
  }

  @Override
  public void serialize(CartShippingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getMode() != null) {
      jsonGenerator.writeStringField("mode", object.getMode());
    }
    // shippingCost is written even when unset, as 0.0, and the two flags below are always written,
    // as false when unset.
    jsonGenerator.writeNumberField("shippingCost", object.getShippingCost());
    if (object.getDisplayPrice() != null) {
      jsonGenerator.writeStringField("displayPrice", object.getDisplayPrice());
    }
    if (object.getSpecificerrMsg() != null) {
      jsonGenerator.writeStringField("specificerrMsg", object.getSpecificerrMsg());
    }
    jsonGenerator.writeBooleanField("active", object.isActive());
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    // The list is read once into a local so the check and the loop use the same list.
    final List<CartAddressData> lslocaladdress = object.getAddress();
    if (lslocaladdress != null) {
      jsonGenerator.writeFieldName("address");
      jsonGenerator.writeStartArray();
      for (CartAddressData element1 : lslocaladdress) {
        // Null elements are skipped, so a parsed [address, null] is written back with one element.
        // Each address is written with writeStartAndEnd true so it gets its own braces inside the
        // array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_ADDRESS_CARTADDRESSDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
