/*
 * Converts ProductDataServerData to and from JSON with Jackson's streaming parser and generator.
 * parse checks that the input starts an object, then for each key moves onto the value and lets
 * parseField set the matching property. Tier prices, options, associated attributes, associated
 * products, grouped items and bundle options are each handed to the mapper of their own element
 * type. serialize writes the properties back in a fixed order, omitting null references and null
 * list entries. It can also leave out the enclosing braces when the caller is already inside an
 * object.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductDataServerData$$JsonObjectMapper extends JsonMapper<ProductDataServerData> {
  /**
   * Each element mapper is fetched from LoganSquare once when this class loads, then shared by
   * parseField and serialize.
   */
  private static final JsonMapper<TierPriceData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRICE_TIERPRICEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(TierPriceData.class);
  private static final JsonMapper<SimpleOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLEOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(SimpleOptionData.class);
  private static final JsonMapper<AssociatedAttributeData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDATTRIBUTEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AssociatedAttributeData.class);
  private static final JsonMapper<AssociatedProductData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDPRODUCTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AssociatedProductData.class);
  private static final JsonMapper<GroupedItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GROUPED_GROUPEDITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(GroupedItemData.class);
  private static final JsonMapper<BundleOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLEOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BundleOptionData.class);

  @Override
  public ProductDataServerData parse(JsonParser jsonParser) throws IOException {
    ProductDataServerData instance = new ProductDataServerData();
    // With no current token the parser is at the very start, so it is advanced once. A nested call
    // made while positioned on START_OBJECT skips this step.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, for example JSON null or a number, is skipped and the result is null.
    // Callers parsing list elements therefore get null entries rather than empty products.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // parseField reads the value from the current token, so the parser must first be moved off
      // the key.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keys that parseField does not know leave their value unread. For an object or array value
      // this jumps to the matching end token. For scalars, and for arrays or maps parseField
      // already consumed, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductDataServerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively. A key that matches no branch is ignored, and
    // the property keeps its default.
    if ("_id".equals(fieldName)) {
      // getValueAsString(null) yields null for JSON null and for objects or arrays. For other
      // scalars it yields their text, so 42 becomes "42".
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("externalid".equals(fieldName)) {
      instance.setExternalid(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("fulldesc".equals(fieldName)) {
      instance.setFulldesc(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("gallery".equals(fieldName)) {
      // Only an array sets a list; any other value, JSON null included, sets gallery to null. Each
      // element goes through getValueAsString, so a null element becomes a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setGallery(collection1);
      } else {
        instance.setGallery(null);
      }
    } else if ("categories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection2 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer value2;
          // JSON null is checked first so it becomes a null entry. Any other element goes through
          // getValueAsInt, which gives 0 for a value it cannot convert, so ["a", 3, null] becomes
          // [0, 3, null].
          value2 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
          collection2.add(value2);
        }
        instance.setCategories(collection2);
      } else {
        instance.setCategories(null);
      }
    } else if ("stocklevel".equals(fieldName)) {
      // stocklevel and inStock are primitives, so Jackson's coercion turns JSON null into 0 and
      // false.
      instance.setStocklevel(jsonParser.getValueAsInt());
    } else if ("inStock".equals(fieldName)) {
      instance.setInStock(jsonParser.getValueAsBoolean());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsString(null));
    } else if ("positionList".equals(fieldName)) {
      // positionList is read as an object whose keys map to integers; any value other than an
      // object sets it to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Integer> map3 = new HashMap<String, Integer>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside the map loop the current token is a key, so getText returns the key, and
          // nextToken then moves onto its value.
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null value is stored as a null mapping for the key, and serialize writes it
          // back as null. Other values go through getValueAsInt, so {"home": "7"} maps "home" to
          // 7. A repeated key keeps its last value.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map3.put(key3, null);
          } else {
          map3.put(key3, jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
          }
        }
        instance.setPositionList(map3);
      } else {
        instance.setPositionList(null);
      }
    } else if ("price".equals(fieldName)) {
      // Prices keep JSON null as null instead of 0.0, so an absent or null price stays distinct
      // from a zero price. A numeric string such as "12.5" is converted to 12.5.
      instance.setPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("special_price".equals(fieldName)) {
      instance.setSpecial_price(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("fromPrice".equals(fieldName)) {
      instance.setFromPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("toPrice".equals(fieldName)) {
      instance.setToPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("minimalPrice".equals(fieldName)) {
      instance.setMinimalPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonParser.getValueAsDouble()));
    } else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    } else if ("priceView".equals(fieldName)) {
      instance.setPriceView(jsonParser.getValueAsString(null));
    } else if ("tierPrices".equals(fieldName)) {
      // The same pattern holds for all object lists. An array is parsed element by element with
      // the element type's mapper, and that mapper's null result for a non-object element is kept
      // in the list. A non-array value sets the property to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TierPriceData> collection4 = new ArrayList<TierPriceData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TierPriceData value4;
          value4 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRICE_TIERPRICEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection4.add(value4);
        }
        instance.setTierPrices(collection4);
      } else {
        instance.setTierPrices(null);
      }
    } else if ("options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SimpleOptionData> collection5 = new ArrayList<SimpleOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SimpleOptionData value5;
          value5 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLEOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection5.add(value5);
        }
        instance.setOptions(collection5);
      } else {
        instance.setOptions(null);
      }
    } else if ("associatedAttributes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AssociatedAttributeData> collection6 = new ArrayList<AssociatedAttributeData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AssociatedAttributeData value6;
          value6 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDATTRIBUTEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection6.add(value6);
        }
        instance.setAssociatedAttributes(collection6);
      } else {
        instance.setAssociatedAttributes(null);
      }
    } else if ("associatedProducts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AssociatedProductData> collection7 = new ArrayList<AssociatedProductData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AssociatedProductData value7;
          value7 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDPRODUCTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection7.add(value7);
        }
        instance.setAssociatedProducts(collection7);
      } else {
        instance.setAssociatedProducts(null);
      }
    } else if ("groupedItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GroupedItemData> collection8 = new ArrayList<GroupedItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GroupedItemData value8;
          value8 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GROUPED_GROUPEDITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection8.add(value8);
        }
        instance.setGroupedItems(collection8);
      } else {
        instance.setGroupedItems(null);
      }
    } else if ("bundleOptions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BundleOptionData> collection9 = new ArrayList<BundleOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BundleOptionData value9;
          value9 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLEOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection9.add(value9);
        }
        instance.setBundleOptions(collection9);
      } else {
        instance.setBundleOptions(null);
      }
    }
  }

  @Override
  public void serialize(ProductDataServerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false leaves the braces to the caller, so these fields can be written into an object
    // the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each string property is written only when non-null, so a product parsed from JSON in which a
    // key was null or missing is written without that key.
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getExternalid() != null) {
      jsonGenerator.writeStringField("externalid", object.getExternalid());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getFulldesc() != null) {
      jsonGenerator.writeStringField("fulldesc", object.getFulldesc());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    final List<String> lslocalgallery = object.getGallery();
    if (lslocalgallery != null) {
      jsonGenerator.writeFieldName("gallery");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocalgallery) {
        // Null entries are skipped, so a gallery of ["a.jpg", null] is written as ["a.jpg"], and a
        // parse and serialize round trip loses the null.
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<Integer> lslocalcategories = object.getCategories();
    if (lslocalcategories != null) {
      jsonGenerator.writeFieldName("categories");
      jsonGenerator.writeStartArray();
      for (Integer element1 : lslocalcategories) {
        if (element1 != null) {
          jsonGenerator.writeNumber(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Primitives are written unconditionally, so a product read without a stocklevel key is
    // written with stocklevel 0 and inStock false.
    jsonGenerator.writeNumberField("stocklevel", object.getStocklevel());
    jsonGenerator.writeBooleanField("inStock", object.isInStock());
    if (object.getPosition() != null) {
      jsonGenerator.writeStringField("position", object.getPosition());
    }
    final HashMap<String, Integer> lslocalpositionList = object.getPositionList();
    if (lslocalpositionList != null) {
      jsonGenerator.writeFieldName("positionList");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Integer> entry1 : lslocalpositionList.entrySet()) {
        // Map values that are null are written as JSON null and keep their key, whereas null list
        // entries are dropped.
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeNumber(entry1.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    // Boxed prices are written only when set; writeNumberField receives the unboxed double.
    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("price", object.getPrice());
    }
    if (object.getSpecial_price() != null) {
      jsonGenerator.writeNumberField("special_price", object.getSpecial_price());
    }
    if (object.getFromPrice() != null) {
      jsonGenerator.writeNumberField("fromPrice", object.getFromPrice());
    }
    if (object.getToPrice() != null) {
      jsonGenerator.writeNumberField("toPrice", object.getToPrice());
    }
    if (object.getMinimalPrice() != null) {
      jsonGenerator.writeNumberField("minimalPrice", object.getMinimalPrice());
    }
    if (object.getPriceType() != null) {
      jsonGenerator.writeStringField("priceType", object.getPriceType());
    }
    if (object.getPriceView() != null) {
      jsonGenerator.writeStringField("priceView", object.getPriceView());
    }
    final List<TierPriceData> lslocaltierPrices = object.getTierPrices();
    if (lslocaltierPrices != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();
      for (TierPriceData element1 : lslocaltierPrices) {
        // Each element is written as a complete object with braces by its own mapper, and null
        // elements are left out, as for every other list below.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRICE_TIERPRICEDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<SimpleOptionData> lslocaloptions = object.getOptions();
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (SimpleOptionData element1 : lslocaloptions) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLEOPTIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<AssociatedAttributeData> lslocalassociatedAttributes = object.getAssociatedAttributes();
    if (lslocalassociatedAttributes != null) {
      jsonGenerator.writeFieldName("associatedAttributes");
      jsonGenerator.writeStartArray();
      for (AssociatedAttributeData element1 : lslocalassociatedAttributes) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDATTRIBUTEDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<AssociatedProductData> lslocalassociatedProducts = object.getAssociatedProducts();
    if (lslocalassociatedProducts != null) {
      jsonGenerator.writeFieldName("associatedProducts");
      jsonGenerator.writeStartArray();
      for (AssociatedProductData element1 : lslocalassociatedProducts) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDPRODUCTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<GroupedItemData> lslocalgroupedItems = object.getGroupedItems();
    if (lslocalgroupedItems != null) {
      jsonGenerator.writeFieldName("groupedItems");
      jsonGenerator.writeStartArray();
      for (GroupedItemData element1 : lslocalgroupedItems) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GROUPED_GROUPEDITEMDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<BundleOptionData> lslocalbundleOptions = object.getBundleOptions();
    if (lslocalbundleOptions != null) {
      jsonGenerator.writeFieldName("bundleOptions");
      jsonGenerator.writeStartArray();
      for (BundleOptionData element1 : lslocalbundleOptions) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLEOPTIONDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Closes the object only if it was opened above, so the start and end tokens stay paired for
    // either value of the flag.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
