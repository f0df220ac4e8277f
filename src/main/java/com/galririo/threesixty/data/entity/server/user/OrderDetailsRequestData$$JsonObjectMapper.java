/*
 * Reads and writes OrderDetailsRequestData as a flat JSON object of four string keys, using the
 * Jackson streaming API. parse checks for an opening brace and then loops over the fields. For
 * each field, parseField matches the key and skipChildren discards whatever an unmatched key
 * holds.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderDetailsRequestData$$JsonObjectMapper extends JsonMapper<OrderDetailsRequestData> {
  @Override
  public OrderDetailsRequestData parse(JsonParser jsonParser) throws IOException {
    OrderDetailsRequestData instance = new OrderDetailsRequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A missing or non-object value returns null. If the value is an array, skipChildren consumes
    // it first.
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
  public void parseField(OrderDetailsRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      // getValueAsString turns a number or boolean into its text, so 42 becomes "42". A JSON null,
      // object or array gives null.
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("orderIncrementId".equals(fieldName)) {
      instance.setOrderIncrementId(jsonParser.getValueAsString(null));
    } else if ("ticket".equals(fieldName)) {
      instance.setTicket(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OrderDetailsRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so parsing the output back leaves
    // them null as well.
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getOrderIncrementId() != null) {
      jsonGenerator.writeStringField("orderIncrementId", object.getOrderIncrementId());
    }
    if (object.getTicket() != null) {
      jsonGenerator.writeStringField("ticket", object.getTicket());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
