/*
 * Reads and writes RequestUpdateWishListItemOptions, which names one item and product and carries
 * its quantity, a note and a nested selection object. parse walks the object key by key through
 * parseField, which handles those five keys, reads selection with the CartItemSelectionData mapper
 * and sends any other key to the RequestBase2 mapper. serialize writes the same keys in a fixed
 * order, leaving out the null ones, and then appends the parent's keys.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;

import java.io.IOException;

public final class RequestUpdateWishListItemOptions$$JsonObjectMapper extends JsonMapper<RequestUpdateWishListItemOptions> {
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);
  /**
   * Mapper for the nested selection, looked up once and shared.
   */
  private static final JsonMapper<CartItemSelectionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemSelectionData.class);

  @Override
  public RequestUpdateWishListItemOptions parse(JsonParser jsonParser) throws IOException {
    RequestUpdateWishListItemOptions instance = new RequestUpdateWishListItemOptions();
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
  public void parseField(RequestUpdateWishListItemOptions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      // getValueAsString(null) keeps JSON null as null and gives numbers as text, so an itemId of
      // 12 is stored as "12".
      instance.setItemId(jsonParser.getValueAsString(null));
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      // Null or text that is not a number reads as 0, and so does a missing key.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("selection".equals(fieldName)) {
      // The nested value goes to the selection mapper, and whatever it returns, null included, is
      // stored.
      instance.setSelection(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestUpdateWishListItemOptions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings and a null selection are left out rather than written as JSON null.
    if (object.getItemId() != null) {
      jsonGenerator.writeStringField("itemId", object.getItemId());
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    // qty is a primitive, so it is always written.
    jsonGenerator.writeNumberField("qty", object.getQty());
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getSelection() != null) {
      jsonGenerator.writeFieldName("selection");
      // true lets the nested mapper write its own braces, since only the field name was written
      // here.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER.serialize(object.getSelection(), jsonGenerator, true);
    }
    // false adds the parent's keys inside this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
