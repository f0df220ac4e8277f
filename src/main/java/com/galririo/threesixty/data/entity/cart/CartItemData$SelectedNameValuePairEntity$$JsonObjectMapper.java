/*
 * Reads and writes a selected name/value pair, made of two int ids, as a JSON object. parse first
 * moves onto the object's opening token if needed, then passes each field to parseField; serialize
 * writes nameId and valueId unconditionally.
 */
package com.galririo.threesixty.data.entity.cart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartItemData$SelectedNameValuePairEntity$$JsonObjectMapper extends JsonMapper<CartItemData.SelectedNameValuePairEntity> {
  @Override
  public CartItemData.SelectedNameValuePairEntity parse(JsonParser jsonParser) throws IOException {
    CartItemData.SelectedNameValuePairEntity instance = new CartItemData.SelectedNameValuePairEntity();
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
      // An object or array under a key other than nameId or valueId is skipped here, so the next
      // loop step lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartItemData.SelectedNameValuePairEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("nameId".equals(fieldName)) {
      // A repeated nameId key overwrites the earlier value, while a missing one leaves the field
      // as it was at construction.
      instance.setNameId(jsonParser.getValueAsInt());
    } else if ("valueId".equals(fieldName)) {
      instance.setValueId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CartItemData.SelectedNameValuePairEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("nameId", object.getNameId());
    jsonGenerator.writeNumberField("valueId", object.getValueId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
