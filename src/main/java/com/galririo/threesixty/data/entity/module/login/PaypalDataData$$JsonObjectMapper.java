/*
 * Reads and writes PaypalDataData as JSON for LoganSquare. parse loops over one object's fields
 * and passes each to parseField, which sets the five string settings and the selected flag and
 * drops unknown names. serialize emits only the non-null strings but writes selected on every
 * call.
 */
package com.galririo.threesixty.data.entity.module.login;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PaypalDataData$$JsonObjectMapper extends JsonMapper<PaypalDataData> {
  @Override
  public PaypalDataData parse(JsonParser jsonParser) throws IOException {
    PaypalDataData instance = new PaypalDataData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object yields null instead of an empty PaypalDataData.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past a nested object or array under an unknown name, so the next loop turn starts at
      // a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PaypalDataData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("methodName".equals(fieldName)) {
      instance.setMethodName(jsonParser.getValueAsString(null));
    } else if ("paypalClientId".equals(fieldName)) {
      instance.setPaypalClientId(jsonParser.getValueAsString(null));
    } else if ("paypalSecret".equals(fieldName)) {
      instance.setPaypalSecret(jsonParser.getValueAsString(null));
    } else if ("returnUrl".equals(fieldName)) {
      instance.setReturnUrl(jsonParser.getValueAsString(null));
    } else if ("appScopes".equals(fieldName)) {
      instance.setAppScopes(jsonParser.getValueAsString(null));
    } else if ("selected".equals(fieldName)) {
      // getValueAsBoolean gives false for null or for a value it cannot read as a boolean, so a
      // bad "selected" looks the same as an explicit false.
      instance.setSelected(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(PaypalDataData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMethodName() != null) {
      jsonGenerator.writeStringField("methodName", object.getMethodName());
    }
    if (object.getPaypalClientId() != null) {
      jsonGenerator.writeStringField("paypalClientId", object.getPaypalClientId());
    }
    if (object.getPaypalSecret() != null) {
      jsonGenerator.writeStringField("paypalSecret", object.getPaypalSecret());
    }
    if (object.getReturnUrl() != null) {
      jsonGenerator.writeStringField("returnUrl", object.getReturnUrl());
    }
    if (object.getAppScopes() != null) {
      jsonGenerator.writeStringField("appScopes", object.getAppScopes());
    }
    // A primitive has no null, so selected is written on each call, even when it was never in the
    // input. A round trip therefore adds "selected": false.
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
