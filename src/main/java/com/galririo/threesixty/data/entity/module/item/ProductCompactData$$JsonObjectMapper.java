/*
 * Converts ProductCompactData to and from JSON with LoganSquare's streaming Jackson API. parse
 * walks one JSON object token by token and hands each key to parseField. parseField fills the
 * matching setter, and any key it does not list goes to the BaseData mapper, so inherited fields
 * land on the same instance. serialize writes the product keys in a fixed order, then has the
 * BaseData mapper append its own keys inside the same braces. Nested review, sticky, stock-level
 * and tier-price values go through their own static mappers, and dates go through a Date type
 * converter that is looked up on first use.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.review.OverViewData;
import com.galririo.threesixty.data.entity.product.tag.StickyInfoData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ProductCompactData$$JsonObjectMapper extends JsonMapper<ProductCompactData> {
  /**
   * Mapper for the BaseData superclass. parseField falls back to it, and serialize calls it with
   * writeStartAndEnd false so its keys are written into this object instead of a nested one.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  private static final JsonMapper<StickyInfoData> stickyInfoDataMapper = LoganSquare.mapperFor(StickyInfoData.class);
  private static final JsonMapper<StockLevelData> stockLevelDataMapper = LoganSquare.mapperFor(StockLevelData.class);
  private static final JsonMapper<OverViewData> overViewDataMapper = LoganSquare.mapperFor(OverViewData.class);
  private static final JsonMapper<TierPriceData> tierPriceDataMapper = LoganSquare.mapperFor(TierPriceData.class);

  /**
   * Not final because getDateTypeConverter assigns it on first use instead of at class load.
   */
  private static TypeConverter<Date> dateTypeConverter;

  @Override
  public ProductCompactData parse(JsonParser jsonParser) throws IOException {
    ProductCompactData instance = new ProductCompactData();
    // A fresh parser has no current token yet, so it advances once to the opening brace. A parser
    // that a parent mapper has already placed on the value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, yields null instead of an
    // empty instance. skipChildren moves past an array, and on a scalar token it does nothing.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, then steps onto its value so that parseField sees the value as the
    // current token. The loop stops only at this object's own END_OBJECT, because nested mappers
    // consume their objects up to the matching end token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the start of an object or array that it did not read,
      // this skips the whole subtree so the next nextToken lands on a key. After a nested mapper
      // has read its value, the current token is an end token and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductCompactData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Jackson's getValueAsBoolean and getValueAsInt return false or 0 for a null or unconvertible
    // token instead of throwing. A key that is present with null therefore sets the zero value:
    // "showPriceLabel": null gives false even though the field starts as true.
    if ("available".equals(fieldName)) {
      instance.setAvailable(jsonParser.getValueAsBoolean());
    } else if ("basePrice".equals(fieldName)) {
      // Boxed prices check for VALUE_NULL first, so a JSON null stores null and not the 0.0 that
      // getValueAsDouble would return. A numeric string such as "12.5" is converted to 12.5.
      instance.setBasePrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("customLabel".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null, an object or an array. For a number
      // or boolean it returns the value's text.
      instance.setCustomLabel(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("fromPrice".equals(fieldName)) {
      instance.setFromPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("hasRequiredOptions".equals(fieldName)) {
      instance.setHasRequiredOptions(jsonParser.getValueAsBoolean());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("minimalPrice".equals(fieldName)) {
      instance.setMinimalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("priceTaxLabelIndicator".equals(fieldName)) {
      instance.setPriceTaxLabelIndicator(jsonParser.getValueAsInt());
    } else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    } else if ("priceView".equals(fieldName)) {
      instance.setPriceView(jsonParser.getValueAsString(null));
    } else if ("productUrl".equals(fieldName)) {
      instance.setProductUrl(jsonParser.getValueAsString(null));
    } else if ("productVersion".equals(fieldName)) {
      instance.setProductVersion(jsonParser.getValueAsInt());
    } else if ("requiredProductReload".equals(fieldName)) {
      instance.setRequiredProductReload(jsonParser.getValueAsBoolean());
    } else if ("review".equals(fieldName)) {
      // The nested mapper starts on the current token, so a JSON null here passes through that
      // mapper's own null handling.
      instance.setReview(overViewDataMapper.parse(jsonParser));
    } else if ("saleable".equals(fieldName)) {
      instance.setSaleable(jsonParser.getValueAsBoolean());
    } else if ("showPriceLabel".equals(fieldName)) {
      instance.setShowPriceLabel(jsonParser.getValueAsBoolean());
    } else if ("showStockLabel".equals(fieldName)) {
      instance.setShowStockLabel(jsonParser.getValueAsBoolean());
    } else if ("special_from_date".equals(fieldName)) {
      // The result depends on whichever Date converter LoganSquare has registered. The same
      // converter writes the value back in serialize.
      instance.setSpecialFromDate((java.util.Date) getDateTypeConverter().parse(jsonParser));
    } else if ("special_price".equals(fieldName)) {
      // A JSON null stores null and replaces the field's initial -1.0. Only an absent key leaves
      // -1.0 in place.
      instance.setSpecialPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("special_to_date".equals(fieldName)) {
      instance.setSpecialToDate((java.util.Date) getDateTypeConverter().parse(jsonParser));
    } else if ("stickyInfo".equals(fieldName)) {
      instance.setStickyInfo(stickyInfoDataMapper.parse(jsonParser));
    } else if ("stockLevelInfo".equals(fieldName)) {
      instance.setStockLevelInfo(stockLevelDataMapper.parse(jsonParser));
    } else if ("tierPrices".equals(fieldName)) {
      // Any value that is not an array, including JSON null, sets the list to null and drops any
      // earlier list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TierPriceData> collection1 = new ArrayList<TierPriceData>();
        TierPriceData tmpInstance1;
        // Each element is parsed while the parser is on its first token. The loop adds whatever
        // the element mapper returns, and serialize later skips null entries.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          tmpInstance1 = tierPriceDataMapper.parse(jsonParser);
          collection1.add(tmpInstance1);
        }
        instance.setTierPrices(collection1);
      } else {
        instance.setTierPrices(null);
      }
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("toPrice".equals(fieldName)) {
      instance.setToPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else {
      // Names not listed above go to the BaseData mapper so that inherited fields are filled on
      // the same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ProductCompactData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // This is false when this object's keys belong inside an object that another mapper has
    // already opened, which is how this method calls its own parent mapper at the end.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Primitive fields are always written. Nullable fields are written only when non-null, so a
    // null price or string is left out instead of written as JSON null.
    jsonGenerator.writeBooleanField("available", object.isAvailable());
    if (object.getBasePrice() != null) {
      jsonGenerator.writeNumberField("basePrice", object.getBasePrice());
    }
    if (object.getCustomLabel() != null) {
      jsonGenerator.writeStringField("customLabel", object.getCustomLabel());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getFinalPrice() != null) {
      jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    }
    if (object.getFromPrice() != null) {
      jsonGenerator.writeNumberField("fromPrice", object.getFromPrice());
    }
    jsonGenerator.writeBooleanField("hasRequiredOptions", object.isHasRequiredOptions());
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getMinimalPrice() != null) {
      jsonGenerator.writeNumberField("minimalPrice", object.getMinimalPrice());
    }
    jsonGenerator.writeNumberField("priceTaxLabelIndicator", object.getPriceTaxLabelIndicator());
    if (object.getPriceType() != null) {
      jsonGenerator.writeStringField("priceType", object.getPriceType());
    }
    if (object.getPriceView() != null) {
      jsonGenerator.writeStringField("priceView", object.getPriceView());
    }
    if (object.getProductUrl() != null) {
      jsonGenerator.writeStringField("productUrl", object.getProductUrl());
    }
    jsonGenerator.writeNumberField("productVersion", object.getProductVersion());
    jsonGenerator.writeBooleanField("requiredProductReload", object.isRequiredProductReload());
    if (object.getReview() != null) {
      // writeStartAndEnd is true, so the nested mapper writes its own braces after the key written
      // here.
      jsonGenerator.writeFieldName("review");
      overViewDataMapper.serialize(object.getReview(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("saleable", object.getSaleable());
    jsonGenerator.writeBooleanField("showPriceLabel", object.getShowPriceLabel());
    jsonGenerator.writeBooleanField("showStockLabel", object.getShowStockLabel());
    if (object.getSpecialFromDate() != null) {
      // The converter writes the key itself from the name passed in, so no writeFieldName call
      // comes first.
      getDateTypeConverter().serialize(object.getSpecialFromDate(), "special_from_date", true, jsonGenerator);
    }
    // Omitting a null value matters for round trips: a null specialPrice is not written, and
    // parsing that JSON back gives the field's initial -1.0 instead of null.
    if (object.getSpecialPrice() != null) {
      jsonGenerator.writeNumberField("special_price", object.getSpecialPrice());
    }
    if (object.getSpecialToDate() != null) {
      getDateTypeConverter().serialize(object.getSpecialToDate(), "special_to_date", true, jsonGenerator);
    }
    if (object.getStickyInfo() != null) {
      jsonGenerator.writeFieldName("stickyInfo");
      stickyInfoDataMapper.serialize(object.getStickyInfo(), jsonGenerator, true);
    }
    if (object.getStockLevelInfo() != null) {
      jsonGenerator.writeFieldName("stockLevelInfo");
      stockLevelDataMapper.serialize(object.getStockLevelInfo(), jsonGenerator, true);
    }

    // An empty list is still written as "tierPrices": [], and a null list writes no key. Null
    // elements are dropped, so [a, null, b] is written as two entries.
    java.util.List<TierPriceData> lista = object.getTierPrices();
    if (lista != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();

      for (TierPriceData tierPriceData : lista) {
        if (tierPriceData != null) {
          tierPriceDataMapper.serialize(tierPriceData, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getToPrice() != null) {
      jsonGenerator.writeNumberField("toPrice", object.getToPrice());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    // Parent keys are written last and inside this object's braces, so BaseData keys follow the
    // product keys.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * The Date converter is fetched only when a date field is first parsed or written, and is reused
   * after that.
   */
  private static final TypeConverter<Date> getDateTypeConverter() {
    if (dateTypeConverter == null) {
      dateTypeConverter = LoganSquare.typeConverterFor(Date.class);
    }
    return dateTypeConverter;
  }
}
