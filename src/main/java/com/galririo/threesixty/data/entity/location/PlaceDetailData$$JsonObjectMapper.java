/*
 * Reads and writes a PlaceDetailData for LoganSquare with a streaming Jackson parser. parse visits
 * each field and hands it to parseField, which fills the three strings directly and builds
 * addressComponents element by element through the PlaceAddressComponentData mapper. serialize
 * writes the same fields back and drops nulls, including null list elements.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PlaceDetailData$$JsonObjectMapper extends JsonMapper<PlaceDetailData> {
  /**
   * Fetched from LoganSquare once when the class loads, then shared by parse and serialize for
   * every address component.
   */
  private static final JsonMapper<PlaceAddressComponentData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_LOCATION_PLACEADDRESSCOMPONENTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PlaceAddressComponentData.class);

  @Override
  public PlaceDetailData parse(JsonParser jsonParser) throws IOException {
    PlaceDetailData instance = new PlaceDetailData();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlaceDetailData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("placeId".equals(fieldName)) {
      instance.setPlaceId(jsonParser.getValueAsString(null));
    } else if ("formattedAddress".equals(fieldName)) {
      instance.setFormattedAddress(jsonParser.getValueAsString(null));
    } else if ("addressComponents".equals(fieldName)) {
      // The list is filled only from a JSON array; a null or any other value sets it to null, and
      // for an object value the skipChildren call in parse then passes over its contents.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PlaceAddressComponentData> collection1 = new ArrayList<PlaceAddressComponentData>();
        // Each element is parsed in place by the nested mapper. An element that is not an object,
        // such as JSON null, comes back as null and is still added, so [null, {...}] gives a list
        // of two whose first entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          PlaceAddressComponentData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_LOCATION_PLACEADDRESSCOMPONENTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        // An empty JSON array gives an empty list, not null.
        instance.setAddressComponents(collection1);
      } else {
        instance.setAddressComponents(null);
      }
    }
  }

  @Override
  public void serialize(PlaceDetailData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getPlaceId() != null) {
      jsonGenerator.writeStringField("placeId", object.getPlaceId());
    }
    if (object.getFormattedAddress() != null) {
      jsonGenerator.writeStringField("formattedAddress", object.getFormattedAddress());
    }
    // Read once, so the null check and the loop see the same list.
    final List<PlaceAddressComponentData> lslocaladdressComponents = object.getAddressComponents();
    // A null list leaves the key out entirely, while an empty list writes an empty array.
    if (lslocaladdressComponents != null) {
      jsonGenerator.writeFieldName("addressComponents");
      jsonGenerator.writeStartArray();
      for (PlaceAddressComponentData element1 : lslocaladdressComponents) {
        // Null elements are dropped on write, so a list [null, a] is written as one element and
        // reads back as a list of one.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_LOCATION_PLACEADDRESSCOMPONENTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
