/*
 * Converts AppDataServerData to and from JSON for LoganSquare with Jackson's streaming API. parse
 * walks one object and passes each value to parseField. parseField sets the key and type, hands
 * appMetadata to the DataItemServerData mapper, and hands each modules element to the
 * ModuleDataServerData mapper. serialize writes the same keys back through those two mappers.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AppDataServerData$$JsonObjectMapper extends JsonMapper<AppDataServerData> {
  /**
   * Both nested mappers are looked up once at class load and reused for every call.
   */
  private static final JsonMapper<DataItemServerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DataItemServerData.class);
  private static final JsonMapper<ModuleDataServerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_MODULEDATASERVERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModuleDataServerData.class);

  @Override
  public AppDataServerData parse(JsonParser jsonParser) throws IOException {
    AppDataServerData instance = new AppDataServerData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A whole answer that is not an object, JSON null included, comes back as null rather than an
    // empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After appMetadata the nested mapper has stopped on its closing brace, so this does nothing
      // there; it only steps over values parseField ignored.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AppDataServerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("applicationType".equals(fieldName)) {
      // A JSON null or non-numeric text gives 0, the same as an absent key.
      instance.setApplicationType(jsonParser.getValueAsInt());
    } else if ("appMetadata".equals(fieldName)) {
      // The nested mapper returns null for a JSON null or non-object, so appMetadata then becomes
      // null.
      instance.setAppMetadata(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("modules".equals(fieldName)) {
      // Only an array fills modules; any other value sets null, and JSON null elements become null
      // entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ModuleDataServerData> collection1 = new ArrayList<ModuleDataServerData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ModuleDataServerData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_MODULEDATASERVERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setModules(collection1);
      } else {
        instance.setModules(null);
      }
    }
  }

  @Override
  public void serialize(AppDataServerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    // Always written, even when 0.
    jsonGenerator.writeNumberField("applicationType", object.getApplicationType());
    if (object.getAppMetadata() != null) {
      jsonGenerator.writeFieldName("appMetadata");
      // Passing true makes the nested mapper open and close its own object after the field name.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.serialize(object.getAppMetadata(), jsonGenerator, true);
    }
    final List<ModuleDataServerData> lslocalmodules = object.getModules();
    if (lslocalmodules != null) {
      jsonGenerator.writeFieldName("modules");
      jsonGenerator.writeStartArray();
      for (ModuleDataServerData element1 : lslocalmodules) {
        // Null modules are skipped, so the array may be shorter than the list.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_MODULEDATASERVERDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
