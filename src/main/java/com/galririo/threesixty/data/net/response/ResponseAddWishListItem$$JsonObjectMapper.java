/*
 * Reads and writes ResponseAddWishListItem. The item key is a nested WishListItemDataV2 object
 * handled by its own mapper. Every other key, including error and success, is passed to the
 * BaseResponse mapper, which drops the keys it does not know.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;

import java.io.IOException;

public final class ResponseAddWishListItem$$JsonObjectMapper extends JsonMapper<ResponseAddWishListItem> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Mapper for the nested item, fetched once and shared.
   */
  private static final JsonMapper<WishListItemDataV2> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATAV2__JSONOBJECTMAPPER = LoganSquare.mapperFor(WishListItemDataV2.class);

  @Override
  public ResponseAddWishListItem parse(JsonParser jsonParser) throws IOException {
    ResponseAddWishListItem instance = new ResponseAddWishListItem();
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
      // Skips content left by keys that nothing reads, so parsing carries on at the next field.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseAddWishListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("item".equals(fieldName)) {
      // Whatever the item mapper returns, null included, is stored.
      instance.setItem(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATAV2__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // error and success, and any unknown key, are handled by the base mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseAddWishListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null item is left out of the output.
    if (object.getItem() != null) {
      jsonGenerator.writeFieldName("item");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATAV2__JSONOBJECTMAPPER.serialize(object.getItem(), jsonGenerator, true);
    }
    // The base keys, error and success, follow item inside the same object because false stops the
    // parent from writing braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
