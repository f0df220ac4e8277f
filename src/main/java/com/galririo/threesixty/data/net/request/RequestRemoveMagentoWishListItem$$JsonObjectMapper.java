/*
 * Maps the body for removing a wish list item with LoganSquare over Jackson. parse walks the
 * fields, and parseField keeps "itemId" and passes every other name to the RequestBase2 mapper.
 * serialize writes the item id when it is set, then lets that mapper add its fields to the same
 * object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestRemoveMagentoWishListItem$$JsonObjectMapper extends JsonMapper<RequestRemoveMagentoWishListItem> {
  /**
   * The parent here is RequestBase2, not BaseRequest, so unknown names and the extra fields follow
   * that class.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RequestRemoveMagentoWishListItem parse(JsonParser jsonParser) throws IOException {
    RequestRemoveMagentoWishListItem instance = new RequestRemoveMagentoWishListItem();
    // A parser that has not started has no current token, so one step reaches the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object gives null and is skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Any object or array that parseField left unread is skipped, so the loop stays on field
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestRemoveMagentoWishListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      // A numeric item id such as 7 is read as the text "7", and JSON null as null.
      instance.setItemId(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestRemoveMagentoWishListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null item id is not written.
    if (object.getItemId() != null) {
      jsonGenerator.writeStringField("itemId", object.getItemId());
    }
    // With false, the RequestBase2 fields are written after itemId, inside this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
