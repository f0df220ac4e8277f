/*
 * Converts MangentoOrderHistoryResponseData to and from JSON with the Jackson streaming API, and
 * handles only the "orders" key. parse walks the object's fields and hands each value to
 * parseField. parseField builds the list by calling the MagentoHistoryOrderData mapper once per
 * element, and serialize writes the list back through the same nested mapper.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.MagentoHistoryOrderData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MangentoOrderHistoryResponseData$$JsonObjectMapper extends JsonMapper<MangentoOrderHistoryResponseData> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<MagentoHistoryOrderData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_MAGENTOHISTORYORDERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(MagentoHistoryOrderData.class);

  @Override
  public MangentoOrderHistoryResponseData parse(JsonParser jsonParser) throws IOException {
    MangentoOrderHistoryResponseData instance = new MangentoOrderHistoryResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null, yields null instead of an empty instance. If
    // the value is an array, skipChildren steps over it so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of an unknown field's object or array. After the orders loop the parser
      // already sits on END_ARRAY, so this call does nothing there.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MangentoOrderHistoryResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orders".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MagentoHistoryOrderData> collection1 = new ArrayList<MagentoHistoryOrderData>();
        // A null array element makes the nested parse return null, and that null is stored in the
        // list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MagentoHistoryOrderData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_MAGENTOHISTORYORDERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setOrderList(collection1);
      } else {
        // A JSON null or any other non-array value sets the list to null rather than to an empty
        // list.
        instance.setOrderList(null);
      }
    }
  }

  @Override
  public void serialize(MangentoOrderHistoryResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<MagentoHistoryOrderData> lslocalorderList = object.getOrderList();
    if (lslocalorderList != null) {
      jsonGenerator.writeFieldName("orders");
      jsonGenerator.writeStartArray();
      for (MagentoHistoryOrderData element1 : lslocalorderList) {
        // Null entries are dropped, so a list parsed from [x, null] is written back as [x].
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_MAGENTOHISTORYORDERDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
