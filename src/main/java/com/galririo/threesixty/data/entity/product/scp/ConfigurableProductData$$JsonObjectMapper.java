/*
 * Converts ConfigurableProductData to and from JSON with a Jackson streaming parser and generator
 * for LoganSquare. parse walks the object one key at a time and hands each value to parseField,
 * which calls the matching setter. The nested stockLevelInfo value and each tierPrices element are
 * handed to the two mappers held in static fields. serialize writes the same keys in alphabetical
 * order and leaves out nullable values that are null, so a price parsed from JSON null is written
 * back as an absent key rather than an explicit null.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.StockLevelData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConfigurableProductData$$JsonObjectMapper extends JsonMapper<ConfigurableProductData> {
  /**
   * Mappers for the nested types are looked up once when the class loads and are shared by parse
   * and serialize.
   */
  private static final JsonMapper<StockLevelData> tmpCom_galririo_threesixty_data_entity_module_item_StockLevelData = LoganSquare.mapperFor(StockLevelData.class);
  private static final JsonMapper<TierPriceData> tmpCom_galririo_threesixty_data_entity_product_price_TierPriceData = LoganSquare.mapperFor(TierPriceData.class);

  @Override
  public ConfigurableProductData parse(JsonParser jsonParser) throws IOException {
    ConfigurableProductData instance = new ConfigurableProductData();
    // A fresh parser has no current token yet, so it is advanced once; a parser already sitting on
    // the object's start token, as when an enclosing mapper passes a nested value, is used as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, is skipped whole and yields
    // null instead of an empty instance; e.g. input [1,2] is consumed up to its closing bracket
    // and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Step from the key onto its value, so parseField always sees the value token as current.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField ignored a key whose value is an object or array, this skips to that value's
      // closing token; after a nested value was fully read the parser already sits on its closing
      // token, so nothing more is skipped and the loop stays aligned on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConfigurableProductData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("basePrice".equals(fieldName)) {
      // Prices are nullable: a JSON null stores null, while any other token goes through
      // getValueAsDouble, which turns a numeric string such as "19.90" into 19.9 and gives 0.0 for
      // text it cannot convert.
      instance.setBasePrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (double) jsonParser.getValueAsDouble() : null);
    }
    else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (double) jsonParser.getValueAsDouble() : null);
    }
    else if ("fromPrice".equals(fieldName)) {
      instance.setFromPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (double) jsonParser.getValueAsDouble() : null);
    }
    else if ("id".equals(fieldName)) {
      // id and stock are primitives, so a JSON null becomes 0 rather than null.
      instance.setId(jsonParser.getValueAsInt());
    }
    else if ("inStock".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a nonzero integer or the string "true", and
      // false for null.
      instance.setInStock(jsonParser.getValueAsBoolean());
    }
    else if ("minimalPrice".equals(fieldName)) {
      instance.setMinimalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (double) jsonParser.getValueAsDouble() : null);
    }
    else if ("saleable".equals(fieldName)) {
      instance.setSaleable(jsonParser.getValueAsBoolean());
    }
    else if ("sku".equals(fieldName)) {
      // A null default keeps JSON null as null, so serialize later omits the sku key.
      instance.setSku(jsonParser.getValueAsString(null));
    }
    else if ("special_price".equals(fieldName)) {
      instance.setSpecialPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (double) jsonParser.getValueAsDouble() : null);
    }
    else if ("stock".equals(fieldName)) {
      instance.setStock(jsonParser.getValueAsInt());
    }
    else if ("stockLevelInfo".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object, which sets stockLevelInfo
      // to null.
      instance.setStockLevelInfo(tmpCom_galririo_threesixty_data_entity_module_item_StockLevelData.parse(jsonParser));
    }
    else if ("tierPrices".equals(fieldName)) {
      // Anything but an array, including null, sets the list to null; [] yields an empty list,
      // which serialize writes back as [].
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TierPriceData> collection34 = new ArrayList<TierPriceData>();
        // Each pass moves onto the next element's start token and the element mapper reads up to
        // its end; a JSON null element becomes a null entry, since that mapper returns null for
        // non-objects.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TierPriceData item1 = tmpCom_galririo_threesixty_data_entity_product_price_TierPriceData.parse(jsonParser);
          collection34.add(item1);
        }
        instance.setTierPrices(collection34);
      } else {
        instance.setTierPrices(null);
      }
    }
    else if ("toPrice".equals(fieldName)) {
      instance.setToPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (double) jsonParser.getValueAsDouble() : null);
    }
  }

  @Override
  public void serialize(ConfigurableProductData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when the caller has already opened the enclosing object and only
    // wants these fields appended.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBasePrice() != null) {
      jsonGenerator.writeNumberField("basePrice", object.getBasePrice());
    }
    if (object.getFinalPrice() != null) {
      jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    }
    if (object.getFromPrice() != null) {
      jsonGenerator.writeNumberField("fromPrice", object.getFromPrice());
    }
    // Primitive fields are always written, so an instance whose id was never set outputs "id":0.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeBooleanField("inStock", object.isInStock());
    if (object.getMinimalPrice() != null) {
      jsonGenerator.writeNumberField("minimalPrice", object.getMinimalPrice());
    }
    jsonGenerator.writeBooleanField("saleable", object.isSaleable());
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getSpecialPrice() != null) {
      jsonGenerator.writeNumberField("special_price", object.getSpecialPrice());
    }
    jsonGenerator.writeNumberField("stock", object.getStock());
    if (object.getStockLevelInfo() != null) {
      // The key is written first and the nested mapper is told to open and close its own object,
      // giving "stockLevelInfo":{...}.
      jsonGenerator.writeFieldName("stockLevelInfo");
      tmpCom_galririo_threesixty_data_entity_module_item_StockLevelData.serialize(object.getStockLevelInfo(), jsonGenerator, true);
    }
    List<TierPriceData> lista35 = object.getTierPrices();
    if (lista35 != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();
      for (TierPriceData lista35_item : lista35) {
        // Null entries are dropped rather than written as JSON null, so a list [a, null, b]
        // serializes as two objects and parses back with two elements.
        if (lista35_item != null) {
          tmpCom_galririo_threesixty_data_entity_product_price_TierPriceData.serialize(lista35_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getToPrice() != null) {
      jsonGenerator.writeNumberField("toPrice", object.getToPrice());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
