/*
 * Converts DataItemServerData to and from JSON for LoganSquare. parse walks one object through
 * parseField, which sets _id, data and position, all as strings, and serialize writes each only
 * when non-null.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DataItemServerData$$JsonObjectMapper extends JsonMapper<DataItemServerData> {
  @Override
  public DataItemServerData parse(JsonParser jsonParser) throws IOException {
    DataItemServerData instance = new DataItemServerData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null for a JSON null or non-object, which the app data mapper then stores as a
      // null appMetadata.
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
  public void parseField(DataItemServerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("data".equals(fieldName)) {
      // data is read as text; if the JSON holds an object or array here, the value becomes null
      // and the loop skips the structure.
      instance.setData(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      // position is a string even when it arrives as a number: getValueAsString turns 5 into "5".
      instance.setPosition(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DataItemServerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getData() != null) {
      jsonGenerator.writeStringField("data", object.getData());
    }
    if (object.getPosition() != null) {
      jsonGenerator.writeStringField("position", object.getPosition());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
