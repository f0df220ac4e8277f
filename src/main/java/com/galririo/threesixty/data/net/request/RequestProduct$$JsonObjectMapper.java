/*
 * Reads and writes one cart product with LoganSquare over Jackson. parse loops over the object's
 * fields, and parseField fills id, type and selection; selection goes through the
 * CartItemSelectionData mapper. The mapper has no parent, so parseField drops any other field.
 * serialize always writes id, but writes type and selection only when they are set.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;

import java.io.IOException;

public final class RequestProduct$$JsonObjectMapper extends JsonMapper<RequestProduct> {
  /**
   * The mapper is static final, so the lookup runs once when the class loads and is then shared.
   */
  private static final JsonMapper<CartItemSelectionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemSelectionData.class);

  @Override
  public RequestProduct parse(JsonParser jsonParser) throws IOException {
    RequestProduct instance = new RequestProduct();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null, gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown fields fall through parseField untouched, and this call skips their nested objects
      // or arrays so that the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestProduct instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A string that holds a number is converted. A value that cannot be read as an int, such as
      // JSON null, gives 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("selection".equals(fieldName)) {
      // A JSON null selection makes the nested parse return null, which is then stored.
      instance.setSelection(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestProduct object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id is an int and so is written every time; a product whose id was never set goes out as
    // "id": 0.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getSelection() != null) {
      jsonGenerator.writeFieldName("selection");
      // Here the flag is true, because the selection needs its own braces as a nested object.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER.serialize(object.getSelection(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
