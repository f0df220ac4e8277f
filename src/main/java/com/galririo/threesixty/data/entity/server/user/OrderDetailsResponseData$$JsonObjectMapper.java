/*
 * Converts OrderDetailsResponseData to and from JSON, where the only handled key, "order", holds
 * one nested object. parseField and serialize both pass that object to the MagentoHistoryOrderData
 * mapper, so its layout is defined there and not here. Every other key is skipped.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.MagentoHistoryOrderData;

import java.io.IOException;

public final class OrderDetailsResponseData$$JsonObjectMapper extends JsonMapper<OrderDetailsResponseData> {
  /**
   * Resolved once at class load and reused for every call.
   */
  private static final JsonMapper<MagentoHistoryOrderData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_MAGENTOHISTORYORDERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(MagentoHistoryOrderData.class);

  @Override
  public OrderDetailsResponseData parse(JsonParser jsonParser) throws IOException {
    OrderDetailsResponseData instance = new OrderDetailsResponseData();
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
  public void parseField(OrderDetailsResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("order".equals(fieldName)) {
      // The parser already sits on the value's first token, so the nested parse does not advance.
      // A JSON null there makes it return null, which clears the order.
      instance.setOrder(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_MAGENTOHISTORYORDERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(OrderDetailsResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrder() != null) {
      jsonGenerator.writeFieldName("order");
      // Passing true makes the nested mapper write its own braces after the field name written
      // above.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_MAGENTOHISTORYORDERDATA__JSONOBJECTMAPPER.serialize(object.getOrder(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
