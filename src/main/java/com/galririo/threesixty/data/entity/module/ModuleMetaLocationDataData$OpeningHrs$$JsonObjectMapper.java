/*
 * Converts the seven per-day texts of a store's opening hours between JSON and
 * ModuleMetaLocationDataData.OpeningHrs. parse reads one object and sends each key to parseField,
 * which sets the matching day. serialize writes the days in order from mon to sun, leaving out any
 * that are null. LoganSquare hands this mapper to the location mapper for the openinghrs value.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ModuleMetaLocationDataData$OpeningHrs$$JsonObjectMapper extends JsonMapper<ModuleMetaLocationDataData.OpeningHrs> {
  @Override
  public ModuleMetaLocationDataData.OpeningHrs parse(JsonParser jsonParser) throws IOException {
    // Creating the nested class needs no outer instance because OpeningHrs is static.
    ModuleMetaLocationDataData.OpeningHrs instance = new ModuleMetaLocationDataData.OpeningHrs();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or an array here gives null, so the location ends up with no opening hours.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array given under a key that parseField ignored.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleMetaLocationDataData.OpeningHrs instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only the lower-case keys mon to sun are read. "Mon" or "monday" is ignored and that day
    // stays null. A number given for a day is kept as its text, so 9 becomes "9".
    if ("mon".equals(fieldName)) {
      instance.setMon(jsonParser.getValueAsString(null));
    } else if ("tue".equals(fieldName)) {
      instance.setTue(jsonParser.getValueAsString(null));
    } else if ("wed".equals(fieldName)) {
      instance.setWed(jsonParser.getValueAsString(null));
    } else if ("thu".equals(fieldName)) {
      instance.setThu(jsonParser.getValueAsString(null));
    } else if ("fri".equals(fieldName)) {
      instance.setFri(jsonParser.getValueAsString(null));
    } else if ("sat".equals(fieldName)) {
      instance.setSat(jsonParser.getValueAsString(null));
    } else if ("sun".equals(fieldName)) {
      instance.setSun(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ModuleMetaLocationDataData.OpeningHrs object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A day with no text is left out rather than written as null, so parsing the output gives null
    // for it again.
    if (object.getMon() != null) {
      jsonGenerator.writeStringField("mon", object.getMon());
    }
    if (object.getTue() != null) {
      jsonGenerator.writeStringField("tue", object.getTue());
    }
    if (object.getWed() != null) {
      jsonGenerator.writeStringField("wed", object.getWed());
    }
    if (object.getThu() != null) {
      jsonGenerator.writeStringField("thu", object.getThu());
    }
    if (object.getFri() != null) {
      jsonGenerator.writeStringField("fri", object.getFri());
    }
    if (object.getSat() != null) {
      jsonGenerator.writeStringField("sat", object.getSat());
    }
    if (object.getSun() != null) {
      jsonGenerator.writeStringField("sun", object.getSun());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
