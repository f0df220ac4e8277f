/*
 * Converts MagentoOrderItemOptionV2Data to and from JSON for LoganSquare, passing each element of
 * the nested optionValues array to the mapper for MagentoItemOptionV2Data. parse reads one object
 * and passes each field to parseField. serialize writes the five string fields when they are set,
 * then writes the list. The two directions mirror each other except for null list elements:
 * parsing keeps them and writing drops them.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MagentoOrderItemOptionV2Data$$JsonObjectMapper extends JsonMapper<MagentoOrderItemOptionV2Data> {
  /**
   * Looked up once when the class loads and shared by every call, so each array element goes
   * through the same nested mapper.
   */
  private static final JsonMapper<MagentoItemOptionV2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERV2_MAGENTOITEMOPTIONV2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(MagentoItemOptionV2Data.class);

  @Override
  public MagentoOrderItemOptionV2Data parse(JsonParser jsonParser) throws IOException {
    MagentoOrderItemOptionV2Data instance = new MagentoOrderItemOptionV2Data();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After parseField has consumed an optionValues array, the parser sits on END_ARRAY and
    // skipChildren does nothing; for any other object or array value, it skips to the matching
    // end.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MagentoOrderItemOptionV2Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      instance.setQty(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsString(null));
    } else if ("optionValues".equals(fieldName)) {
      // A JSON null or any non-array value sets optionValues to null, while [] gives an empty
      // list: "optionValues": null gives null, and "optionValues": [] gives a list of size 0.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MagentoItemOptionV2Data> collection1 = new ArrayList<MagentoItemOptionV2Data>();
        // Each nextToken moves onto an element's first token, and the nested parse consumes that
        // element up to its END_OBJECT, so the loop stops at the array's END_ARRAY; a null element
        // becomes a null entry in the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MagentoItemOptionV2Data value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERV2_MAGENTOITEMOPTIONV2DATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setOptionValues(collection1);
      } else {
        instance.setOptionValues(null);
      }
    }
  }

  @Override
  public void serialize(MagentoOrderItemOptionV2Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (object.getQty() != null) {
      jsonGenerator.writeStringField("qty", object.getQty());
    }
    if (object.getPrice() != null) {
      jsonGenerator.writeStringField("price", object.getPrice());
    }
    final List<MagentoItemOptionV2Data> lslocaloptionValues = object.getOptionValues();
    // A null list omits the key, and an empty list writes "optionValues": []; null elements are
    // skipped, so a list [a, null, b] is written as two objects.
    if (lslocaloptionValues != null) {
      jsonGenerator.writeFieldName("optionValues");
      jsonGenerator.writeStartArray();
      for (MagentoItemOptionV2Data element1 : lslocaloptionValues) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERV2_MAGENTOITEMOPTIONV2DATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
