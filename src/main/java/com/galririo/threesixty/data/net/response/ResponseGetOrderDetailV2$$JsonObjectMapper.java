/*
 * Converts ResponseGetOrderDetailV2 between JSON and objects. One "order" key is read and written
 * through the MagentoOrderV2Data mapper, and all other keys go to the BaseResponse mapper. parse
 * walks the top-level object key by key and hands each value to parseField. serialize emits
 * "order" first, then lets the base mapper add its own fields to the same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderV2Data;

import java.io.IOException;

public final class ResponseGetOrderDetailV2$$JsonObjectMapper extends JsonMapper<ResponseGetOrderDetailV2> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<MagentoOrderV2Data> magentoOrderV2DataMapper = LoganSquare.mapperFor(MagentoOrderV2Data.class);

  @Override
  public ResponseGetOrderDetailV2 parse(JsonParser jsonParser) throws IOException {
    ResponseGetOrderDetailV2 instance = new ResponseGetOrderDetailV2();
    // Makes the mapper work both on a parser that has read nothing yet and on one already placed
    // at a nested value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Callers get null, not an empty response, when the body is not a JSON object; the value is
    // skipped so the parser stays balanced.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops at the END_OBJECT that closes the top-level brace. Nested objects are consumed by
    // parseField or skipped below, so their closing braces never reach this check.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetOrderDetailV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("order".equals(fieldName)) {
      // The order mapper starts on the value token, which nextToken in parse has already reached.
      instance.setOrder(magentoOrderV2DataMapper.parse(jsonParser));
    } else {
      // Unknown keys, and keys that belong to BaseResponse, are resolved by the base mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetOrderDetailV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Without an order, the key is left out of the output instead of being written as null.
    if (object.getOrder() != null) {
      jsonGenerator.writeFieldName("order");
      magentoOrderV2DataMapper.serialize(object.getOrder(), jsonGenerator, true);
    }
    // Runs after the order field, so the base keys follow it in the same object; passing true
    // would wrap them in a second, nested object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
