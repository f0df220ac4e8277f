/*
 * Reads and writes one PaymentMethodData object with Jackson's streaming API. parse takes only an
 * object and routes each field to parseField, which sets code, title, an int type and two URL
 * strings, while unknown keys are ignored and skipped. serialize writes the same keys, leaving out
 * null strings and always writing type.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PaymentMethodData$$JsonObjectMapper extends JsonMapper<PaymentMethodData> {
  @Override
  public PaymentMethodData parse(JsonParser jsonParser) throws IOException {
    PaymentMethodData instance = new PaymentMethodData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not an object gives null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any object or array value left unread, such as one under an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PaymentMethodData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      // getValueAsInt gives 0 for values it cannot convert, e.g. a word, so a bad type reads the
      // same as 0.
      instance.setType(jsonParser.getValueAsInt());
    } else if ("hostingUrl".equals(fieldName)) {
      // Both URLs are taken as plain strings with no checks on their form.
      instance.setHostingUrl(jsonParser.getValueAsString(null));
    } else if ("resultUrl".equals(fieldName)) {
      instance.setResultUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PaymentMethodData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // Written even when 0.
    jsonGenerator.writeNumberField("type", object.getType());
    // Each URL key is left out when null.
    if (object.getHostingUrl() != null) {
      jsonGenerator.writeStringField("hostingUrl", object.getHostingUrl());
    }
    if (object.getResultUrl() != null) {
      jsonGenerator.writeStringField("resultUrl", object.getResultUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
