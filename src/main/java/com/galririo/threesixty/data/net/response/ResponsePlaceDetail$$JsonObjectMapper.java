/*
 * Reads and writes ResponsePlaceDetail objects as JSON for LoganSquare, covering the
 * address_components array and three string fields. parse loops over the fields of one JSON object
 * and hands each value to parseField; serialize writes the same four keys back. There is no parent
 * mapper, so any other key is read and discarded.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponsePlaceDetail$$JsonObjectMapper extends JsonMapper<ResponsePlaceDetail> {
  private static final JsonMapper<ResponseAddressComponent> RESPONSEADDRESSCOMPONENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseAddressComponent.class);

  @Override
  public ResponsePlaceDetail parse(JsonParser jsonParser) throws IOException {
    ResponsePlaceDetail instance = new ResponsePlaceDetail();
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
      // For a key parseField does not match, the value is still current here, and skipChildren
      // skips it whole if it is an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponsePlaceDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address_components".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResponseAddressComponent> collection42 = new ArrayList<ResponseAddressComponent>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResponseAddressComponent item43;
          
          // Each element goes through the component mapper; a non-object element such as null
          // comes back as null and is kept in the list.
          item43 = RESPONSEADDRESSCOMPONENT__JSONOBJECTMAPPER.parse(jsonParser);
          
          collection42.add(item43);
        }
        instance.setAddress_components(collection42);
      } else {
        // Any non-array value, JSON null included, leaves the list null rather than empty.
        instance.setAddress_components(null);
      }
    } else if ("formatted_address".equals(fieldName)) {
      // getValueAsString(null) yields null for JSON null or an object or array value, and the text
      // of a number or boolean, so a numeric id 7 is stored as "7".
      instance.setFormatted_address(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("place_id".equals(fieldName)) {
      instance.setPlace_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponsePlaceDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    // serialize address_components array
    {
      List<ResponseAddressComponent> lslist = object.getAddress_components();
      if (lslist != null) {
        jsonGenerator.writeFieldName("address_components");
        jsonGenerator.writeStartArray();
        for (ResponseAddressComponent _item : lslist) {
          // Null elements are skipped on output.
          if (_item != null) {
            RESPONSEADDRESSCOMPONENT__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
          }
        }
        jsonGenerator.writeEndArray();
      }
    }
    
    // Null strings are left out rather than written as JSON null, so a null field and a missing
    // key read back the same way.
    if (object.getFormatted_address() != null) {
      jsonGenerator.writeStringField("formatted_address", object.getFormatted_address());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getPlace_id() != null) {
      jsonGenerator.writeStringField("place_id", object.getPlace_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
