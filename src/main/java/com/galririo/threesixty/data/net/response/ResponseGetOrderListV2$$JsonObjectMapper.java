/*
 * Turns a ResponseGetOrderListV2 into JSON and back. It handles one list-valued key, "orders", and
 * each element goes through the MagentoOrderListItemV2Data mapper. parse loops over the top-level
 * keys and calls parseField for each. Keys other than "orders" fall through to the BaseResponse
 * mapper. serialize writes the orders array, then the base fields, into one object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderListItemV2Data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseGetOrderListV2$$JsonObjectMapper extends JsonMapper<ResponseGetOrderListV2> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<MagentoOrderListItemV2Data> magentoOrderListItemV2DataMapper = LoganSquare.mapperFor(MagentoOrderListItemV2Data.class);

  @Override
  public ResponseGetOrderListV2 parse(JsonParser jsonParser) throws IOException {
    ResponseGetOrderListV2 instance = new ResponseGetOrderListV2();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level array or scalar is skipped and null is returned; no partial instance escapes.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, keeping the loop aligned on keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetOrderListV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orders".equals(fieldName)) {
      // Only a JSON array builds a list. Any other value, null or a lone object included, sets
      // orders to null, so [] gives an empty list while null gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MagentoOrderListItemV2Data> collection1 = new ArrayList<MagentoOrderListItemV2Data>();
        // nextToken moves onto each element's first token and the item mapper consumes that
        // element. An array of three objects therefore adds three entries, and the loop ends on
        // the array's END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MagentoOrderListItemV2Data collection1_item = magentoOrderListItemV2DataMapper.parse(jsonParser);
          // Whatever the item mapper returns, null included, is added as is and takes a slot in
          // the list.
          collection1.add(collection1_item);
        }
        instance.setOrders(collection1);
      } else {
        instance.setOrders(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetOrderListV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<MagentoOrderListItemV2Data> collection1 = object.getOrders();
    // A null list omits the key, while an empty list still writes "orders":[].
    if (collection1 != null) {
      jsonGenerator.writeFieldName("orders");
      jsonGenerator.writeStartArray();
      for (MagentoOrderListItemV2Data collection1_item : collection1) {
        // Null elements are skipped rather than written. A list [a, null, b] is written as a
        // two-element array and reads back with two entries.
        if (collection1_item != null) {
          magentoOrderListItemV2DataMapper.serialize(collection1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Base fields come after the orders array, inside the same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
