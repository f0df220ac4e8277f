/*
 * Maps ResponseRemoveMagentoWishListItem to and from JSON. The type declares nothing beyond
 * BaseResponse, so every key read is passed to the BaseResponse mapper, and serializing defers to
 * it between this mapper's own braces.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseRemoveMagentoWishListItem$$JsonObjectMapper extends JsonMapper<ResponseRemoveMagentoWishListItem> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public ResponseRemoveMagentoWishListItem parse(JsonParser jsonParser) throws IOException {
    ResponseRemoveMagentoWishListItem instance = new ResponseRemoveMagentoWishListItem();
    // Steps onto the first token when parsing starts on a parser that has not been advanced.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For input like [1,2] or null this returns null, skipping the array so the stream stays
      // aligned.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An unknown key with an object value, e.g. {"x":{...}}, is skipped here; a scalar needs no
      // skip.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseRemoveMagentoWishListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ResponseRemoveMagentoWishListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
