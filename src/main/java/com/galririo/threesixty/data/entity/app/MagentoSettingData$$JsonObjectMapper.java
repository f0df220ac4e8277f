/*
 * Converts MagentoSettingData to and from JSON using Jackson streaming calls, for LoganSquare.
 * parse walks one JSON object token by token and passes each key and its value to parseField,
 * which picks a setter by exact, case-sensitive key name. serialize writes the same keys back.
 * Keys that match no branch are ignored and keep the constructor defaults.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MagentoSettingData$$JsonObjectMapper extends JsonMapper<MagentoSettingData> {

  @Override
  public MagentoSettingData parse(JsonParser jsonParser) throws IOException {
    MagentoSettingData instance = new MagentoSettingData();
    // A fresh parser has no current token yet, so it is advanced once. A parser already placed by
    // an enclosing mapper stays where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, returns null. skipChildren
    // moves past a whole array or object, so the caller's next token is the following value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField did not consume an object or array value, this skips to its end so the next
      // loop step lands on the next key. After a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MagentoSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A repeated key calls the setter again, so the last occurrence wins.
    if ("apiKey".equals(fieldName)) {
      instance.setApiKey(jsonParser.getValueAsString(null));
    } else if ("baseUrl".equals(fieldName)) {
      instance.setBaseUrl(jsonParser.getValueAsString(null));
    } else if ("checkoutType".equals(fieldName)) {
      // getValueAsInt returns 0 for a value it cannot convert, such as "abc" or an object. A
      // numeric string such as "2" becomes 2.
      instance.setCheckoutType(jsonParser.getValueAsInt());
    } else if ("enableOnlineWishlist".equals(fieldName)) {
      instance.setEnableOnlineWishlist(jsonParser.getValueAsBoolean());
    } else if ("enableProductApiV2".equals(fieldName)) {
      instance.setEnableProductApiV2(jsonParser.getValueAsBoolean());
    } else if ("searchOptionEnabled".equals(fieldName)) {
      instance.setSearchOptionEnabled(jsonParser.getValueAsBoolean());
    } else if ("supportAutoLogin".equals(fieldName)) {
      instance.setSupportAutoLogin(jsonParser.getValueAsBoolean());
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("usingBuitInPaymentMethods".equals(fieldName)) {
      instance.setUsingBuitInPaymentMethods(jsonParser.getValueAsBoolean());
    } else if ("usingMagentoPaymentMethods".equals(fieldName)) {
      instance.setUsingMagentoPaymentMethods(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(MagentoSettingData object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, so a caller that has already opened an object can add
    // them into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out, but the int and the booleans are always written. Parsing the
    // output back therefore restores null for the missing strings.
    if (object.getApiKey() != null) {
      jsonGenerator.writeStringField("apiKey", object.getApiKey());
    }
    if (object.getBaseUrl() != null) {
      jsonGenerator.writeStringField("baseUrl", object.getBaseUrl());
    }
    jsonGenerator.writeNumberField("checkoutType", object.getCheckoutType());
    jsonGenerator.writeBooleanField("enableOnlineWishlist", object.isEnableOnlineWishlist());
    jsonGenerator.writeBooleanField("enableProductApiV2", object.isEnableProductApiV2());
    jsonGenerator.writeBooleanField("searchOptionEnabled", object.isSearchOptionEnabled());
    jsonGenerator.writeBooleanField("supportAutoLogin", object.isSupportAutoLogin());
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    jsonGenerator.writeBooleanField("usingBuitInPaymentMethods", object.isUsingBuitInPaymentMethods());
    jsonGenerator.writeBooleanField("usingMagentoPaymentMethods", object.isUsingMagentoPaymentMethods());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
