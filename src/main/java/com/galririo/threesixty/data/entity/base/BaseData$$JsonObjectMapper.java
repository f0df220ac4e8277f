/*
 * Maps the single _id field of BaseData to and from JSON. parse reads an object field by field and
 * keeps only _id, and serialize writes _id when it is set.
 */
package com.galririo.threesixty.data.entity.base;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BaseData$$JsonObjectMapper extends JsonMapper<BaseData> {
  @Override
  public BaseData parse(JsonParser jsonParser) throws IOException {
    BaseData instance = new BaseData();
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
  public void parseField(BaseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only the exact key "_id" is read, so a key such as "id" is passed over and the id stays
    // null. A repeated _id key overwrites the earlier value.
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BaseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the field itself is written, so a caller already inside an
    // object can add _id to it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
