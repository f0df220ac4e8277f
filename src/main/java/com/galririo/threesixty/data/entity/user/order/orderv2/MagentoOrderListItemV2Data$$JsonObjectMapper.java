/*
 * Converts MagentoOrderListItemV2Data to and from JSON for LoganSquare. parse walks one object,
 * and parseField copies five string keys and the boxed grandTotal. serialize writes each of the
 * six keys only when its value is non-null, so a parsed object with missing keys is written back
 * without them.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MagentoOrderListItemV2Data$$JsonObjectMapper extends JsonMapper<MagentoOrderListItemV2Data> {
  @Override
  public MagentoOrderListItemV2Data parse(JsonParser jsonParser) throws IOException {
    MagentoOrderListItemV2Data instance = new MagentoOrderListItemV2Data();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input such as a JSON null gives a null result; any array is skipped first so the
    // outer parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps over nested object or array values, which no key here reads, so the loop stays on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MagentoOrderListItemV2Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("orderIncrementId".equals(fieldName)) {
      instance.setOrderIncrementId(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("createdAt".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("currencyCode".equals(fieldName)) {
      instance.setCurrencyCode(jsonParser.getValueAsString(null));
    } else if ("grandTotal".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as null instead of 0.0. Any other value goes
      // through getValueAsDouble, so "12.50" gives 12.5 and non-numeric text gives 0.0; an absent
      // key also leaves null.
      instance.setGrandTotal(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    }
  }

  @Override
  public void serialize(MagentoOrderListItemV2Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getOrderIncrementId() != null) {
      jsonGenerator.writeStringField("orderIncrementId", object.getOrderIncrementId());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("createdAt", object.getCreatedAt());
    }
    if (object.getCurrencyCode() != null) {
      jsonGenerator.writeStringField("currencyCode", object.getCurrencyCode());
    }
    // The value is unboxed only after the null check, because writing a null Double through the
    // double overload would throw.
    if (object.getGrandTotal() != null) {
      jsonGenerator.writeNumberField("grandTotal", object.getGrandTotal());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
