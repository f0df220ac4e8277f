/*
 * Converts AccountInfoData to and from JSON with LoganSquare's streaming Jackson API. parse walks
 * the fields of one object and hands each key to parseField, and serialize writes the fields back
 * out. The list of additional fields is handled element by element by the AdditionalFieldData
 * mapper kept in a static field. Unknown keys are ignored, null strings and lists are left out of
 * the output, and the two booleans are always written.
 */
package com.galririo.threesixty.data.entity.module.register;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AccountInfoData$$JsonObjectMapper extends JsonMapper<AccountInfoData> {
  /**
   * Looked up once when the class loads and reused for every element.
   */
  private static final JsonMapper<AdditionalFieldData> additionalFieldDataMapper = LoganSquare.mapperFor(AdditionalFieldData.class);

  @Override
  public AccountInfoData parse(JsonParser jsonParser) throws IOException {
    AccountInfoData instance = new AccountInfoData();
    // A fresh parser needs one advance to reach the opening brace; a nested call is already on it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object gives null, after skipChildren consumes it if it was an array
    // or object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField has no fallback branch, so the nested object or array of an unknown key is
      // skipped here to keep the loop on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AccountInfoData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additionalFields".equals(fieldName)) {
      // A null or scalar value sets the list to null; elements that are not objects become null
      // entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AdditionalFieldData> collection1 = new ArrayList<AdditionalFieldData>();
        AdditionalFieldData mapped1;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          mapped1 = additionalFieldDataMapper.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.setAdditionalFields(collection1);
      } else {
        instance.setAdditionalFields(null);
      }
    } else if ("disclaimerModuleId".equals(fieldName)) {
      instance.setDisclaimerModuleId(jsonParser.getValueAsString(null));
    } else if ("showTerms".equals(fieldName)) {
      // Booleans use getValueAsBoolean, so a missing or non-boolean value such as "yes" gives
      // false.
      instance.setShowTerms(jsonParser.getValueAsBoolean());
    } else if ("specifyPassword".equals(fieldName)) {
      instance.setSpecifyPassword(jsonParser.getValueAsBoolean());
    } else if ("termsModuleId".equals(fieldName)) {
      instance.setTermsModuleId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AccountInfoData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AdditionalFieldData> lslistAdditionalFields0 = object.getAdditionalFields();
    if (lslistAdditionalFields0 != null) {
      jsonGenerator.writeFieldName("additionalFields");
      jsonGenerator.writeStartArray();
      for (AdditionalFieldData element1 : lslistAdditionalFields0) {
        // Null elements are dropped, so the written array can be shorter than the list.
        if (element1 != null) {
          additionalFieldDataMapper.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getDisclaimerModuleId() != null) {
      jsonGenerator.writeStringField("disclaimerModuleId", object.getDisclaimerModuleId());
    }
    // Both booleans are written on every call, even when false.
    jsonGenerator.writeBooleanField("showTerms", object.isShowTerms());
    jsonGenerator.writeBooleanField("specifyPassword", object.isSpecifyPassword());
    if (object.getTermsModuleId() != null) {
      jsonGenerator.writeStringField("termsModuleId", object.getTermsModuleId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
