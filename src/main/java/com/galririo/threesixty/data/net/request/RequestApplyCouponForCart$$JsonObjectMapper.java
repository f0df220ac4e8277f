/*
 * Maps RequestApplyCouponForCart to and from JSON as one flat object: parseField() keeps the
 * coupon string and passes every other field name to the RequestBase2 mapper, and serialize()
 * writes the coupon before the inherited fields.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestApplyCouponForCart$$JsonObjectMapper extends JsonMapper<RequestApplyCouponForCart> {
  /**
   * Resolved once at class load; it works on this same instance, since RequestApplyCouponForCart
   * extends RequestBase2.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RequestApplyCouponForCart parse(JsonParser jsonParser) throws IOException {
    RequestApplyCouponForCart instance = new RequestApplyCouponForCart();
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
  public void parseField(RequestApplyCouponForCart instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("coupon".equals(fieldName)) {
      // A numeric coupon such as 50 is kept as the text "50", and a JSON null clears the coupon.
      instance.setCoupon(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestApplyCouponForCart object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCoupon() != null) {
      jsonGenerator.writeStringField("coupon", object.getCoupon());
    }
    // Passing false makes the parent write only its fields into the object this method opened,
    // instead of a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
