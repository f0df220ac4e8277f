/*
 * Converts BundleOptionData to and from JSON, including its nested selections array. parse reads
 * the object key by key through parseField. For the selections key, parseField hands each array
 * element to the BundleSelectionData mapper. serialize does the reverse, writing the scalar fields
 * first and the array last. Both directions share the one static element mapper.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BundleOptionData$$JsonObjectMapper extends JsonMapper<BundleOptionData> {
  /**
   * The element mapper is looked up once when this class is initialised and is reused for every
   * option that is parsed or written.
   */
  private static final JsonMapper<BundleSelectionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLESELECTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BundleSelectionData.class);

  @Override
  public BundleOptionData parse(JsonParser jsonParser) throws IOException {
    BundleOptionData instance = new BundleOptionData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, JSON null included, returns null; skipChildren first consumes
    // a whole array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser sits on the value's last token. For selections that is the
      // array's end, so skipChildren does nothing; nested values under unknown keys are skipped
      // whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BundleOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("inputType".equals(fieldName)) {
      instance.setInputType(jsonParser.getValueAsString(null));
    } else if ("required".equals(fieldName)) {
      // A JSON null or missing required key leaves the flag false.
      instance.setRequired(jsonParser.getValueAsBoolean());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("sortingIndex".equals(fieldName)) {
      instance.setSortingIndex(jsonParser.getValueAsInt());
    } else if ("selections".equals(fieldName)) {
      // Only a JSON array fills the list. An explicit null or any other value sets selections to
      // null, as does a missing key, while [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BundleSelectionData> collection1 = new ArrayList<BundleSelectionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BundleSelectionData value1;
          // Each element is parsed from its own start token. An element that is JSON null makes
          // parse return null, and that null is kept in the list.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLESELECTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setSelections(collection1);
      } else {
        instance.setSelections(null);
      }
    }
  }

  @Override
  public void serialize(BundleOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are always written, so a default option still serializes optionId 0,
    // required false, position 0 and sortingIndex 0.
    jsonGenerator.writeNumberField("optionId", object.getOptionId());
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getInputType() != null) {
      jsonGenerator.writeStringField("inputType", object.getInputType());
    }
    jsonGenerator.writeBooleanField("required", object.isRequired());
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeNumberField("sortingIndex", object.getSortingIndex());
    // A null list writes no selections key at all, which parses back to null.
    final List<BundleSelectionData> lslocalselections = object.getSelections();
    if (lslocalselections != null) {
      jsonGenerator.writeFieldName("selections");
      jsonGenerator.writeStartArray();
      for (BundleSelectionData element1 : lslocalselections) {
        // Null list entries are dropped on output, so a list [a, null, b] is written as a
        // two-element array and reads back with two items.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLESELECTIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
