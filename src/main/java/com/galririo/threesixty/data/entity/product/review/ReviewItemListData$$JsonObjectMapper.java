/*
 * Converts between JSON objects and ReviewItemListData with a streaming Jackson parser and
 * generator. parse moves to the opening brace and then loops over each key. For each key it steps
 * to the value and hands it to parseField, which fills reviewer, reviewDate and the items array.
 * Items are passed to the LoganSquare mapper for ReviewItemData. serialize writes the same three
 * keys back and leaves out any that are null.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReviewItemListData$$JsonObjectMapper extends JsonMapper<ReviewItemListData> {
  /**
   * Mapper for the nested items, looked up once when this class loads and reused for every
   * element.
   */
  private static final JsonMapper<ReviewItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewItemData.class);

  @Override
  public ReviewItemListData parse(JsonParser jsonParser) throws IOException {
    ReviewItemListData instance = new ReviewItemListData();
    // A parser that has not been started has no current token, so it is advanced once before the
    // check for the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input other than an object, such as null or a number, is skipped whole, and the method
    // returns null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key to its value so that parseField sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField did not consume, such as an unknown key
      // holding {...}, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReviewItemListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("reviewer".equals(fieldName)) {
      instance.setReviewer(jsonParser.getValueAsString(null));
    } else if ("reviewDate".equals(fieldName)) {
      instance.setReviewDate(jsonParser.getValueAsString(null));
    } else if ("items".equals(fieldName)) {
      // A JSON null or any other non-array value for items sets the list to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReviewItemData> collection1 = new ArrayList<ReviewItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ReviewItemData value1;
          // Each element is parsed from its first token; an element that is not an object, such as
          // null, adds a null entry to the list.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setItems(collection1);
      } else {
        instance.setItems(null);
      }
    }
  }

  @Override
  public void serialize(ReviewItemListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller has already opened the object, and only the fields are written into
    // it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getReviewer() != null) {
      jsonGenerator.writeStringField("reviewer", object.getReviewer());
    }
    if (object.getReviewDate() != null) {
      jsonGenerator.writeStringField("reviewDate", object.getReviewDate());
    }
    final List<ReviewItemData> lslocalitems = object.getItems();
    if (lslocalitems != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (ReviewItemData element1 : lslocalitems) {
        // Null entries are dropped on output, so a list [a, null, b] is written as a two-element
        // array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
