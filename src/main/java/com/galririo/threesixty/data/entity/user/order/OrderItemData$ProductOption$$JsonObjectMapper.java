/*
 * Parses and writes one product option as a JSON object: an id, a title and an optional
 * "selections" array. Each array element is handed to a shared Selections mapper, which is looked
 * up once when the class loads. Parsing follows the same key walk as the other mappers, with
 * unknown keys skipped. Output leaves out null strings and a null selections list.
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

public final class OrderItemData$ProductOption$$JsonObjectMapper extends JsonMapper<OrderItemData.ProductOption> {
  /**
   * Shared by every instance and used for each element of "selections", both when parsing and when
   * writing.
   */
  private static final JsonMapper<OrderItemData.Selections> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_SELECTIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemData.Selections.class);

  @Override
  public OrderItemData.ProductOption parse(JsonParser jsonParser) throws IOException {
    OrderItemData.ProductOption instance = new OrderItemData.ProductOption();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for anything that is not an object. Inside an array, the OrderItemData mapper
    // adds that null to its options list.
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
  public void parseField(OrderItemData.ProductOption instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("selections".equals(fieldName)) {
      // Only an array token builds a list, and [] gives an empty list. A JSON null or any other
      // value sets selections to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderItemData.Selections> collection1 = new ArrayList<OrderItemData.Selections>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData.Selections value1;
          // A non-object element, such as a bare number, comes back as null and is kept in the
          // list.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_SELECTIONS__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setSelections(collection1);
      } else {
        // If the value was an object, the outer loop's skipChildren moves past it after this
        // returns.
        instance.setSelections(null);
      }
    }
  }

  @Override
  public void serialize(OrderItemData.ProductOption object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOptionId() != null) {
      jsonGenerator.writeStringField("optionId", object.getOptionId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    final List<OrderItemData.Selections> lslocalselections = object.getSelections();
    // A null list writes no "selections" key. An empty list still writes "selections":[].
    if (lslocalselections != null) {
      jsonGenerator.writeFieldName("selections");
      jsonGenerator.writeStartArray();
      for (OrderItemData.Selections element1 : lslocalselections) {
        // Null elements are dropped, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_SELECTIONS__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
