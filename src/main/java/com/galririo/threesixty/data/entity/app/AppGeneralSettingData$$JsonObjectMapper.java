/*
 * Converts AppGeneralSettingData to and from JSON through LoganSquare's JsonMapper contract, using
 * a Jackson streaming parser and generator. parse walks one JSON object key by key and hands each
 * value to parseField, which matches the key and calls the matching setter; keys it does not
 * recognise are skipped. serialize writes the same seven keys back, leaving out null strings and
 * null lists but always writing both booleans. The parser must sit on or just before the object's
 * opening brace when parse is called.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AppGeneralSettingData$$JsonObjectMapper extends JsonMapper<AppGeneralSettingData> {
  @Override
  public AppGeneralSettingData parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the shape check, so it is simply dropped when the input turns
    // out not to be an object.
    final AppGeneralSettingData instance = new AppGeneralSettingData();
    // A fresh parser has no current token yet, so it is advanced once; when called for a nested
    // field the parser already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, for example JSON null or an array, yields null; skipChildren
    // consumes an array or object so the caller's stream stays aligned on the next key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME token, then steps onto its value so parseField always starts on
    // the value itself.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Past an unrecognised key whose value is an object or array, this skips the whole
      // structure; after a scalar, or an array parseField already read up to END_ARRAY, it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AppGeneralSettingData instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    // A JSON array becomes a new ArrayList in element order; any other value, including JSON null,
    // sets the list to null. Elements are read with getValueAsString(null), so a null element
    // stays null and a number such as 5 becomes "5".
    if ("allowedCountries".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection21 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item21;

          item21 = jsonParser.getValueAsString(null);

          collection21.add(item21);
        }
        instance.setAllowedCountries(collection21);
      } else {
        instance.setAllowedCountries(null);
      }
    } else if ("defaultCountry".equals(fieldName)) {
      instance.setDefaultCountry(jsonParser.getValueAsString(null));
    } else if ("postcodeOptionalCountries".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection22 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item22;

          item22 = jsonParser.getValueAsString(null);

          collection22.add(item22);
        }
        instance.setPostcodeOptionalCountries(collection22);
      } else {
        instance.setPostcodeOptionalCountries(null);
      }
    } else if ("regionRequiredCountries".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection23 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item23;

          item23 = jsonParser.getValueAsString(null);

          collection23.add(item23);
        }
        instance.setRegionRequiredCountries(collection23);
      } else {
        instance.setRegionRequiredCountries(null);
      }
    } else if ("showNotRequiredRegion".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a non-zero integer or the string "true", and
      // false for anything else, so a present value such as "yes" turns the flag off.
      instance.setShowNotRequiredRegion(jsonParser.getValueAsBoolean());
    } else if ("showStockInfo".equals(fieldName)) {
        // When the key is absent the field keeps its initial true; a present null or false value
        // sets it to false.
        instance.setShowStockInfo(jsonParser.getValueAsBoolean());
      } else if ("timezone".equals(fieldName)) {
      instance.setTimezone(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AppGeneralSettingData object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<String> lslist = object.getAllowedCountries();
    if (lslist != null) {
      jsonGenerator.writeFieldName("allowedCountries");
      jsonGenerator.writeStartArray();
      for (String lslistEntry : lslist) {
        // Null elements are dropped, so a list ["a", null] is written as ["a"] and reads back with
        // one element.
        if (lslistEntry != null) {
          jsonGenerator.writeString(lslistEntry);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getDefaultCountry() != null) {
      jsonGenerator.writeStringField("defaultCountry", object.getDefaultCountry());
    }

    List<String> lslist2 = object.getPostcodeOptionalCountries();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("postcodeOptionalCountries");
      jsonGenerator.writeStartArray();
      for (String lslist2Entry : lslist2) {
        if (lslist2Entry != null) {
          jsonGenerator.writeString(lslist2Entry);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<String> lslist3 = object.getRegionRequiredCountries();
    if (lslist3 != null) {
      jsonGenerator.writeFieldName("regionRequiredCountries");
      jsonGenerator.writeStartArray();
      for (String lslist3Entry : lslist3) {
        if (lslist3Entry != null) {
          jsonGenerator.writeString(lslist3Entry);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Both booleans are written even when false, so reading the output back always sets them
    // explicitly rather than relying on field defaults.
    jsonGenerator.writeBooleanField("showNotRequiredRegion", object.isShowNotRequiredRegion());
    jsonGenerator.writeBooleanField("showStockInfo", object.isShowStockInfo());
    
    if (object.getTimezone() != null) {
      jsonGenerator.writeStringField("timezone", object.getTimezone());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
