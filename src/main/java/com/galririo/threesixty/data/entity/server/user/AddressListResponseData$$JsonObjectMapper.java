/*
 * Maps AddressListResponseData, an object whose single "addresses" key holds an array, to and from
 * JSON. parse loops over the object's fields and lets parseField build the list by passing each
 * element to the shared AddressData mapper. serialize writes the array back element by element.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.AddressData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AddressListResponseData$$JsonObjectMapper extends JsonMapper<AddressListResponseData> {
  /**
   * Created once when the class loads, and parseField and serialize both use it for every element.
   */
  private static final JsonMapper<AddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AddressData.class);

  @Override
  public AddressListResponseData parse(JsonParser jsonParser) throws IOException {
    AddressListResponseData instance = new AddressListResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a non-object value such as null, skipChildren moves past any array or object content and
    // null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys with object or array values are skipped here, so the loop stays on field
      // boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddressListResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addresses".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AddressData> collection1 = new ArrayList<AddressData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AddressData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAddresses(collection1);
      } else {
        // A JSON null, string or object under "addresses" sets the list to null rather than
        // failing.
        instance.setAddresses(null);
      }
    }
  }

  @Override
  public void serialize(AddressListResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<AddressData> lslocaladdresses = object.getAddresses();
    // A null list writes nothing at all, while an empty list writes "addresses": [].
    if (lslocaladdresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (AddressData element1 : lslocaladdresses) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
