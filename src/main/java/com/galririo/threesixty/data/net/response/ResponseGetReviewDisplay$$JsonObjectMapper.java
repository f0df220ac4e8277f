/*
 * Maps ResponseGetReviewDisplay to and from JSON. It has two list-valued keys, "overviews" of
 * ReviewItemData and "reviews" of ReviewItemListData, each backed by its own element mapper, plus
 * the inherited BaseResponse keys. parse iterates the keys and parseField dispatches by name. The
 * two known keys build their lists independently, so either one being absent or not an array does
 * not affect the other. Every other key is forwarded to the base mapper. serialize always writes
 * overviews, then reviews, then the base fields into one object, whatever order the input used.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemListData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseGetReviewDisplay$$JsonObjectMapper extends JsonMapper<ResponseGetReviewDisplay> {
  /**
   * Receives every key that is neither "overviews" nor "reviews".
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Element mapper for the overviews list only.
   */
  private static final JsonMapper<ReviewItemData> reviewItemDataMapper = LoganSquare.mapperFor(ReviewItemData.class);
  /**
   * Element mapper for the reviews list only; the two lists never share a mapper.
   */
  private static final JsonMapper<ReviewItemListData> reviewItemListDataMapper = LoganSquare.mapperFor(ReviewItemListData.class);

  @Override
  public ResponseGetReviewDisplay parse(JsonParser jsonParser) throws IOException {
    ResponseGetReviewDisplay instance = new ResponseGetReviewDisplay();
    // Starts a new parser on its first token. A parser already positioned on a nested object is
    // not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a body that is not an object, after skipping it so the stream stays
    // consistent.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips what parseField left unread, such as an object given where a list was expected.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetReviewDisplay instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("overviews".equals(fieldName)) {
      // An array builds the list; any other value, JSON null included, sets overviews to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReviewItemData> collection1 = new ArrayList<ReviewItemData>();
        // Each element is read from its first token by the ReviewItemData mapper. Four elements
        // give a list of size four, with nulls kept if the mapper returns them.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ReviewItemData collection1_item = reviewItemDataMapper.parse(jsonParser);
          collection1.add(collection1_item);
        }
        instance.setOverviews(collection1);
      } else {
        instance.setOverviews(null);
      }
    } else if ("reviews".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReviewItemListData> collection2 = new ArrayList<ReviewItemListData>();
        // Same element loop as above, using the ReviewItemListData mapper and a separate list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ReviewItemListData collection2_item = reviewItemListDataMapper.parse(jsonParser);
          collection2.add(collection2_item);
        }
        instance.setReviews(collection2);
      } else {
        // A non-array reviews value clears only reviews; overviews keeps whatever was already
        // parsed.
        instance.setReviews(null);
      }
    } else {
      // Any key not matched above, including base fields, is passed on unchanged.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetReviewDisplay object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ReviewItemData> collection1 = object.getOverviews();
    // A null list omits "overviews" from the output; an empty list writes "overviews":[].
    if (collection1 != null) {
      jsonGenerator.writeFieldName("overviews");
      jsonGenerator.writeStartArray();
      for (ReviewItemData collection1_item : collection1) {
        // Null elements are skipped, so the written array holds only the non-null overviews.
        if (collection1_item != null) {
          reviewItemDataMapper.serialize(collection1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<ReviewItemListData> collection2 = object.getReviews();
    // Handled separately from overviews, so one list may be written while the other is omitted.
    if (collection2 != null) {
      jsonGenerator.writeFieldName("reviews");
      jsonGenerator.writeStartArray();
      for (ReviewItemListData collection2_item : collection2) {
        // As with overviews, null reviews are not written, and the array can be shorter than the
        // list.
        if (collection2_item != null) {
          reviewItemListDataMapper.serialize(collection2_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The base fields come last and share this object because false suppresses their own braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
