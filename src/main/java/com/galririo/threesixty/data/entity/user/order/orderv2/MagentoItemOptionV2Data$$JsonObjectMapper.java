/*
 * Parses and writes one item option as three strings: value, qty and price. Numbers are kept as
 * text, not converted to numeric types. The parse method walks the object's keys, and parseField
 * stores each known one through a setter. The serialize method writes back only the fields that
 * are non-null.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MagentoItemOptionV2Data$$JsonObjectMapper extends JsonMapper<MagentoItemOptionV2Data> {
  @Override
  public MagentoItemOptionV2Data parse(JsonParser jsonParser) throws IOException {
    MagentoItemOptionV2Data instance = new MagentoItemOptionV2Data();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object value, such as JSON null, gives null for the option.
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
  public void parseField(MagentoItemOptionV2Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      // Numeric JSON comes back as its text, so qty 2 gives "2" and price 9.5 gives "9.5". A JSON
      // null gives null.
      instance.setQty(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MagentoItemOptionV2Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each key is written only when its string is non-null, and always as a JSON string. So a qty
    // read from the number 2 is written back as "2".
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (object.getQty() != null) {
      jsonGenerator.writeStringField("qty", object.getQty());
    }
    if (object.getPrice() != null) {
      jsonGenerator.writeStringField("price", object.getPrice());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
