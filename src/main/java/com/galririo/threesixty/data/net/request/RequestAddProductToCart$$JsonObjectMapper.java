/*
 * Converts RequestAddProductToCart objects to and from JSON with the Jackson streaming API, using
 * the LoganSquare JsonMapper shape. parse walks the keys of one object and hands each value to
 * parseField. parseField fills customer, product and the products list through the nested mappers
 * held in the static fields, and passes every other key to the RequestBase2 mapper. serialize
 * writes the same three keys, skipping null values, and then lets the RequestBase2 mapper add its
 * own fields inside the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RequestAddProductToCart$$JsonObjectMapper extends JsonMapper<RequestAddProductToCart> {
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);
  /**
   * Nested mappers are looked up once, when the class is initialised, and every call shares them.
   */
  private static final JsonMapper<RequestCustomerCart> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERCART__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestCustomerCart.class);
  private static final JsonMapper<RequestProduct> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTPRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestProduct.class);

  @Override
  public RequestAddProductToCart parse(JsonParser jsonParser) throws IOException {
    RequestAddProductToCart instance = new RequestAddProductToCart();
    // A parser that has not been advanced yet has no current token, so one step is taken to reach
    // the object's opening token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, yields null. skipChildren steps over a
    // whole array, so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser sits on the last token it consumed. skipChildren jumps over
      // any object or array a branch left unread, such as the value of a key the parent mapper
      // ignores, and does nothing on a scalar or closing token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestAddProductToCart instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERCART__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("product".equals(fieldName)) {
      instance.setProduct(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTPRODUCT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("products".equals(fieldName)) {
      // A products value that is not an array, such as null or a string, sets the list to null
      // instead of failing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RequestProduct> newList = new ArrayList<RequestProduct>();
        // Each element goes through the product mapper and is added in input order, even when that
        // mapper returns null for it.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          RequestProduct item;
          item = COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTPRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
          newList.add(item);
        }
        instance.setProducts(newList);
      } else {
        instance.setProducts(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestAddProductToCart object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMERCART__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTPRODUCT__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    List<RequestProduct> lists = object.getProducts();
    if (lists != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (RequestProduct products1 : lists) {
        // Null items are dropped on output, so a list holding null and one product is written as a
        // one-element array.
        if (products1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTPRODUCT__JSONOBJECTMAPPER.serialize(products1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false stops the base mapper from opening a second object, so its fields land after
    // products inside the object opened here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
