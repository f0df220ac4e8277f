/*
 * Reads and writes ConfigurableOptionData as a JSON object, including its string list of product
 * images and its nested array of ConfigurableProductData. parse moves to the opening brace, then
 * for each key steps to the value and calls parseField. parseField converts scalars with Jackson's
 * getValueAs methods and builds arrays element by element, passing products to the
 * ConfigurableProductData mapper. serialize writes the four primitives every time, and writes the
 * strings and arrays only when they are not null. The ConfigurableAttributeData mapper calls this
 * one for each option, so a whole attribute tree is handled in one pass.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConfigurableOptionData$$JsonObjectMapper extends JsonMapper<ConfigurableOptionData> {
  /**
   * Shared nested mapper, looked up once when this class is loaded.
   */
  private static final JsonMapper<ConfigurableProductData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEPRODUCTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ConfigurableProductData.class);

  @Override
  public ConfigurableOptionData parse(JsonParser jsonParser) throws IOException {
    ConfigurableOptionData instance = new ConfigurableOptionData();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConfigurableOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for null or non-numeric values, so a missing price and a price
      // of 0 look the same.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("selected".equals(fieldName)) {
      // JSON true, a non-zero integer or the text "true" give true; null and other values give
      // false.
      instance.setSelected(jsonParser.getValueAsBoolean());
    } else if ("sortingIndex".equals(fieldName)) {
      instance.setSortingIndex(jsonParser.getValueAsInt());
    } else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.getValueAsString(null));
    } else if ("productImages".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          // A JSON null element becomes a null entry, so the list keeps the same length as the
          // array.
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setProductImages(collection1);
      } else {
        instance.setProductImages(null);
      }
    } else if ("products".equals(fieldName)) {
      // A non-array value sets products to null; each element goes through the nested mapper,
      // which returns null for entries that are not objects.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConfigurableProductData> collection2 = new ArrayList<ConfigurableProductData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConfigurableProductData value2;
          value2 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEPRODUCTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setProducts(collection2);
      } else {
        instance.setProducts(null);
      }
    }
  }

  @Override
  public void serialize(ConfigurableOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    // price, selected and sortingIndex are written every time, so an option never given a price is
    // written with price 0.0.
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeBooleanField("selected", object.getSelected());
    jsonGenerator.writeNumberField("sortingIndex", object.getSortingIndex());
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
    final List<String> lslocalproductImages = object.getProductImages();
    if (lslocalproductImages != null) {
      jsonGenerator.writeFieldName("productImages");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocalproductImages) {
        // Null image strings are dropped, so ["a", null] is written as ["a"].
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<ConfigurableProductData> lslocalproducts = object.getProducts();
    if (lslocalproducts != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (ConfigurableProductData element1 : lslocalproducts) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEPRODUCTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
