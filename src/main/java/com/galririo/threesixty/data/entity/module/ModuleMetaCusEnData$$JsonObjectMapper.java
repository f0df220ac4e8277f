/*
 * Converts the enquiry module meta data between JSON and ModuleMetaCusEnData with Jackson's
 * streaming parser and generator. parse walks one object token by token and hands each value to
 * parseField, which matches the key and calls the matching setter. serialize writes the fields
 * back in a fixed order. It leaves out null strings and a null list but always writes the four
 * booleans. The mapper keeps no fields of its own.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ModuleMetaCusEnData$$JsonObjectMapper extends JsonMapper<ModuleMetaCusEnData> {
  @Override
  public ModuleMetaCusEnData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaCusEnData instance = new ModuleMetaCusEnData();
    // A freshly created parser sits before its first token, so it is moved once to reach the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, is skipped as a whole. The
    // method then returns null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which parseField expects as the current token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An unknown key with an object or array value leaves the parser on that value's start, and
      // this jumps past its end so the loop resumes at the next key. After a scalar or a fully
      // read array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleMetaCusEnData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through every branch and are ignored. Strings come from
    // getValueAsString(null), so a JSON null gives null. Flags come from getValueAsBoolean, which
    // gives false for null.
    if ("instructionalMessage".equals(fieldName)) {
      instance.setInstructionalMessage(jsonParser.getValueAsString(null));
    } else if ("acknowledgementMessage".equals(fieldName)) {
      instance.setAcknowledgementMessage(jsonParser.getValueAsString(null));
    } else if ("forwardEmail".equals(fieldName)) {
      instance.setForwardEmail(jsonParser.getValueAsString(null));
    } else if ("showName".equals(fieldName)) {
      instance.setShowName(jsonParser.getValueAsBoolean());
    } else if ("showEmail".equals(fieldName)) {
      instance.setShowEmail(jsonParser.getValueAsBoolean());
    } else if ("showMobile".equals(fieldName)) {
      instance.setShowMobile(jsonParser.getValueAsBoolean());
    } else if ("showEnquiryType".equals(fieldName)) {
      instance.setShowEnquiryType(jsonParser.getValueAsBoolean());
    } else if ("enquiryTypes".equals(fieldName)) {
      // A JSON array becomes a new list in document order. Any other value, null included, sets
      // the list to null. A null element is added as null, so ["a", null] parses to two entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setEnquiryTypes(collection1);
      } else {
        instance.setEnquiryTypes(null);
      }
    }
  }

  @Override
  public void serialize(ModuleMetaCusEnData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that has already opened an object write these fields into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getInstructionalMessage() != null) {
      jsonGenerator.writeStringField("instructionalMessage", object.getInstructionalMessage());
    }
    if (object.getAcknowledgementMessage() != null) {
      jsonGenerator.writeStringField("acknowledgementMessage", object.getAcknowledgementMessage());
    }
    if (object.getForwardEmail() != null) {
      jsonGenerator.writeStringField("forwardEmail", object.getForwardEmail());
    }
    // Primitive flags have no null state, so they are always written. A flag missing on input
    // comes back out as false.
    jsonGenerator.writeBooleanField("showName", object.isShowName());
    jsonGenerator.writeBooleanField("showEmail", object.isShowEmail());
    jsonGenerator.writeBooleanField("showMobile", object.isShowMobile());
    jsonGenerator.writeBooleanField("showEnquiryType", object.isShowEnquiryType());
    final List<String> lslocalenquiryTypes = object.getEnquiryTypes();
    if (lslocalenquiryTypes != null) {
      jsonGenerator.writeFieldName("enquiryTypes");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocalenquiryTypes) {
        // Null entries are dropped, so ["a", null] parsed above is written back as ["a"].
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
