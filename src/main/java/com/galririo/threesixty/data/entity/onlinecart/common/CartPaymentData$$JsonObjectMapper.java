/*
 * Reads and writes CartPaymentData as a flat JSON object of six strings and one boolean. parse
 * checks for an opening brace, then sends each field's value to parseField and skips any nested
 * object or array afterwards. serialize writes the strings only when they are not null, and writes
 * the active flag every time.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartPaymentData$$JsonObjectMapper extends JsonMapper<CartPaymentData> {
  @Override
  public CartPaymentData parse(JsonParser jsonParser) throws IOException {
    CartPaymentData instance = new CartPaymentData();
    // Only a parser with no current token is advanced; a positioned parser is used as it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input yields null, and skipChildren consumes a whole array so the caller's parser
    // stays in step.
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
  public void parseField(CartPaymentData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Strings use getValueAsString(null), which gives null for JSON null, objects and arrays. Keys
    // that match no branch are ignored.
    if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("instruction".equals(fieldName)) {
      instance.setInstruction(jsonParser.getValueAsString(null));
    } else if ("paymentUrl".equals(fieldName)) {
      instance.setPaymentUrl(jsonParser.getValueAsString(null));
    } else if ("resultUrl".equals(fieldName)) {
      instance.setResultUrl(jsonParser.getValueAsString(null));
    } else if ("active".equals(fieldName)) {
      // getValueAsBoolean coerces: true, a non-zero integer or the string "true" gives true, and
      // null, false, 0 or unparsable text gives false.
      instance.setActive(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(CartPaymentData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getKey() != null) {
      jsonGenerator.writeStringField("key", object.getKey());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getInstruction() != null) {
      jsonGenerator.writeStringField("instruction", object.getInstruction());
    }
    if (object.getPaymentUrl() != null) {
      jsonGenerator.writeStringField("paymentUrl", object.getPaymentUrl());
    }
    if (object.getResultUrl() != null) {
      jsonGenerator.writeStringField("resultUrl", object.getResultUrl());
    }
    // active is written in every case, so an instance that never saw the key is written with
    // "active":false.
    jsonGenerator.writeBooleanField("active", object.isActive());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
