/*
 * Maps the cart answer to and from JSON. parseField sends the cart key to the CartData mapper and
 * every other key to the BaseResponse mapper, and both fill the one instance that parse created.
 * serialize writes the cart as a nested object, then writes the inherited fields into the same
 * object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.onlinecart.CartData;

import java.io.IOException;

public final class ResponseCart$$JsonObjectMapper extends JsonMapper<ResponseCart> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<CartData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartData.class);

  @Override
  public ResponseCart parse(JsonParser jsonParser) throws IOException {
    ResponseCart instance = new ResponseCart();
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
      // Skips the value of any key that was not consumed; after a nested cart the parser rests on
      // its end token and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseCart instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cart".equals(fieldName)) {
      // The parser sits on the cart value, so the CartData mapper starts there and its result is
      // stored as returned.
      instance.setCart(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseCart object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCart() != null) {
      jsonGenerator.writeFieldName("cart");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTDATA__JSONOBJECTMAPPER.serialize(object.getCart(), jsonGenerator, true);
    }
    // false keeps the parent from opening its own object, so its fields follow cart inside this
    // one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
