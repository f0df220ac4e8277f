/*
 * Reads and writes the device description as a flat JSON object of four strings: manufacturer,
 * model, os and version. parse walks the fields and calls parseField for each, which sets the
 * matching property and ignores unknown keys. serialize writes each property only when it is not
 * null.
 */
package com.galririo.threesixty.data.entity.device;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DeviceFingerprintData$$JsonObjectMapper extends JsonMapper<DeviceFingerprintData> {
  @Override
  public DeviceFingerprintData parse(JsonParser jsonParser) throws IOException {
    DeviceFingerprintData instance = new DeviceFingerprintData();
    // Only a parser without a current token is advanced. A parser already on this object's opening
    // brace stays there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, JSON null included, yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys that hold objects or arrays are skipped whole, so the loop stays on field
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DeviceFingerprintData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("manufacturer".equals(fieldName)) {
      // A JSON null gives null, and a number or boolean is kept as its text, so a version of 12
      // becomes "12".
      instance.setManufacturer(jsonParser.getValueAsString(null));
    } else if ("model".equals(fieldName)) {
      instance.setModel(jsonParser.getValueAsString(null));
    } else if ("os".equals(fieldName)) {
      instance.setOs(jsonParser.getValueAsString(null));
    } else if ("version".equals(fieldName)) {
      instance.setVersion(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DeviceFingerprintData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getManufacturer() != null) {
      jsonGenerator.writeStringField("manufacturer", object.getManufacturer());
    }
    if (object.getModel() != null) {
      jsonGenerator.writeStringField("model", object.getModel());
    }
    if (object.getOs() != null) {
      jsonGenerator.writeStringField("os", object.getOs());
    }
    if (object.getVersion() != null) {
      jsonGenerator.writeStringField("version", object.getVersion());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
