/*
 * Reads and writes RequestSubmitReview as JSON. Its only own key is reviews, a list read and
 * written element by element through the ReviewItemData mapper. Every other key is passed on to
 * the RequestBase2 mapper. serialize writes reviews when the list is non-null, then lets the base
 * mapper add its fields inside the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RequestSubmitReview$$JsonObjectMapper extends JsonMapper<RequestSubmitReview> {
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);
  private static final JsonMapper<ReviewItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewItemData.class);

  @Override
  public RequestSubmitReview parse(JsonParser jsonParser) throws IOException {
    RequestSubmitReview instance = new RequestSubmitReview();
    // One step reaches the first token when the parser has not been advanced. A value other than
    // an object, JSON null included, returns null.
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
      // Skips any object or array the field branch left unread, such as the value of a key the
      // base mapper ignores.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestSubmitReview instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("reviews".equals(fieldName)) {
      // A reviews value that is not an array, such as null, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReviewItemData> newList = new ArrayList<ReviewItemData>();
        // Elements keep their input order; any element the nested mapper returns null for is still
        // added.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ReviewItemData item;
          item = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          newList.add(item);
        }
        instance.setReviews(newList);
      } else {
        instance.setReviews(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestSubmitReview object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ReviewItemData> listReviews = object.reviews;
    // An empty list writes "reviews": [], while a null list leaves the key out.
    if (listReviews != null) {
      jsonGenerator.writeFieldName("reviews");
      jsonGenerator.writeStartArray();
      for (ReviewItemData reviews1 : listReviews) {
        // Null entries are dropped, so a list of three items with one null is written as a
        // two-element array.
        if (reviews1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER.serialize(reviews1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The base fields go into the object opened here, after reviews; false stops the base mapper
    // from writing braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
