/*
 * Parses and writes the details of one pickup store as four optional strings. The parse method
 * steps through the object's keys and parseField calls the setter for each known key. Unknown keys
 * and any nested values are skipped. The serialize method writes only the fields that are
 * non-null, in a fixed order.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PickupAddressData$$JsonObjectMapper extends JsonMapper<PickupAddressData> {
  @Override
  public PickupAddressData parse(JsonParser jsonParser) throws IOException {
    PickupAddressData instance = new PickupAddressData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any non-object value is skipped whole and gives null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips a nested object or array under an unknown key, so parsing carries on at the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PickupAddressData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("storeName".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    } else if ("address".equals(fieldName)) {
      // An address sent as an object or array becomes null here rather than text, and its contents
      // are then skipped.
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("phoneNumber".equals(fieldName)) {
      instance.setPhoneNumber(jsonParser.getValueAsString(null));
    } else if ("instruction".equals(fieldName)) {
      instance.setInstruction(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PickupAddressData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields leave out their keys, so an object with no fields set is written as {}.
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("storeName", object.getStoreName());
    }
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("address", object.getAddress());
    }
    if (object.getPhoneNumber() != null) {
      jsonGenerator.writeStringField("phoneNumber", object.getPhoneNumber());
    }
    if (object.getInstruction() != null) {
      jsonGenerator.writeStringField("instruction", object.getInstruction());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
