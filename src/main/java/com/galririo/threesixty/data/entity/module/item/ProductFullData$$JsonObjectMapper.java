/*
 * Converts ProductFullData to and from JSON with LoganSquare's streaming Jackson parser and
 * generator. parse walks the fields of one object and hands each key to parseField. parseField
 * fills the product-specific fields and passes every other key to the ProductCompactData mapper.
 * serialize writes the product-specific fields, then has that same mapper append the inherited
 * fields inside the same object. List elements of nested types go to per-element mappers held in
 * static fields, and on output null lists, null strings and null list elements are left out.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductFullData$$JsonObjectMapper extends JsonMapper<ProductFullData> {
  /**
   * Mapper for the parent type, used both for keys this class does not handle and for writing the
   * inherited fields; passing a ProductFullData to it relies on ProductFullData being a
   * ProductCompactData.
   */
  private static final JsonMapper<ProductCompactData> parentObjectMapper = LoganSquare.mapperFor(ProductCompactData.class);

  /**
   * Element mappers are looked up once when the class loads and reused for every list element in
   * every call.
   */
  private static final JsonMapper<ConfigurableAttributeData> configurableAttributeDataMapper = LoganSquare.mapperFor(ConfigurableAttributeData.class);

  private static final JsonMapper<SimpleOptionData> simpleOptionDataMapper = LoganSquare.mapperFor(SimpleOptionData.class);

  private static final JsonMapper<BundleOptionData> bundleOptionDataMapper = LoganSquare.mapperFor(BundleOptionData.class);

  private static final JsonMapper<GroupedItemData> groupedItemDataMapper = LoganSquare.mapperFor(GroupedItemData.class);

  @Override
  public ProductFullData parse(JsonParser jsonParser) throws IOException {
    ProductFullData instance = new ProductFullData();
    // A fresh parser has no current token, so it is advanced once to reach the opening brace; a
    // parser positioned by an outer mapper already sits on it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object (for example null, a number or an array) gives null;
    // skipChildren consumes a whole array or object so the caller's position stays consistent.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key to its value, so parseField always starts on the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If a nested object or array was not consumed (for example an unknown key the parent
      // ignores), this jumps past it so the next nextToken lands on the next key; after a scalar,
      // or on the END_ARRAY left by a list loop, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductFullData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bundleOptions".equals(fieldName)) {
      // A JSON null or scalar under a list key sets the list to null instead of failing; for
      // example "bundleOptions": null leaves getBundleOptions() returning null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BundleOptionData> collection1 = new ArrayList<BundleOptionData>();
        BundleOptionData mapped1;
        // Each nextToken lands on an element's first token, which the element mapper's parse
        // consumes; a null element becomes a null entry, because parse returns null for
        // non-objects.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          mapped1 = bundleOptionDataMapper.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.setBundleOptions(collection1);
      } else {
        instance.setBundleOptions(null);
      }
    } else if ("categories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection1 = new ArrayList<Integer>();
        Integer mapped1;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // JSON nulls stay null entries; other values go through getValueAsInt, so "12" becomes
          // 12 and text that is not a number becomes 0.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapped1 = null;
          } else {
            mapped1 = jsonParser.getValueAsInt();
          }
          collection1.add(mapped1);
        }
        instance.setCategories(collection1);
      } else {
        instance.setCategories(null);
      }
    } else if ("category".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or for an object or array, and gives the
      // text form of numbers and booleans.
      instance.setCategory(jsonParser.getValueAsString(null));
    } else if ("configurableAttributes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConfigurableAttributeData> collection1 = new ArrayList<ConfigurableAttributeData>();
        ConfigurableAttributeData mapped1;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          mapped1 = configurableAttributeDataMapper.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.setConfigurableAttributes(collection1);
      } else {
        instance.setConfigurableAttributes(null);
      }
    } else if ("fullDescHtml".equals(fieldName)) {
      // The JSON key fullDescHtml maps to setFullDesc, so a rename must change this branch and the
      // serializer together.
      instance.setFullDesc(jsonParser.getValueAsString(null));
    } else if ("gallery".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        String mapped1;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          mapped1 = jsonParser.getValueAsString(null);
          collection1.add(mapped1);
        }
        instance.setGallery(collection1);
      } else {
        instance.setGallery(null);
      }
    } else if ("groupedItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GroupedItemData> collection1 = new ArrayList<GroupedItemData>();
        GroupedItemData mapped1;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          mapped1 = groupedItemDataMapper.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.setGroupedItems(collection1);
      } else {
        instance.setGroupedItems(null);
      }
    } else if ("options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SimpleOptionData> collection1 = new ArrayList<SimpleOptionData>();
        SimpleOptionData mapped1;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          mapped1 = simpleOptionDataMapper.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.setOptions(collection1);
      } else {
        instance.setOptions(null);
      }
    } else if ("shortDescHtml".equals(fieldName)) {
      instance.setShortDesc(jsonParser.getValueAsString(null));
    } else if ("showReviewTab".equals(fieldName)) {
      // getValueAsBoolean gives true for true, non-zero integers and the string "true", and false
      // for anything else.
      instance.setShowReviewTab(jsonParser.getValueAsBoolean());
    } else if ("stockLevel".equals(fieldName)) {
      instance.setStockLevel(jsonParser.getValueAsInt());
    } else {
      // Any key not matched above goes to the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ProductFullData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, letting a caller embed them in an
    // object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BundleOptionData> lslistBundleOptions0 = object.getBundleOptions();
    if (lslistBundleOptions0 != null) {
      jsonGenerator.writeFieldName("bundleOptions");
      jsonGenerator.writeStartArray();
      for (BundleOptionData element1 : lslistBundleOptions0) {
        // Null elements are dropped, so [a, null, b] is written as two entries and reads back as a
        // list of size 2.
        if (element1 != null) {
          bundleOptionDataMapper.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Integer> lslistCategories1 = object.getCategories();
    if (lslistCategories1 != null) {
      jsonGenerator.writeFieldName("categories");
      jsonGenerator.writeStartArray();
      for (Integer element2 : lslistCategories1) {
        if (element2 != null) {
          jsonGenerator.writeNumber(element2);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getCategory() != null) {
      jsonGenerator.writeStringField("category", object.getCategory());
    }
    List<ConfigurableAttributeData> lslistConfigurableAttributes2 = object.getConfigurableAttributes();
    if (lslistConfigurableAttributes2 != null) {
      jsonGenerator.writeFieldName("configurableAttributes");
      jsonGenerator.writeStartArray();
      for (ConfigurableAttributeData element3 : lslistConfigurableAttributes2) {
        if (element3 != null) {
          configurableAttributeDataMapper.serialize(element3, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getFullDesc() != null) {
      jsonGenerator.writeStringField("fullDescHtml", object.getFullDesc());
    }
    List<String> lslistGallery3 = object.getGallery();
    if (lslistGallery3 != null) {
      jsonGenerator.writeFieldName("gallery");
      jsonGenerator.writeStartArray();
      for (String element4 : lslistGallery3) {
        if (element4 != null) {
          jsonGenerator.writeString(element4);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<GroupedItemData> lslistGroupedItems4 = object.getGroupedItems();
    if (lslistGroupedItems4 != null) {
      jsonGenerator.writeFieldName("groupedItems");
      jsonGenerator.writeStartArray();
      for (GroupedItemData element5 : lslistGroupedItems4) {
        if (element5 != null) {
          groupedItemDataMapper.serialize(element5, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<SimpleOptionData> lslistOptions5 = object.getOptions();
    if (lslistOptions5 != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (SimpleOptionData element6 : lslistOptions5) {
        if (element6 != null) {
          simpleOptionDataMapper.serialize(element6, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getShortDesc() != null) {
      jsonGenerator.writeStringField("shortDescHtml", object.getShortDesc());
    }
    // Primitive fields are always written, even at their defaults false and 0.
    jsonGenerator.writeBooleanField("showReviewTab", object.isShowReviewTab());
    jsonGenerator.writeNumberField("stockLevel", object.getStockLevel());

    // Passing false appends the inherited fields into the object already open rather than a nested
    // one; this must run before writeEndObject closes it.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
