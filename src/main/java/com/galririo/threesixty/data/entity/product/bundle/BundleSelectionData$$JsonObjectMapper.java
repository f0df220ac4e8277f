/*
 * Reads and writes one bundle selection as a flat JSON object. parse moves to the object start if
 * needed, then for each key steps to its value and lets parseField copy it into the matching
 * setter, skipping nested values it does not use. serialize writes the nine fields and leaves out
 * name only when it is null. No nested mapper is involved.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BundleSelectionData$$JsonObjectMapper extends JsonMapper<BundleSelectionData> {
  @Override
  public BundleSelectionData parse(JsonParser jsonParser) throws IOException {
    BundleSelectionData instance = new BundleSelectionData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A JSON null where a selection is expected returns null here, which is how null entries end
      // up in a BundleOptionData selections list.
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
  public void parseField(BundleSelectionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("selectionId".equals(fieldName)) {
      instance.setSelectionId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble also accepts a numeric string such as "12.50", giving 12.5; a JSON null
      // or a non-numeric value gives 0.0.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("defaultQty".equals(fieldName)) {
      instance.setDefaultQty(jsonParser.getValueAsInt());
    } else if ("inputQuantity".equals(fieldName)) {
      instance.setInputQuantity(jsonParser.getValueAsInt());
    } else if ("canChangeQty".equals(fieldName)) {
      // A JSON null or missing key leaves canChangeQty false, and the same holds for selected
      // below.
      instance.setCanChangeQty(jsonParser.getValueAsBoolean());
    } else if ("selected".equals(fieldName)) {
      instance.setSelected(jsonParser.getValueAsBoolean());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("sortingIndex".equals(fieldName)) {
      instance.setSortingIndex(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(BundleSelectionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("selectionId", object.getSelectionId());
    // name is the only field that may be absent from the output; it is skipped when null rather
    // than written as JSON null.
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    // price is always written as a JSON number, so a price that arrived as a string comes out as a
    // number after a round trip.
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeNumberField("defaultQty", object.getDefaultQty());
    jsonGenerator.writeNumberField("inputQuantity", object.getInputQuantity());
    jsonGenerator.writeBooleanField("canChangeQty", object.isCanChangeQty());
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeNumberField("sortingIndex", object.getSortingIndex());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
