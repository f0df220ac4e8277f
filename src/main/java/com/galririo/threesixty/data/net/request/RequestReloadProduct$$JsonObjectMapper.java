/*
 * Maps RequestReloadProduct to and from JSON. childProductId and ticket are plain strings, product
 * is read and written by the RequestProduct mapper, and every other key goes to the RequestBase2
 * mapper. serialize emits childProductId, product and ticket in that order, skipping null values,
 * then the base fields, all within one object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestReloadProduct$$JsonObjectMapper extends JsonMapper<RequestReloadProduct> {
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);
  /**
   * Looked up once at class initialisation and shared by every parse and serialize call.
   */
  private static final JsonMapper<RequestProduct> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTPRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestProduct.class);

  @Override
  public RequestReloadProduct parse(JsonParser jsonParser) throws IOException {
    RequestReloadProduct instance = new RequestReloadProduct();
    // An unadvanced parser is stepped once onto its first token. Anything that is not an object
    // returns null, with skipChildren passing over an array value whole.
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
      // Jumps over any nested value parseField did not consume, so the next nextToken reaches the
      // following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestReloadProduct instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("childProductId".equals(fieldName)) {
      // A non-string scalar arrives as its text, so 7 becomes "7". JSON null, an object or an
      // array gives null.
      instance.setChildProductId(jsonParser.getValueAsString(null));
    } else if ("product".equals(fieldName)) {
      // The nested mapper reads the product value starting at the current token.
      instance.setProduct(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTPRODUCT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("ticket".equals(fieldName)) {
      instance.setTicket(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestReloadProduct object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null values are left out, so a request with only a ticket set writes just "ticket" and the
    // base fields.
    if (object.getChildProductId() != null) {
      jsonGenerator.writeStringField("childProductId", object.getChildProductId());
    }
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTPRODUCT__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    if (object.getTicket() != null) {
      jsonGenerator.writeStringField("ticket", object.getTicket());
    }
    // false keeps the base mapper from opening or closing an object of its own; its fields follow
    // ticket.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
