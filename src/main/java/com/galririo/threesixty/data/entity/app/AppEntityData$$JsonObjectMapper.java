/*
 * LoganSquare mapper for AppEntityData over Jackson streaming. parse checks that it is at an
 * object and then visits each field. parseField routes the four string keys to their setters and
 * the type key through an int conversion. serialize writes each string only when it is non-null
 * but always writes the type number.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppEntityData$$JsonObjectMapper extends JsonMapper<AppEntityData> {
  @Override
  public AppEntityData parse(JsonParser jsonParser) throws IOException {
    AppEntityData instance = new AppEntityData();
    // A parser that has not yet been advanced is moved onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object is skipped and parse returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name to its value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown fields holding objects or arrays are skipped whole here, so the loop lands on the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AppEntityData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      // The null default makes a JSON null leave appKey null.
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("appName".equals(fieldName)) {
      instance.setAppName(jsonParser.getValueAsString(null));
    } else if ("appIcon".equals(fieldName)) {
      instance.setAppIcon(jsonParser.getValueAsString(null));
    } else if ("applicationType".equals(fieldName)) {
      // A numeric string is converted as well: "3" gives 3, while "x" or null gives 0.
      instance.setApplicationType(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(AppEntityData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out entirely rather than written as JSON null.
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getAppName() != null) {
      jsonGenerator.writeStringField("appName", object.getAppName());
    }
    if (object.getAppIcon() != null) {
      jsonGenerator.writeStringField("appIcon", object.getAppIcon());
    }
    // applicationType is an int and is written on every call, 0 included.
    jsonGenerator.writeNumberField("applicationType", object.getApplicationType());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
