/*
 * Reads and writes a ResponseGetAppList as JSON. parse loops over the object's keys; apps is read
 * element by element through the AppEntityData mapper into a new list, and other keys go to the
 * BaseResponse mapper. serialize writes the apps array before the parent's fields, inside braces
 * only when writeStartAndEnd is true.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.app.AppEntityData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseGetAppList$$JsonObjectMapper extends JsonMapper<ResponseGetAppList> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<AppEntityData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_APPENTITYDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AppEntityData.class);

  @Override
  public ResponseGetAppList parse(JsonParser jsonParser) throws IOException {
    ResponseGetAppList instance = new ResponseGetAppList();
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
  public void parseField(ResponseGetAppList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("apps".equals(fieldName)) {
      // Only a JSON array builds a list; a null, string or object under apps sets the list to
      // null. Each nextToken steps onto the next element, and the loop stops at the array's end.
      // It appends whatever the element mapper returns, null included, in order.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AppEntityData> collection1 = new ArrayList<AppEntityData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AppEntityData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_APPENTITYDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAppEntityDataList(collection1);
      } else {
        instance.setAppEntityDataList(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetAppList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<AppEntityData> lslocalappEntityDataList = object.getAppEntityDataList();
    if (lslocalappEntityDataList != null) {
      jsonGenerator.writeFieldName("apps");
      jsonGenerator.writeStartArray();
      // Null elements are dropped, so a list holding a, null, b is written as a two-element array;
      // an empty list still writes apps as [].
      for (AppEntityData element1 : lslocalappEntityDataList) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_APPENTITYDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The parent's fields follow the apps array inside the same object because false stops the
    // parent writing its own braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
