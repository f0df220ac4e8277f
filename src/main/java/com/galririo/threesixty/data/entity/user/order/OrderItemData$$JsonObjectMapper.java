/*
 * Parses and writes one order line as a JSON object. The "options" array is handed to a shared
 * ProductOption mapper one element at a time. The parse method walks the object's keys and
 * parseField applies each known key through a setter. Unknown keys are skipped whole. On output,
 * null strings, a null price and a null options list are left out, while quantity and
 * productStatus are always written. The options mapper is looked up once when the class loads and
 * is then reused for every line.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderItemData$$JsonObjectMapper extends JsonMapper<OrderItemData> {
  /**
   * Looked up through LoganSquare one time and then shared by every parse and serialize call. Each
   * element of "options" goes through it.
   */
  private static final JsonMapper<OrderItemData.ProductOption> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_PRODUCTOPTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemData.ProductOption.class);

  @Override
  public OrderItemData parse(JsonParser jsonParser) throws IOException {
    OrderItemData instance = new OrderItemData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value gives null for the whole line, and its contents are skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This moves past any object or array value that parseField left unread, such as an unknown
      // key whose value is nested.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      instance.setItemId(jsonParser.getValueAsString(null));
    } else if ("externalId".equals(fieldName)) {
      instance.setExternalId(jsonParser.getValueAsString(null));
    } else if ("moduleId".equals(fieldName)) {
      instance.setModuleId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // An explicit JSON null stores a null price. Any other value goes through getValueAsDouble,
      // so "12.5" gives 12.5 and non-numeric text gives 0.0. If the key is missing, price stays
      // null.
      instance.setPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("quantity".equals(fieldName)) {
      // A JSON null or a missing key gives 0. A fractional number is cut down, so 2.9 gives 2.
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("productStatus".equals(fieldName)) {
      instance.setProductStatus(jsonParser.getValueAsInt());
    } else if ("options".equals(fieldName)) {
      // Only a real array builds a list, and an empty array gives an empty list, not null. Any
      // other value, including JSON null, sets options to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderItemData.ProductOption> collection1 = new ArrayList<OrderItemData.ProductOption>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData.ProductOption value1;
          // An array element that is not an object, such as null or 5, comes back as null and is
          // still added. So [null, {}] gives a list of two with a null first entry.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_PRODUCTOPTION__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setOptions(collection1);
      } else {
        // After this, the outer loop's skipChildren consumes the value if it was an object.
        instance.setOptions(null);
      }
    }
  }

  @Override
  public void serialize(OrderItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getItemId() != null) {
      jsonGenerator.writeStringField("itemId", object.getItemId());
    }
    if (object.getExternalId() != null) {
      jsonGenerator.writeStringField("externalId", object.getExternalId());
    }
    if (object.getModuleId() != null) {
      jsonGenerator.writeStringField("moduleId", object.getModuleId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    // A null price leaves the key out, which keeps it apart from an actual price of 0.0 when
    // parsed again.
    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("price", object.getPrice());
    }
    // Both ints are always written, so an unset value goes out as 0.
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    jsonGenerator.writeNumberField("productStatus", object.getProductStatus());
    final List<OrderItemData.ProductOption> lslocaloptions = object.getOptions();
    // A null list writes no "options" key at all, while an empty list writes "options":[].
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (OrderItemData.ProductOption element1 : lslocaloptions) {
        // Null entries are dropped on output, so a list parsed as [null, {}] is written back with
        // one element.
        if (element1 != null) {
          // True here, because each option must be written as its own complete object inside the
          // array.
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_PRODUCTOPTION__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
