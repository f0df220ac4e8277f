/*
 * Converts GroupedItemData to and from JSON for LoganSquare using Jackson's streaming parser and
 * generator. parse walks one JSON object key by key and hands each value to parseField. parseField
 * fills the fields declared on GroupedItemData and passes every other key to the mapper of the
 * superclass ProductStockLevelData. serialize writes this class's own fields first, then lets the
 * parent mapper add its fields to the same object, and opens and closes the object only when asked
 * to.
 */
package com.galririo.threesixty.data.entity.product.grouped;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.ProductStockLevelData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GroupedItemData$$JsonObjectMapper extends JsonMapper<GroupedItemData> {
  /**
   * Superclass mapper: parseField falls back to it for unmatched keys, and serialize calls it with
   * writeStartAndEnd false so inherited fields land inside this object rather than in a nested
   * one.
   */
  private static final JsonMapper<ProductStockLevelData> parentObjectMapper = LoganSquare.mapperFor(ProductStockLevelData.class);
  /**
   * One shared element mapper that both reads and writes each entry of the tierPrices array.
   */
  private static final JsonMapper<TierPriceData> TIER_PRICE_DATA_MAPPER = LoganSquare.mapperFor(TierPriceData.class);

  @Override
  public GroupedItemData parse(JsonParser jsonParser) throws IOException {
    GroupedItemData instance = new GroupedItemData();
    // A parser that has not been advanced yet has no current token, so it steps once onto the
    // first token before the check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped as a whole, and
    // the result is null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each round starts on a FIELD_NAME token, and the extra nextToken moves onto its value, so
    // parseField always sees the value token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, so the next round starts on
      // the following key; after a scalar or a fully read array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GroupedItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("available".equals(fieldName)) {
      instance.setAvailable(jsonParser.getValueAsBoolean());
    } else if ("basePrice".equals(fieldName)) {
      // An explicit JSON null keeps basePrice null instead of turning it into 0.0; "basePrice":
      // 12.5 gives 12.5.
      instance.setBasePrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    } else if ("defaultQty".equals(fieldName)) {
      instance.setDefaultQty(jsonParser.getValueAsString(null));
    } else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    } else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    } else if ("priceView".equals(fieldName)) {
      instance.setPriceView(jsonParser.getValueAsString(null));
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("saleable".equals(fieldName)) {
      instance.setSaleable(jsonParser.getValueAsBoolean());
    } else if ("showImage".equals(fieldName)) {
      instance.setShowImage(jsonParser.getValueAsBoolean());
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    }
    else if ("tierPrices".equals(fieldName)) {
      // Anything but an array, including JSON null, sets the list to null, while [] gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {

        ArrayList<TierPriceData> tierPriceData = new ArrayList<TierPriceData>();
        // Each step lands on the next element, which the element mapper consumes; the loop stops
        // on END_ARRAY, so parse's skipChildren has nothing left to skip.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {

          TierPriceData item = TIER_PRICE_DATA_MAPPER.parse(jsonParser);

          tierPriceData.add(item);
        }
        instance.setTierPriceList(tierPriceData);
      } else {
        instance.setTierPriceList(null);
      }
    } else {
      // Keys not declared in this class go to the parent mapper, and parse skips any value it
      // leaves unread.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GroupedItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are always written, even at false or 0, but nullable fields are left out
    // when null, so an explicit null comes back as an absent key.
    jsonGenerator.writeBooleanField("available", object.isAvailable());
    if (object.getBasePrice() != null) {
      jsonGenerator.writeNumberField("basePrice", object.getBasePrice());
    }
    if (object.getDefaultQty() != null) {
      jsonGenerator.writeStringField("defaultQty", object.getDefaultQty());
    }
    if (object.getFinalPrice() != null) {
      jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("position", object.getPosition());
    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("price", object.getPrice());
    }
    if (object.getPriceType() != null) {
      jsonGenerator.writeStringField("priceType", object.getPriceType());
    }
    if (object.getPriceView() != null) {
      jsonGenerator.writeStringField("priceView", object.getPriceView());
    }
    jsonGenerator.writeNumberField("productId", object.getProductId());
    jsonGenerator.writeBooleanField("saleable", object.isSaleable());
    jsonGenerator.writeBooleanField("showImage", object.getShowImage());
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }


    List<TierPriceData> tierPriceDataList = object.getTierPriceList();
    if (tierPriceDataList != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();

      // Null entries are dropped, so a list of three with one null is written as two elements; an
      // empty list still yields [].
      for (TierPriceData tierPrice : tierPriceDataList) {
        if (tierPrice != null) {
          TIER_PRICE_DATA_MAPPER.serialize(tierPrice, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // Runs after this class's own fields and before the closing brace, so the parent's keys share
    // this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
