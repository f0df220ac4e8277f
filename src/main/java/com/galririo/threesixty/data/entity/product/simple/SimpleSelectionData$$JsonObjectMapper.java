/*
 * Reads and writes SimpleSelectionData as a flat JSON object of strings, ints, one double and one
 * boolean, with no nested objects. parse checks for an opening object, then loops over keys and
 * lets parseField set the one field each key names, ignoring unknown keys. serialize writes the
 * same key names back, leaving out only strings that are null.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SimpleSelectionData$$JsonObjectMapper extends JsonMapper<SimpleSelectionData> {

  @Override
  public SimpleSelectionData parse(JsonParser jsonParser) throws IOException {
    SimpleSelectionData instance = new SimpleSelectionData();
    // Advancing only when there is no current token lets this work both on a new parser and on one
    // an enclosing mapper has already placed on the object's start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, for example JSON null, is skipped and gives null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An unknown key with an object or array value, e.g. "extra":{"a":1}, is skipped here in
      // full, so the next pass lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SimpleSelectionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fileExtension".equals(fieldName)) {
      // Strings use null as default, so JSON null stays null; a number token such as 5 comes back
      // as the text "5".
      instance.setFileExtension(jsonParser.getValueAsString(null));
    }
    else if ("imageSizeX".equals(fieldName)) {
      // Int fields have no null state: JSON null or text that is not a number gives 0.
      instance.setImageSizeX(jsonParser.getValueAsInt());
    }
    else if ("imageSizeY".equals(fieldName)) {
      instance.setImageSizeY(jsonParser.getValueAsInt());
    }
    else if ("inputValue".equals(fieldName)) {
      instance.setInputValue(jsonParser.getValueAsString(null));
    }
    else if ("maxCharacters".equals(fieldName)) {
      instance.setMaxCharacters(jsonParser.getValueAsInt());
    }
    else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
    else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    }
    else if ("price".equals(fieldName)) {
      // price is a primitive double, so a JSON null is stored as 0.0 and cannot be told apart from
      // a real zero price.
      instance.setPrice(jsonParser.getValueAsDouble());
    }
    else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    }
    else if ("selected".equals(fieldName)) {
      instance.setSelected(jsonParser.getValueAsBoolean());
    }
    else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    }
    else if ("valueId".equals(fieldName)) {
      instance.setValueId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SimpleSelectionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when the caller has already opened the object and only wants the
    // fields.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getFileExtension() != null) {
      jsonGenerator.writeStringField("fileExtension", object.getFileExtension());
    }
    // Numeric and boolean fields are written every time, so a default instance still outputs
    // imageSizeX 0, price 0.0 and selected false.
    jsonGenerator.writeNumberField("imageSizeX", object.getImageSizeX());
    jsonGenerator.writeNumberField("imageSizeY", object.getImageSizeY());
    if (object.getInputValue() != null) {
      jsonGenerator.writeStringField("inputValue", object.getInputValue());
    }
    jsonGenerator.writeNumberField("maxCharacters", object.getMaxCharacters());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getPriceType() != null) {
      jsonGenerator.writeStringField("priceType", object.getPriceType());
    }
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getValueId() != null) {
      jsonGenerator.writeStringField("valueId", object.getValueId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
