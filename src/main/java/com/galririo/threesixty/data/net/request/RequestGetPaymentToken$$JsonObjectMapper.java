/*
 * Maps RequestGetPaymentToken to and from JSON. parse reads one object key by key. parseField
 * keeps cartId and forwards every other key to the RequestBase2 mapper. serialize writes cartId
 * when it is set, then the base fields, all inside one object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestGetPaymentToken$$JsonObjectMapper extends JsonMapper<RequestGetPaymentToken> {
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RequestGetPaymentToken parse(JsonParser jsonParser) throws IOException {
    RequestGetPaymentToken instance = new RequestGetPaymentToken();
    // If the caller has not advanced the parser yet, one step reaches the opening token. Anything
    // other than an object then returns null.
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
      // Skips any nested value left unread, so the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestGetPaymentToken instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cartId".equals(fieldName)) {
      // getValueAsString(null) returns the text of a scalar, so the number 42 becomes "42". It
      // returns null for JSON null or for an object or array, which the loop then skips.
      instance.setCartId(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestGetPaymentToken object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCartId() != null) {
      jsonGenerator.writeStringField("cartId", object.getCartId());
    }
    // false makes the base mapper add its fields to the object already open here. When
    // writeStartAndEnd is false, the caller writes the braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
