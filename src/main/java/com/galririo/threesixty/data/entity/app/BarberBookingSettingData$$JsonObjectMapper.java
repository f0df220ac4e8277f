/*
 * Reads and writes the booking settings object as JSON through Jackson's streaming parser and
 * generator; "salonId" is its only mapped key. parse walks the object's keys and passes each to
 * parseField. serialize writes the key back only when it is set.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BarberBookingSettingData$$JsonObjectMapper extends JsonMapper<BarberBookingSettingData> {
  @Override
  public BarberBookingSettingData parse(JsonParser jsonParser) throws IOException {
    BarberBookingSettingData instance = new BarberBookingSettingData();
    // A parser on a fresh stream has no current token, so one step moves it onto the first token;
    // a parser already on a token is left there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null, is skipped whole and gives null instead
    // of an empty instance.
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
  public void parseField(BarberBookingSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("salonId".equals(fieldName)) {
      instance.setSalonId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BarberBookingSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSalonId() != null) {
      jsonGenerator.writeStringField("salonId", object.getSalonId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
