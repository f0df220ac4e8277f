/*
 * Parses and writes one status-history entry: an int status, two optional strings and a timestamp
 * kept as text. The parse method walks the object's keys into parseField, which calls the setters.
 * Unknown keys and their nested values are skipped. The serialize method always writes the status,
 * and writes the strings only when they are set.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderStatusHistoryData$$JsonObjectMapper extends JsonMapper<OrderStatusHistoryData> {
  @Override
  public OrderStatusHistoryData parse(JsonParser jsonParser) throws IOException {
    OrderStatusHistoryData instance = new OrderStatusHistoryData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object value, such as JSON null, gives null instead of an entry with default values.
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
  public void parseField(OrderStatusHistoryData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("status".equals(fieldName)) {
      // A JSON null or a missing key leaves status at 0. The text "3" gives 3, and 3.7 gives 3.
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("statusDisplay".equals(fieldName)) {
      instance.setStatusDisplay(jsonParser.getValueAsString(null));
    } else if ("sellerComments".equals(fieldName)) {
      instance.setSellerComments(jsonParser.getValueAsString(null));
    } else if ("timeStamp".equals(fieldName)) {
      // The timestamp is stored as received. A numeric value becomes its text, so 1500 gives
      // "1500", and no date parsing happens here.
      instance.setTimeStamp(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OrderStatusHistoryData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Status is a primitive and is written every time, so an unset entry goes out with status 0.
    jsonGenerator.writeNumberField("status", object.getStatus());
    if (object.getStatusDisplay() != null) {
      jsonGenerator.writeStringField("statusDisplay", object.getStatusDisplay());
    }
    if (object.getSellerComments() != null) {
      jsonGenerator.writeStringField("sellerComments", object.getSellerComments());
    }
    if (object.getTimeStamp() != null) {
      jsonGenerator.writeStringField("timeStamp", object.getTimeStamp());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
