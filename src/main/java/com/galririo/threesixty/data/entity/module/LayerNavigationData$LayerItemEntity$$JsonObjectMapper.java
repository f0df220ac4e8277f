/*
 * Maps one filter value, with label, value and count, between a JSON object and LayerItemEntity;
 * parse loops over the keys and parseField sets the matching property.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LayerNavigationData$LayerItemEntity$$JsonObjectMapper extends JsonMapper<LayerNavigationData.LayerItemEntity> {
  @Override
  public LayerNavigationData.LayerItemEntity parse(JsonParser jsonParser) throws IOException {
    LayerNavigationData.LayerItemEntity instance = new LayerNavigationData.LayerItemEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for non-object input; when called for an array element, this becomes a null
    // list entry.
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
  public void parseField(LayerNavigationData.LayerItemEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    } else if ("count".equals(fieldName)) {
      // getValueAsInt turns numeric text such as "12" into 12 and gives 0 for null or unreadable
      // values.
      instance.setCount(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(LayerNavigationData.LayerItemEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // label and value are written only when non-null, so a null stays absent in the output.
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    // count is a primitive and always written, so an absent count round-trips as 0.
    jsonGenerator.writeNumberField("count", object.getCount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
