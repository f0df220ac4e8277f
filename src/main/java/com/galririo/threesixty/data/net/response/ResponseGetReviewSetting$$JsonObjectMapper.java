/*
 * Converts between JSON and ResponseGetReviewSetting objects for LoganSquare. It handles the
 * allowGuestReview flag and the reviews array itself and hands every other key to the BaseResponse
 * mapper. parse walks one JSON object field by field and calls parseField for each value.
 * serialize writes this class's fields first, then has the base mapper add its fields inside the
 * same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseGetReviewSetting$$JsonObjectMapper extends JsonMapper<ResponseGetReviewSetting> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ReviewItemData> REVIEWITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewItemData.class);

  @Override
  public ResponseGetReviewSetting parse(JsonParser jsonParser) throws IOException {
    ResponseGetReviewSetting instance = new ResponseGetReviewSetting();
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
      // Leaves the parser on the end of the value whether or not parseField consumed it, so a
      // nested object or array under an ignored key is skipped whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetReviewSetting instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("allowGuestReview".equals(fieldName)) {
      // Jackson returns false here for null or non-boolean values, so a null flag reads as false.
      instance.setAllowGuestReview(jsonParser.getValueAsBoolean());
    } else if ("reviews".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReviewItemData> collection128 = new ArrayList<ReviewItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ReviewItemData item129;
          
          // An element that is not an object, such as null, parses to null and is still added, so
          // the list can hold nulls.
          item129 = REVIEWITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          
          collection128.add(item129);
        }
        instance.setReviews(collection128);
      } else {
        instance.setReviews(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetReviewSetting object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    jsonGenerator.writeBooleanField("allowGuestReview", object.isAllowGuestReview());
    
    // serialize reviews array
    {
      List<ReviewItemData> lslist = object.getReviews();
      if (lslist != null) {
        jsonGenerator.writeFieldName("reviews");
        jsonGenerator.writeStartArray();
        for (ReviewItemData _item : lslist) {
          // Null elements are dropped, so a list read with nulls comes back shorter when written
          // again.
          if (_item != null) {
            REVIEWITEMDATA__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
          }
        }
        jsonGenerator.writeEndArray();
      }
    }
    // Passing false stops the base mapper from opening a second object, so its fields are appended
    // after reviews inside this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
