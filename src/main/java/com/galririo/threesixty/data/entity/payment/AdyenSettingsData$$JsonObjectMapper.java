/*
 * Reads and writes Adyen payment settings with Jackson's streaming API: methodName and
 * merchantAccount as strings and supportedCardTypes as an array of strings. parse moves the parser
 * onto the object, feeds each field to parseField and then skips whatever that call left unread,
 * so unknown keys are passed over. serialize writes the three keys in a fixed order and omits any
 * that are null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdyenSettingsData$$JsonObjectMapper extends JsonMapper<AdyenSettingsData> {
  @Override
  public AdyenSettingsData parse(JsonParser jsonParser) throws IOException {
    AdyenSettingsData instance = new AdyenSettingsData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, for example a JSON null, gives a null result, not an empty settings
    // object.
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
  public void parseField(AdyenSettingsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("methodName".equals(fieldName)) {
      // getValueAsString(null) turns a JSON null into null and scalar values into their text, so a
      // number 5 is stored as "5".
      instance.setMethodName(jsonParser.getValueAsString(null));
    } else if ("merchantAccount".equals(fieldName)) {
      instance.setMerchantAccount(jsonParser.getValueAsString(null));
    } else if ("supportedCardTypes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          value1 = jsonParser.getValueAsString(null);
          // A JSON null element is kept as a null entry in the list.
          collection1.add(value1);
        }
        instance.setSupportedCardTypes(collection1);
      } else {
        // Any non-array value, including null, replaces the list with null rather than keeping an
        // earlier one.
        instance.setSupportedCardTypes(null);
      }
    }
  }

  @Override
  public void serialize(AdyenSettingsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMethodName() != null) {
      jsonGenerator.writeStringField("methodName", object.getMethodName());
    }
    if (object.getMerchantAccount() != null) {
      jsonGenerator.writeStringField("merchantAccount", object.getMerchantAccount());
    }
    final List<String> lslocalsupportedCardTypes = object.getSupportedCardTypes();
    if (lslocalsupportedCardTypes != null) {
      jsonGenerator.writeFieldName("supportedCardTypes");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocalsupportedCardTypes) {
        // Null entries are left out, so ["x", null] is written as a one-element array.
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
