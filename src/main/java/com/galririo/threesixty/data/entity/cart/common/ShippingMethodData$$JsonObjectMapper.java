/*
 * Converts ShippingMethodData to and from JSON with Jackson's streaming parser and generator.
 * parse walks the tokens of one object and hands each key to parseField, which reads the options
 * array element by element through the ShippingOptionData mapper held in a static field. serialize
 * writes the fields back and uses the same mapper for the array. Keys that parseField does not
 * know are passed over.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ShippingMethodData$$JsonObjectMapper extends JsonMapper<ShippingMethodData> {
  private static final JsonMapper<ShippingOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShippingOptionData.class);

  @Override
  public ShippingMethodData parse(JsonParser jsonParser) throws IOException {
    ShippingMethodData instance = new ShippingMethodData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null, yields null rather than an instance; skipChildren
    // jumps over the whole value when it is an array, so an outer caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key, steps onto its value and lets parseField read it; skipChildren
    // then passes over any object or array value left unread, such as the value of an unknown key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShippingMethodData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("carrier".equals(fieldName)) {
      instance.setCarrier(jsonParser.getValueAsString(null));
    } else if ("carrierTitle".equals(fieldName)) {
      instance.setCarrierTitle(jsonParser.getValueAsString(null));
    } else if ("method".equals(fieldName)) {
      instance.setMethod(jsonParser.getValueAsString(null));
    } else if ("methodTitle".equals(fieldName)) {
      instance.setMethodTitle(jsonParser.getValueAsString(null));
    } else if ("methodDescription".equals(fieldName)) {
      instance.setMethodDescription(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble yields 0.0 for JSON null or for text that is not a number, so a price of
      // 0 cannot be told apart from one that failed to read.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("options".equals(fieldName)) {
      // A non-array value, JSON null included, sets options to null rather than to an empty list.
      // An element that is not an object comes back from the nested mapper as null and is still
      // added, so [{...}, 3] gives two entries, the second null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShippingOptionData> collection1 = new ArrayList<ShippingOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShippingOptionData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setOptions(collection1);
      } else {
        instance.setOptions(null);
      }
    }
  }

  @Override
  public void serialize(ShippingMethodData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getCarrier() != null) {
      jsonGenerator.writeStringField("carrier", object.getCarrier());
    }
    if (object.getCarrierTitle() != null) {
      jsonGenerator.writeStringField("carrierTitle", object.getCarrierTitle());
    }
    if (object.getMethod() != null) {
      jsonGenerator.writeStringField("method", object.getMethod());
    }
    if (object.getMethodTitle() != null) {
      jsonGenerator.writeStringField("methodTitle", object.getMethodTitle());
    }
    if (object.getMethodDescription() != null) {
      jsonGenerator.writeStringField("methodDescription", object.getMethodDescription());
    }
    // price is written even when it is 0, while null strings and a null options list are left out.
    jsonGenerator.writeNumberField("price", object.getPrice());
    final List<ShippingOptionData> lslocaloptions = object.getOptions();
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (ShippingOptionData element1 : lslocaloptions) {
        // Null entries are dropped, so a list read as [obj, null] is written back with one
        // element.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGOPTIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
