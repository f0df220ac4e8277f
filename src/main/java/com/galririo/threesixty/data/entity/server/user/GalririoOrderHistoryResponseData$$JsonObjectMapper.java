/*
 * Reads and writes GalririoOrderHistoryResponseData. The "orders" array becomes the order list
 * through the OrderData mapper, and "error" becomes a nested Error through its own mapper. parse
 * runs the field loop and leaves each key to parseField. serialize writes "orders" first, then
 * "error", skipping null ones, so a response holding only an error is written back as just that
 * key.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.OrderData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GalririoOrderHistoryResponseData$$JsonObjectMapper extends JsonMapper<GalririoOrderHistoryResponseData> {
  private static final JsonMapper<OrderData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderData.class);
  /**
   * The mapper for the nested Error class is looked up once, like the OrderData one.
   */
  private static final JsonMapper<GalririoOrderHistoryResponseData.Error> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_USER_GALRIRIOORDERHISTORYRESPONSEDATA_ERROR__JSONOBJECTMAPPER = LoganSquare.mapperFor(GalririoOrderHistoryResponseData.Error.class);

  @Override
  public GalririoOrderHistoryResponseData parse(JsonParser jsonParser) throws IOException {
    GalririoOrderHistoryResponseData instance = new GalririoOrderHistoryResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // JSON null or any other non-object input gives null, after its contents are skipped.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GalririoOrderHistoryResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key is "orders" although the property is named orderList, and both parseField and
    // serialize use "orders".
    if ("orders".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderData> collection1 = new ArrayList<OrderData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        // An empty array gives an empty list, while a missing "orders" key leaves the list null.
        instance.setOrderList(collection1);
      } else {
        // Non-array values, such as null or an object, store null instead of a list.
        instance.setOrderList(null);
      }
    } else if ("error".equals(fieldName)) {
      instance.setError(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_USER_GALRIRIOORDERHISTORYRESPONSEDATA_ERROR__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(GalririoOrderHistoryResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<OrderData> lslocalorderList = object.getOrderList();
    if (lslocalorderList != null) {
      jsonGenerator.writeFieldName("orders");
      jsonGenerator.writeStartArray();
      for (OrderData element1 : lslocalorderList) {
        // Null orders are left out, so the written array may be shorter than the list.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getError() != null) {
      jsonGenerator.writeFieldName("error");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_USER_GALRIRIOORDERHISTORYRESPONSEDATA_ERROR__JSONOBJECTMAPPER.serialize(object.getError(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
