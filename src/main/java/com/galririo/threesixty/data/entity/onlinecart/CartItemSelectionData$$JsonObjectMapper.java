/*
 * Converts CartItemSelectionData to and from JSON with Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse checks that the input starts an object, then
 * walks its fields and hands each one to parseField. parseField matches the key and fills the
 * instance through its setters, and serialize writes the same keys back from the getters. The
 * three numeric fields are always written, but each of the five map fields is written only when it
 * is not null. So a map that was null, or was not an object on input, is left out of the output.
 * Both directions work strictly in token order, so the parser must sit at or before the object's
 * opening brace.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CartItemSelectionData$$JsonObjectMapper extends JsonMapper<CartItemSelectionData> {
  @Override
  public CartItemSelectionData parse(JsonParser jsonParser) throws IOException {
    // The instance is built before the token check, so on non-object input it is simply dropped
    // and null is returned.
    CartItemSelectionData instance = new CartItemSelectionData();
    // A fresh parser has no current token yet, and one nextToken puts it on the first token. A
    // parser already positioned by a caller, for example on an array element, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, a number or an array, yields null.
    // skipChildren moves past a whole array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token: the name is read, the parser moves to the value, and
    // parseField consumes what it recognises. skipChildren then jumps over any object or array
    // value left unread, such as one under an unknown key, so the next nextToken lands on the
    // following field name or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartItemSelectionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and are ignored. Jackson's getValueAs methods coerce rather
    // than fail: a string "3" gives qty 3, while null or non-numeric text gives 0, and price
    // behaves the same with 0.0.
    if ("qty".equals(fieldName)) {
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("totalPrice".equals(fieldName)) {
      instance.setTotalPrice(jsonParser.getValueAsDouble());
    } else if ("super_attribute".equals(fieldName)) {
      // super_attribute becomes a string-to-string map. If its value is not an object, for example
      // null or an array, the property is set to null rather than left unchanged.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        // Inside the object, getText returns each field name and the parser then steps to its
        // value. A JSON null keeps the key with a null value, and other scalars are stored as
        // text, so {"color":12} gives "12". A repeated key overwrites the earlier one, and the
        // HashMap keeps no key order.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1, null);
          } else {
          map1.put(key1, jsonParser.getValueAsString(null));
          }
        }
        instance.setSuperAttribute(map1);
      } else {
        instance.setSuperAttribute(null);
      }
    } else if ("options".equals(fieldName)) {
      // options maps each key to a list of strings. A JSON array becomes an ArrayList, and a JSON
      // null or any other non-array value becomes a null entry. A non-object value for the whole
      // field sets options to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, List<String>> map2 = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key2 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map2.put(key2, null);
          } else {
          if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<String> collection2 = new ArrayList<String>();
            // Elements are read as text, so numbers become their string form and a JSON null
            // element stays as null in the list; ["1", null, 2] yields ["1", null, "2"].
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
              String value2;
              value2 = jsonParser.getValueAsString(null);
              collection2.add(value2);
            }
            map2.put(key2, collection2);
          } else {
            map2.put(key2, null);
          }
          }
        }
        instance.setOptions(map2);
      } else {
        instance.setOptions(null);
      }
    } else if ("bundle_option".equals(fieldName)) {
      // bundle_option is read with the same object-of-arrays rules as options.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, List<String>> map3 = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map3.put(key3, null);
          } else {
          if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<String> collection3 = new ArrayList<String>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
              String value3;
              value3 = jsonParser.getValueAsString(null);
              collection3.add(value3);
            }
            map3.put(key3, collection3);
          } else {
            map3.put(key3, null);
          }
          }
        }
        instance.setBundleOption(map3);
      } else {
        instance.setBundleOption(null);
      }
    } else if ("bundle_option_qty".equals(fieldName)) {
      // bundle_option_qty follows the same rules, so its quantities are kept as strings, not
      // numbers.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, List<String>> map4 = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key4 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map4.put(key4, null);
          } else {
          if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<String> collection4 = new ArrayList<String>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
              String value4;
              value4 = jsonParser.getValueAsString(null);
              collection4.add(value4);
            }
            map4.put(key4, collection4);
          } else {
            map4.put(key4, null);
          }
          }
        }
        instance.setBundleOptionQty(map4);
      } else {
        instance.setBundleOptionQty(null);
      }
    } else if ("super_group".equals(fieldName)) {
      // The JSON key super_group fills the groupedProducts property, using the same flat
      // string-map rules as super_attribute.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> map5 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key5 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map5.put(key5, null);
          } else {
          map5.put(key5, jsonParser.getValueAsString(null));
          }
        }
        instance.setGroupedProducts(map5);
      } else {
        instance.setGroupedProducts(null);
      }
    }
  }

  @Override
  public void serialize(CartItemSelectionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller has already opened the enclosing object and will
    // close it, so only the fields are written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The primitives are written unconditionally, so a default instance still produces "qty":0,
    // "price":0.0 and "totalPrice":0.0.
    jsonGenerator.writeNumberField("qty", object.getQty());
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeNumberField("totalPrice", object.getTotalPrice());
    // The getter is read once into a local so the null check and the loop see the same map.
    final Map<String, String> lslocalsuperAttribute = object.getSuperAttribute();
    if (lslocalsuperAttribute != null) {
      jsonGenerator.writeFieldName("super_attribute");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry1 : lslocalsuperAttribute.entrySet()) {
        // Values are written as JSON strings, and a null value is written as an explicit JSON null
        // so the key survives a round trip.
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeString(entry1.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    final Map<String, List<String>> lslocaloptions = object.getOptions();
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry1 : lslocaloptions.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        // A null list becomes a JSON null, but null elements inside a list are dropped, so a
        // parsed ["a", null] is written back as ["a"].
        if (entry1.getValue() != null) {
          jsonGenerator.writeStartArray();
          for (String element2 : entry1.getValue()) {
            if (element2 != null) {
              jsonGenerator.writeString(element2);
            }
          }
          jsonGenerator.writeEndArray();
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    // bundle_option and bundle_option_qty are written with the same rules as options.
    final Map<String, List<String>> lslocalbundleOption = object.getBundleOption();
    if (lslocalbundleOption != null) {
      jsonGenerator.writeFieldName("bundle_option");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry1 : lslocalbundleOption.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeStartArray();
          for (String element2 : entry1.getValue()) {
            if (element2 != null) {
              jsonGenerator.writeString(element2);
            }
          }
          jsonGenerator.writeEndArray();
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    final Map<String, List<String>> lslocalbundleOptionQty = object.getBundleOptionQty();
    if (lslocalbundleOptionQty != null) {
      jsonGenerator.writeFieldName("bundle_option_qty");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry1 : lslocalbundleOptionQty.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeStartArray();
          for (String element2 : entry1.getValue()) {
            if (element2 != null) {
              jsonGenerator.writeString(element2);
            }
          }
          jsonGenerator.writeEndArray();
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    final Map<String, String> lslocalgroupedProducts = object.getGroupedProducts();
    if (lslocalgroupedProducts != null) {
      // groupedProducts is written under the key super_group, matching the key parseField reads.
      jsonGenerator.writeFieldName("super_group");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry1 : lslocalgroupedProducts.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeString(entry1.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
