/*
 * Converts SimpleOptionData to and from JSON for LoganSquare with Jackson's streaming API. parse
 * walks one object key by key and passes each value to parseField, which calls the matching setter
 * and hands each selections element to the SimpleSelectionData mapper. serialize writes the
 * strings and the list only when they are non-null, and writes the primitives always.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SimpleOptionData$$JsonObjectMapper extends JsonMapper<SimpleOptionData> {
  private static final JsonMapper<SimpleSelectionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLESELECTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(SimpleSelectionData.class);

  @Override
  public SimpleOptionData parse(JsonParser jsonParser) throws IOException {
    SimpleOptionData instance = new SimpleOptionData();
    // At the start of a stream no token has been read yet; for a nested value the parser already
    // sits on it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, scalar or array yields null instead of an object; skipChildren steps over an
    // array so the caller's position stays consistent.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not read, so unknown nested keys are
      // ignored; it does nothing for scalars or for arrays already read to their end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SimpleOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      // A JSON null gives null and other scalars give their text, so a number 12 becomes "12".
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("inputType".equals(fieldName)) {
      instance.setInputType(jsonParser.getValueAsString(null));
    } else if ("required".equals(fieldName)) {
      instance.setRequired(jsonParser.getValueAsBoolean());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("sortingIndex".equals(fieldName)) {
      instance.setSortingIndex(jsonParser.getValueAsInt());
    } else if ("selections".equals(fieldName)) {
      // Any non-array value, JSON null included, sets selections to null, replacing what the
      // instance held; an empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SimpleSelectionData> collection1 = new ArrayList<SimpleSelectionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SimpleSelectionData value1;
          // A JSON null element is parsed to null and still added, so the list may hold null
          // entries.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLESELECTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setSelections(collection1);
      } else {
        instance.setSelections(null);
      }
    }
  }

  @Override
  public void serialize(SimpleOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOptionId() != null) {
      jsonGenerator.writeStringField("optionId", object.getOptionId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getInputType() != null) {
      jsonGenerator.writeStringField("inputType", object.getInputType());
    }
    jsonGenerator.writeBooleanField("required", object.isRequired());
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeNumberField("sortingIndex", object.getSortingIndex());
    final List<SimpleSelectionData> lslocalselections = object.getSelections();
    if (lslocalselections != null) {
      jsonGenerator.writeFieldName("selections");
      jsonGenerator.writeStartArray();
      for (SimpleSelectionData element1 : lslocalselections) {
        // Null entries are skipped, so a list of three with one null is written as two elements.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLESELECTIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
