/*
 * Converts product items between JSON and ProductItemData objects, using LoganSquare's streaming
 * mapper model over Jackson's JsonParser and JsonGenerator. parse walks one JSON object token by
 * token and hands each field name to parseField. parseField dispatches on the exact key, builds
 * lists and maps from array and object values, and sends nested objects to element mappers held in
 * static fields. Any key it does not recognise goes to the BaseData mapper. serialize writes the
 * same keys back, omitting null references, then lets the BaseData mapper append its fields inside
 * the same object; finalProduct recurses through a mapper for this same type.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.CatalogDisplayData;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.review.OverViewData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.data.entity.product.tag.StickyInfoData;
import com.melridex.common.product.GalriRioProductTypeConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless apart from the shared static mappers and the lazily cached date converter. Each call
 * to parse or serialize works only on the instance and stream it is given.
 */
public final class ProductItemData$$JsonObjectMapper extends JsonMapper<ProductItemData> {
  /**
   * Handles the fields ProductItemData inherits from BaseData. It is reached from the fallback
   * branch of parseField, and from the end of serialize with writeStartAndEnd false, so the
   * inherited fields share this object's braces.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  /**
   * One converter instance reads and writes the product-type key in both directions.
   */
  protected static final GalriRioProductTypeConverter galriRioProductTypeConverter = new GalriRioProductTypeConverter();
  /**
   * Each element mapper is fetched once, at class initialisation, from LoganSquare's registry and
   * shared by all calls.
   */
  private static final JsonMapper<ConfigurableAttributeData> configurableAttributeDataMapper = LoganSquare.mapperFor(ConfigurableAttributeData.class);
  private static final JsonMapper<AssociatedProductData> associatedProductDataMapper = LoganSquare.mapperFor(AssociatedProductData.class);
  private static final JsonMapper<SimpleOptionData> simpleOptionDataMapper = LoganSquare.mapperFor(SimpleOptionData.class);
  /**
   * Mapper for this same class, used for the nested finalProduct value, so parsing and serializing
   * can recurse to any depth the data has.
   */
  private static final JsonMapper<ProductItemData> productItemDataMapper = LoganSquare.mapperFor(ProductItemData.class);
  private static final JsonMapper<BundleOptionData> bundleOptionDataMapper = LoganSquare.mapperFor(BundleOptionData.class);
  private static final JsonMapper<StickyInfoData> stickyInfoDataMapper = LoganSquare.mapperFor(StickyInfoData.class);
  private static final JsonMapper<AssociatedAttributeData> associatedAttributeDataMapper = LoganSquare.mapperFor(AssociatedAttributeData.class);
  private static final JsonMapper<OverViewData> overViewDataMapper = LoganSquare.mapperFor(OverViewData.class);
  private static final JsonMapper<CatalogDisplayData> catalogDisplayDataMapper = LoganSquare.mapperFor(CatalogDisplayData.class);
  private static final JsonMapper<GroupedItemData> groupedItemDataMapper = LoganSquare.mapperFor(GroupedItemData.class);
  private static final JsonMapper<TierPriceData> tierPriceDataMapper = LoganSquare.mapperFor(TierPriceData.class);
  /**
   * Not final and not set at class load; it is read only through getDateTypeConverter, which fills
   * it on first use.
   */
  private static TypeConverter<Date> dateTypeConverter;

  /**
   * Returns a new ProductItemData filled from the object at the parser's position, or null when
   * that position holds anything other than an object.
   */
  @Override
  public ProductItemData parse(JsonParser jsonParser) throws IOException {
    ProductItemData instance = new ProductItemData();
    // At the start of a fresh stream there is no current token yet, so the parser is advanced
    // once. When called from an enclosing loop the parser already sits on START_OBJECT and is not
    // moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null. For example, "finalProduct": null arrives as VALUE_NULL;
    // skipChildren does nothing on a scalar and the method returns null. An array would be skipped
    // to its matching end.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      // Each pass lands on a FIELD_NAME token; the name is read first, then the parser steps onto
      // the value, which is where parseField expects to be.
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // skipChildren jumps to the matching end only when the current token is START_OBJECT or
        // START_ARRAY. That happens when no branch consumed a nested value, and without this the
        // loop would read that value's inner keys as this object's fields. After a branch has read
        // a whole array or object, the parser sits on an end token and this call does nothing.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  /**
   * Called with the parser on the value token of fieldName. Keys are matched case-sensitively and
   * sometimes differ from the setter names: externalid, fulldesc, shortDescHtml, stocklevel and
   * the special_ keys all map to differently named setters.
   */
  @Override
  public void parseField(ProductItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("associatedAttributes".equals(fieldName)) {
      // Same list pattern throughout: a JSON array becomes a new ArrayList, and any other token,
      // JSON null included, sets the list to null. An empty array gives an empty list, not null,
      // because the first nextToken already returns END_ARRAY.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AssociatedAttributeData> collection1 = new ArrayList<AssociatedAttributeData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper leaves the parser on the element's closing token, so the loop's
          // next nextToken lands on the following element. An element written as null is stored as
          // a null entry.
          AssociatedAttributeData item1 = associatedAttributeDataMapper.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setAssociatedAttributes(collection1);
      } else {
        instance.setAssociatedAttributes(null);
      }
    } else if ("associatedProducts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AssociatedProductData> collection2 = new ArrayList<AssociatedProductData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AssociatedProductData item2 = associatedProductDataMapper.parse(jsonParser);
          collection2.add(item2);
        }
        instance.setAssociatedProducts(collection2);
      } else {
        instance.setAssociatedProducts(null);
      }
    } else if ("available".equals(fieldName)) {
      // getValueAsBoolean returns false for a JSON null or a value it cannot read as true, so an
      // absent or null flag and an explicit false end the same way.
      instance.setAvailable(jsonParser.getValueAsBoolean());
    } else if ("basePrice".equals(fieldName)) {
      // The explicit VALUE_NULL check keeps a JSON null as a null Double instead of letting
      // getValueAsDouble turn it into 0.0. The same pattern is used for every boxed price field.
      instance.setBasePrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble());
    } else if ("bundleOptions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BundleOptionData> collection3 = new ArrayList<BundleOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BundleOptionData item3 = bundleOptionDataMapper.parse(jsonParser);
          collection3.add(item3);
        }
        instance.setBundleOptions(collection3);
      } else {
        instance.setBundleOptions(null);
      }
    } else if ("catalogDisplay".equals(fieldName)) {
      // The nested object is delegated whole; what a non-object value produces here depends on
      // that mapper.
      instance.setCatalogDisplay(catalogDisplayDataMapper.parse(jsonParser));
    } else if ("categories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection4 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Null entries in the categories array are kept as null Integers. serialize later drops
          // them, so a round trip of [1,null,2] writes [1,2].
          Integer item4 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
          collection4.add(item4);
        }
        instance.setCategories(collection4);
      } else {
        instance.setCategories(null);
      }
    } else if ("category".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null and for arrays or objects, while a
      // number comes back as its text.
      instance.setCategory(jsonParser.getValueAsString(null));
    } else if ("configurableAttributes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConfigurableAttributeData> collection5 = new ArrayList<ConfigurableAttributeData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConfigurableAttributeData item5 = configurableAttributeDataMapper.parse(jsonParser);
          collection5.add(item5);
        }
        instance.setConfigurableAttributes(collection5);
      } else {
        instance.setConfigurableAttributes(null);
      }
    } else if ("customLabel".equals(fieldName)) {
      instance.setCustomLabel(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("externalid".equals(fieldName)) {
      instance.setExternalId(jsonParser.getValueAsString(null));
    } else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble());
    } else if ("finalProduct".equals(fieldName)) {
      // Recursion into this mapper: a nested product is parsed with the same rules, and a JSON
      // null here leaves finalProduct null.
      instance.setFinalProduct(productItemDataMapper.parse(jsonParser));
    } else if ("fromPrice".equals(fieldName)) {
      instance.setFromPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble());
    } else if ("fulldesc".equals(fieldName)) {
      instance.setFullDesciption(jsonParser.getValueAsString(null));
    } else if ("gallery".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection6 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Gallery entries are read as text; a null entry stays null in the list.
          String item6 = jsonParser.getValueAsString(null);
          collection6.add(item6);
        }
        instance.setGallery(collection6);
      } else {
        instance.setGallery(null);
      }
    } else if ("groupedItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GroupedItemData> collection7 = new ArrayList<GroupedItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GroupedItemData item7 = groupedItemDataMapper.parse(jsonParser);
          collection7.add(item7);
        }
        instance.setGroupedItems(collection7);
      } else {
        instance.setGroupedItems(null);
      }
    } else if ("id".equals(fieldName)) {
      // id is set through getValueAsInt, which yields 0 for a JSON null or text that is not a
      // number, so a missing id and id 0 cannot be told apart once this branch runs.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("inStock".equals(fieldName)) {
      instance.setInStock(jsonParser.getValueAsBoolean());
    } else if ("galriRioProductType".equals(fieldName)) {
      // The converter reads the value itself, from the token the parser is on.
      instance.setjMangoProductType(galriRioProductTypeConverter.parse(jsonParser));
    } else if ("minimalPrice".equals(fieldName)) {
      instance.setMinimalPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble());
    } else if ("moduleId".equals(fieldName)) {
      instance.setModuleId(jsonParser.getValueAsString(null));
    } else if ("options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SimpleOptionData> collection11 = new ArrayList<SimpleOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SimpleOptionData item11 = simpleOptionDataMapper.parse(jsonParser);
          collection11.add(item11);
        }
        instance.setOptions(collection11);
      } else {
        instance.setOptions(null);
      }
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("positionList".equals(fieldName)) {
      // An object value becomes a HashMap from each key to a boxed Integer. For example,
      // {"a":3,"b":null} yields a=3 and b=null. Any non-object value sets the map to null;
      // duplicate keys keep the last value.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Integer> map12 = new HashMap<String, Integer>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // On a FIELD_NAME token getText returns the key; the following nextToken moves onto its
          // value.
          String _key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map12.put(_key, null);
          } else {
            Integer _value = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
            map12.put(_key, _value);
          }
        }
        instance.setPositionList(map12);
      } else {
        instance.setPositionList(null);
      }
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble());
    } else if ("priceEnabled".equals(fieldName)) {
      instance.setPriceEnabled(jsonParser.getValueAsBoolean());
    } else if ("priceTaxLabelIndicator".equals(fieldName)) {
      // Primitive int fields such as this use getValueAsInt directly, so null becomes 0.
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
      instance.setReview(overViewDataMapper.parse(jsonParser));
    } else if ("shoppingCartEnabled".equals(fieldName)) {
      instance.setShoppingCartEnabled(jsonParser.getValueAsBoolean());
    } else if ("shortDescHtml".equals(fieldName)) {
      instance.setShortDesc(jsonParser.getValueAsString(null));
    } else if ("showPriceLabel".equals(fieldName)) {
      instance.setShowPriceLabel(jsonParser.getValueAsBoolean());
    } else if ("showReviewTab".equals(fieldName)) {
      instance.setShowReviewTab(jsonParser.getValueAsBoolean());
    } else if ("showStockLabel".equals(fieldName)) {
      instance.setShowStockLabel(jsonParser.getValueAsBoolean());
    } else if ("special_from_date".equals(fieldName)) {
      // Dates go through whatever converter LoganSquare has registered for Date; that converter
      // decides the accepted text format.
      instance.setSpecialFromDate(getDateTypeConverter().parse(jsonParser));
    } else if ("special_price".equals(fieldName)) {
      instance.setSpecialPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble());
    } else if ("special_to_date".equals(fieldName)) {
      instance.setSpecialToDate(getDateTypeConverter().parse(jsonParser));
    } else if ("stickyInfo".equals(fieldName)) {
      instance.setStickyInfo(stickyInfoDataMapper.parse(jsonParser));
    } else if ("stockEnabled".equals(fieldName)) {
      instance.setStockEnabled(jsonParser.getValueAsBoolean());
    } else if ("stocklevel".equals(fieldName)) {
      // stocklevel is a boxed Integer, so a JSON null stays null rather than becoming 0.
      instance.setStockLevel(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    } else if ("tierPrices".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TierPriceData> collection28 = new ArrayList<TierPriceData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TierPriceData item28 = tierPriceDataMapper.parse(jsonParser);
          collection28.add(item28);
        }
        instance.setTierPrices(collection28);
      } else {
        instance.setTierPrices(null);
      }
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("toPrice".equals(fieldName)) {
      instance.setToPrice(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else {
      // Keys not handled above are offered to the BaseData mapper. If that mapper reads nothing,
      // any nested value is left for the skipChildren call in parse to pass over.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so a caller can embed them in an
   * object it has already opened; this method does that with its parent mapper.
   */
  @Override
  public void serialize(ProductItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AssociatedAttributeData> lposAssociatedAttributes = object.getAssociatedAttributes();
    // Lists are omitted entirely when null and written as arrays otherwise, even when empty. Null
    // elements are skipped, so a list of three with one null writes two items.
    if (lposAssociatedAttributes != null) {
      jsonGenerator.writeFieldName("associatedAttributes");
      jsonGenerator.writeStartArray();
      for (AssociatedAttributeData lpAssociatedAttributes : lposAssociatedAttributes) {
        if (lpAssociatedAttributes != null) {
          associatedAttributeDataMapper.serialize(lpAssociatedAttributes, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<AssociatedProductData> lposAssociatedProducts = object.getAssociatedProducts();
    if (lposAssociatedProducts != null) {
      jsonGenerator.writeFieldName("associatedProducts");
      jsonGenerator.writeStartArray();
      for (AssociatedProductData lpAssociatedProducts : lposAssociatedProducts) {
        if (lpAssociatedProducts != null) {
          associatedProductDataMapper.serialize(lpAssociatedProducts, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Primitive booleans and ints are always written, even when false or 0, unlike the boxed
    // fields below, which are written only when non-null.
    jsonGenerator.writeBooleanField("available", object.isAvailable());
    // An absent basePrice key means the value was null. Parsing that JSON again never calls the
    // setter, so the field keeps whatever the new instance starts with.
    if (object.getBasePrice() != null) {
      jsonGenerator.writeNumberField("basePrice", object.getBasePrice());
    }

    List<BundleOptionData> lposBundleOptions = object.getBundleOptions();
    if (lposBundleOptions != null) {
      jsonGenerator.writeFieldName("bundleOptions");
      jsonGenerator.writeStartArray();
      for (BundleOptionData lpBundleOptions : lposBundleOptions) {
        if (lpBundleOptions != null) {
          bundleOptionDataMapper.serialize(lpBundleOptions, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Nested objects are written as a field name followed by a full object from their own mapper,
    // with braces.
    if (object.getCatalogDisplay() != null) {
      jsonGenerator.writeFieldName("catalogDisplay");
      catalogDisplayDataMapper.serialize(object.getCatalogDisplay(), jsonGenerator, true);
    }

    List<Integer> lposCategories = object.getCategories();
    if (lposCategories != null) {
      jsonGenerator.writeFieldName("categories");
      jsonGenerator.writeStartArray();
      for (Integer lpCategories : lposCategories) {
        if (lpCategories != null) {
          // Null category entries are dropped here, unlike positionList values, which are written
          // as explicit nulls.
          jsonGenerator.writeNumber(lpCategories);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getCategory() != null) {
      jsonGenerator.writeStringField("category", object.getCategory());
    }

    List<ConfigurableAttributeData> lposConfigurableAttributes = object.getConfigurableAttributes();
    if (lposConfigurableAttributes != null) {
      jsonGenerator.writeFieldName("configurableAttributes");
      jsonGenerator.writeStartArray();
      for (ConfigurableAttributeData lpConfigurableAttributes : lposConfigurableAttributes) {
        if (lpConfigurableAttributes != null) {
          configurableAttributeDataMapper.serialize(lpConfigurableAttributes, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getCustomLabel() != null) {
      jsonGenerator.writeStringField("customLabel", object.getCustomLabel());
    }

    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }

    if (object.getExternalId() != null) {
      jsonGenerator.writeStringField("externalid", object.getExternalId());
    }

    if (object.getFinalPrice() != null) {
      jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    }

    // Each nested finalProduct is written by this same method. The chain of finalProduct
    // references must end in a null for the recursion to stop.
    if (object.getFinalProduct() != null) {
      jsonGenerator.writeFieldName("finalProduct");
      productItemDataMapper.serialize(object.getFinalProduct(), jsonGenerator, true);
    }

    if (object.getFromPrice() != null) {
      jsonGenerator.writeNumberField("fromPrice", object.getFromPrice());
    }

    if (object.getFullDesciption() != null) {
      jsonGenerator.writeStringField("fulldesc", object.getFullDesciption());
    }

    List<String> lposGallery = object.getGallery();
    if (lposGallery != null) {
      jsonGenerator.writeFieldName("gallery");
      jsonGenerator.writeStartArray();
      for (String lpGallery : lposGallery) {
        if (lpGallery != null) {
          jsonGenerator.writeString(lpGallery);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<GroupedItemData> lposGroupedItems = object.getGroupedItems();
    if (lposGroupedItems != null) {
      jsonGenerator.writeFieldName("groupedItems");
      jsonGenerator.writeStartArray();
      for (GroupedItemData lpGroupedItems : lposGroupedItems) {
        if (lpGroupedItems != null) {
          groupedItemDataMapper.serialize(lpGroupedItems, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }

    jsonGenerator.writeBooleanField("inStock", object.isInStock());
    // There is no null check here, unlike the nested objects; the converter is given the field
    // name and writes the key itself, so it also decides what a null product type produces.
    galriRioProductTypeConverter.serialize(object.getjMangoProductType(), "galriRioProductType", true, jsonGenerator);
    if (object.getMinimalPrice() != null) {
      jsonGenerator.writeNumberField("minimalPrice", object.getMinimalPrice());
    }

    if (object.getModuleId() != null) {
      jsonGenerator.writeStringField("moduleId", object.getModuleId());
    }

    List<SimpleOptionData> lposOptions = object.getOptions();
    if (lposOptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (SimpleOptionData lpOptions : lposOptions) {
        if (lpOptions != null) {
          simpleOptionDataMapper.serialize(lpOptions, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("position", object.getPosition());
    Map<String, Integer> lposPositionList = object.getPositionList();
    if (lposPositionList != null) {
      jsonGenerator.writeFieldName("positionList");
      // Entries are written as an inner object. A null value becomes an explicit JSON null, so
      // parse restores the same key with a null value.
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Integer> entry : lposPositionList.entrySet()) {
        // Each key is written as a field name through toString on the key.
        jsonGenerator.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          jsonGenerator.writeNumber(entry.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }

    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("price", object.getPrice());
    }

    jsonGenerator.writeBooleanField("priceEnabled", object.isPriceEnabled());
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
      jsonGenerator.writeFieldName("review");
      overViewDataMapper.serialize(object.getReview(), jsonGenerator, true);
    }

    jsonGenerator.writeBooleanField("shoppingCartEnabled", object.isShoppingCartEnabled());
    if (object.getShortDesc() != null) {
      jsonGenerator.writeStringField("shortDescHtml", object.getShortDesc());
    }

    jsonGenerator.writeBooleanField("showPriceLabel", object.isShowPriceLabel());
    jsonGenerator.writeBooleanField("showReviewTab", object.isShowReviewTab());
    jsonGenerator.writeBooleanField("showStockLabel", object.isShowStockLabel());
    // Both dates are skipped when null. Otherwise the Date converter writes the key and value,
    // using the same format it accepts in parseField.
    if (object.getSpecialFromDate() != null) {
      getDateTypeConverter().serialize(object.getSpecialFromDate(), "special_from_date", true, jsonGenerator);
    }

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

    jsonGenerator.writeBooleanField("stockEnabled", object.isStockEnabled());
    // Written under the lowercase key stocklevel, matching the key parseField reads.
    if (object.getStockLevel() != null) {
      jsonGenerator.writeNumberField("stocklevel", object.getStockLevel());
    }

    List<TierPriceData> lposTierPrices = object.getTierPrices();
    if (lposTierPrices != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();
      for (TierPriceData lpTierPrices : lposTierPrices) {
        if (lpTierPrices != null) {
          tierPriceDataMapper.serialize(lpTierPrices, jsonGenerator, true);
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

    // The inherited fields come last and go inside this object. Passing false stops the parent
    // mapper from opening or closing a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * The lookup in LoganSquare's converter registry happens on the first date read or write, not at
   * class load; later calls return the cached instance.
   */
  private static final TypeConverter<Date> getDateTypeConverter() {
    if (dateTypeConverter == null) {
      dateTypeConverter = LoganSquare.typeConverterFor(Date.class);
    }
    return dateTypeConverter;
  }
}
