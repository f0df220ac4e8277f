/*
 * Reads and writes a ResponseGetMagentoWishList as JSON. parse walks the object's keys, sending
 * wishlist to the WishListDataV2 mapper and every other key to the BaseResponse mapper.
 * skipChildren after each field passes over any object or array left unread. serialize writes the
 * wish list block, then the parent's fields, into one object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;

import java.io.IOException;

public final class ResponseGetMagentoWishList$$JsonObjectMapper extends JsonMapper<ResponseGetMagentoWishList> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<WishListDataV2> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTDATAV2__JSONOBJECTMAPPER = LoganSquare.mapperFor(WishListDataV2.class);

  @Override
  public ResponseGetMagentoWishList parse(JsonParser jsonParser) throws IOException {
    ResponseGetMagentoWishList instance = new ResponseGetMagentoWishList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as a JSON null or an array, yields null rather than an empty
    // response.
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
  public void parseField(ResponseGetMagentoWishList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("wishlist".equals(fieldName)) {
      // Stores whatever the wish list mapper returns for the current token; a repeated wishlist
      // key overwrites the earlier value.
      instance.setWishListEntityV2(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTDATAV2__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetMagentoWishList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null wish list omits the key entirely. The false below makes the parent add its fields
    // without a second pair of braces.
    if (object.getWishListEntityV2() != null) {
      jsonGenerator.writeFieldName("wishlist");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTDATAV2__JSONOBJECTMAPPER.serialize(object.getWishListEntityV2(), jsonGenerator, true);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
