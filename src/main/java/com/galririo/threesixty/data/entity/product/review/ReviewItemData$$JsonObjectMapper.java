/*
 * Reads and writes ReviewItemData as JSON. parse accepts only an object, walks its keys and passes
 * each value to parseField. parseField sets scalar fields directly and builds lists of strings,
 * review options, photo selections and video selections, plus a multimedia settings object,
 * through the mappers held in static fields. Keys it does not know are dropped, because nothing is
 * passed on to a parent mapper. serialize writes in a fixed order: the id, the non-null strings,
 * the primitive flags and numbers, then each non-null list without its null elements, and last the
 * settings object when present.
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

public final class ReviewItemData$$JsonObjectMapper extends JsonMapper<ReviewItemData> {
  /**
   * Options, photo selections, video selections and multimedia settings each get their own mapper,
   * fetched once and shared by every call.
   */
  private static final JsonMapper<ReviewOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewOptionData.class);
  private static final JsonMapper<PhotoSelectionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_PHOTOSELECTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PhotoSelectionData.class);
  private static final JsonMapper<VideoSelectionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_VIDEOSELECTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(VideoSelectionData.class);
  private static final JsonMapper<MultimediaSettingsData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_MULTIMEDIASETTINGSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(MultimediaSettingsData.class);

  @Override
  public ReviewItemData parse(JsonParser jsonParser) throws IOException {
    ReviewItemData instance = new ReviewItemData();
    // A fresh parser has no current token yet. When this runs for a list element, the parser
    // already sits on it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input such as JSON null gives null rather than an empty item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, so parseField reads the value and not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any unread object or array, for example one under an unknown key, so the next step
      // lands on a key. It does nothing after a fully read list.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReviewItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // id is an int here, read with getValueAsInt. A numeric string such as "7" becomes 7, and
      // null or non-numeric text becomes 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("htmlContent".equals(fieldName)) {
      instance.setHtmlContent(jsonParser.getValueAsString(null));
    } else if ("required".equals(fieldName)) {
      // JSON true gives true, and false or null gives false, so required is never left unknown.
      instance.setRequired(jsonParser.getValueAsBoolean());
    } else if ("selected".equals(fieldName)) {
      // Read as a string even though it sits beside the boolean required, so a JSON true becomes
      // the text "true".
      instance.setSelected(jsonParser.getValueAsString(null));
    } else if ("percent".equals(fieldName)) {
      instance.setPercent(jsonParser.getValueAsInt());
    } else if ("reviewCounter".equals(fieldName)) {
      instance.setReviewCounter(jsonParser.getValueAsInt());
    } else if ("minLength".equals(fieldName)) {
      // Both length bounds arrive as ints, and missing keys leave them at 0.
      instance.setMinLength(jsonParser.getValueAsInt());
    } else if ("maxLength".equals(fieldName)) {
      instance.setMaxLength(jsonParser.getValueAsInt());
    } else if ("values".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          // A JSON null entry is added as null, so the list can contain nulls.
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setValues(collection1);
      } else {
        // Anything other than an array, null included, leaves the list null rather than empty.
        instance.setValues(null);
      }
    } else if ("options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReviewOptionData> collection2 = new ArrayList<ReviewOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ReviewOptionData value2;
          // The option mapper returns null for a non-object element, and that null is added as
          // well.
          value2 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setOptions(collection2);
      } else {
        instance.setOptions(null);
      }
    } else if ("photoSelections".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PhotoSelectionData> collection3 = new ArrayList<PhotoSelectionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          PhotoSelectionData value3;
          // Each element is parsed separately, and a JSON null element becomes a null entry.
          value3 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_PHOTOSELECTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(value3);
        }
        instance.setPhotoSelections(collection3);
      } else {
        instance.setPhotoSelections(null);
      }
    } else if ("videoSelections".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<VideoSelectionData> collection4 = new ArrayList<VideoSelectionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          VideoSelectionData value4;
          value4 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_VIDEOSELECTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection4.add(value4);
        }
        instance.setVideoSelections(collection4);
      } else {
        instance.setVideoSelections(null);
      }
    } else if ("multimediaSettings".equals(fieldName)) {
      // The settings mapper returns null for a non-object value, so a JSON null leaves the field
      // null.
      instance.setMultimediaSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_MULTIMEDIASETTINGSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ReviewItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int id is always written, 0 included.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getHtmlContent() != null) {
      jsonGenerator.writeStringField("htmlContent", object.getHtmlContent());
    }
    // Always written, false included, because the field is primitive.
    jsonGenerator.writeBooleanField("required", object.getRequired());
    // Written as a string field, matching how it is read.
    if (object.getSelected() != null) {
      jsonGenerator.writeStringField("selected", object.getSelected());
    }
    jsonGenerator.writeNumberField("percent", object.getPercent());
    jsonGenerator.writeNumberField("reviewCounter", object.getReviewCounter());
    // Both length bounds are written even when 0, so a reader cannot tell a missing bound from a
    // bound of 0.
    jsonGenerator.writeNumberField("minLength", object.getMinLength());
    jsonGenerator.writeNumberField("maxLength", object.getMaxLength());
    final List<String> lslocalvalues = object.getValues();
    if (lslocalvalues != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      // Null strings are left out: ["a", null, "b"] is written as ["a", "b"].
      for (String element1 : lslocalvalues) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<ReviewOptionData> lslocaloptions = object.getOptions();
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      // Each option is written as a complete object of its own through the option mapper. Nulls
      // are skipped.
      for (ReviewOptionData element1 : lslocaloptions) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWOPTIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<PhotoSelectionData> lslocalphotoSelections = object.getPhotoSelections();
    if (lslocalphotoSelections != null) {
      jsonGenerator.writeFieldName("photoSelections");
      jsonGenerator.writeStartArray();
      for (PhotoSelectionData element1 : lslocalphotoSelections) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_PHOTOSELECTIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<VideoSelectionData> lslocalvideoSelections = object.getVideoSelections();
    if (lslocalvideoSelections != null) {
      jsonGenerator.writeFieldName("videoSelections");
      jsonGenerator.writeStartArray();
      for (VideoSelectionData element1 : lslocalvideoSelections) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_VIDEOSELECTIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written last, and only when present. Its mapper opens and closes the nested object itself.
    if (object.getMultimediaSettings() != null) {
      jsonGenerator.writeFieldName("multimediaSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_MULTIMEDIASETTINGSDATA__JSONOBJECTMAPPER.serialize(object.getMultimediaSettings(), jsonGenerator, true);
    }
    // Closed only if this call opened it. With false, a caller that embeds these fields closes the
    // object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
