/*
 * Converts ModuleDataServerData to and from JSON with Jackson's streaming parser and generator.
 * parse walks one object key by key and passes each value to parseField, which sets the matching
 * property. The "moduleMetaData" object and each "moduleDataItems" element are handed to the
 * DataItemServerData mapper. serialize writes the properties back, leaving out null references and
 * null list entries.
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

public final class ModuleDataServerData$$JsonObjectMapper extends JsonMapper<ModuleDataServerData> {
  /**
   * Looked up once when the class loads, then shared by parse and serialize for both the meta data
   * object and the list elements.
   */
  private static final JsonMapper<DataItemServerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DataItemServerData.class);

  @Override
  public ModuleDataServerData parse(JsonParser jsonParser) throws IOException {
    ModuleDataServerData instance = new ModuleDataServerData();
    // A fresh parser has no current token yet, so it is advanced once. A parser already on the
    // object's start, as when called for a nested value, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null, is skipped whole and yields null rather
    // than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which parseField reads as the current token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When parseField ignored an unknown key whose value is an object or array, this jumps past
      // its closing token, so the loop resumes at the next key. After a handled array the parser
      // already sits on END_ARRAY and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleDataServerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("moduleName".equals(fieldName)) {
      instance.setModuleName(jsonParser.getValueAsString(null));
    } else if ("moduleType".equals(fieldName)) {
      instance.setModuleType(jsonParser.getValueAsString(null));
    } else if ("enabled".equals(fieldName)) {
      // Jackson's coercion applies to the primitive fields, so a JSON null or an unconvertible
      // value gives false or 0 instead of failing.
      instance.setEnabled(jsonParser.getValueAsBoolean());
    } else if ("version".equals(fieldName)) {
      instance.setVersion(jsonParser.getValueAsInt());
    } else if ("changeStatus".equals(fieldName)) {
      instance.setChangeStatus(jsonParser.getValueAsInt());
    } else if ("moduleMetaData".equals(fieldName)) {
      instance.setModuleMetaData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("moduleDataItems".equals(fieldName)) {
      // Only an array fills the list; JSON null or any other value sets it to null. A non-object
      // element, for example the null in [null, {...}], is stored as a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DataItemServerData> collection1 = new ArrayList<DataItemServerData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DataItemServerData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setModuleDataItems(collection1);
      } else {
        instance.setModuleDataItems(null);
      }
    }
  }

  @Override
  public void serialize(ModuleDataServerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings and null objects are omitted, while enabled, version and changeStatus are
    // always written. A module read without "enabled" is therefore written back with an explicit
    // false.
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getModuleName() != null) {
      jsonGenerator.writeStringField("moduleName", object.getModuleName());
    }
    if (object.getModuleType() != null) {
      jsonGenerator.writeStringField("moduleType", object.getModuleType());
    }
    jsonGenerator.writeBooleanField("enabled", object.isEnabled());
    jsonGenerator.writeNumberField("version", object.getVersion());
    jsonGenerator.writeNumberField("changeStatus", object.getChangeStatus());
    if (object.getModuleMetaData() != null) {
      jsonGenerator.writeFieldName("moduleMetaData");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.serialize(object.getModuleMetaData(), jsonGenerator, true);
    }
    final List<DataItemServerData> lslocalmoduleDataItems = object.getModuleDataItems();
    if (lslocalmoduleDataItems != null) {
      jsonGenerator.writeFieldName("moduleDataItems");
      jsonGenerator.writeStartArray();
      for (DataItemServerData element1 : lslocalmoduleDataItems) {
        // Null entries are dropped, so a list parsed from [null, {...}] is written with one
        // element.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
