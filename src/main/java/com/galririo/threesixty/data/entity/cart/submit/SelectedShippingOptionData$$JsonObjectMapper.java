/*
 * Converts SelectedShippingOptionData to and from a JSON object with the text keys type and value.
 * parse walks the keys and passes each one to parseField, and serialize writes the properties that
 * are not null. SetShippingMethodRequestData's mapper calls both methods for its selectedOption
 * key.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SelectedShippingOptionData$$JsonObjectMapper extends JsonMapper<SelectedShippingOptionData> {
  @Override
  public SelectedShippingOptionData parse(JsonParser jsonParser) throws IOException {
    SelectedShippingOptionData instance = new SelectedShippingOptionData();
    // When called from that parent mapper, the parser already sits on this object's opening brace,
    // so no token is read here; a fresh parser is advanced first.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A nested object under an unknown key is skipped whole, e.g. {"x":{"type":"a"}} does not
      // set type.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SelectedShippingOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SelectedShippingOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
