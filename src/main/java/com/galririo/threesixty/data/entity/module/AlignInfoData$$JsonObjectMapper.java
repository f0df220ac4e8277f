/*
 * Reads and writes AlignInfoData as a JSON object with the integer fields cardView, gridView and
 * listView. It uses the Jackson streaming parser and generator through the LoganSquare JsonMapper
 * base.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AlignInfoData$$JsonObjectMapper extends JsonMapper<AlignInfoData> {
  @Override
  public AlignInfoData parse(JsonParser jsonParser) throws IOException {
    AlignInfoData instance = new AlignInfoData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as an array or a string, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array value so that the loop resumes at the next field name.
      // Unknown keys are passed over the same way.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AlignInfoData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cardView".equals(fieldName)) {
      instance.setCardView(jsonParser.getValueAsInt());
    } else if ("gridView".equals(fieldName)) {
      instance.setGridView(jsonParser.getValueAsInt());
    } else if ("listView".equals(fieldName)) {
      instance.setListView(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(AlignInfoData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("cardView", object.getCardView());
    jsonGenerator.writeNumberField("gridView", object.getGridView());
    jsonGenerator.writeNumberField("listView", object.getListView());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
