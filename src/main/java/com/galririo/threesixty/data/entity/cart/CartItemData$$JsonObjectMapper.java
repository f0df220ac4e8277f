/*
 * Converts a cart item, with its product, its quantity and six lists of selections, to and from
 * JSON. parse walks the item's object and sends each field to parseField, which reads scalars
 * directly and hands the product and each list element to a mapper that LoganSquare supplies for
 * that type. The list of related cart items uses the mapper for CartItemData itself, so nested
 * items are read and written by this same code. serialize mirrors this, writing every non-null
 * field and every non-null list element.
 */
package com.galririo.threesixty.data.entity.cart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CartItemData$$JsonObjectMapper extends JsonMapper<CartItemData> {
  /**
   * The element mappers are looked up once, when this class is initialised, and shared by every
   * parse and serialize call.
   */
  private static final JsonMapper<ProductItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductItemData.class);
  /**
   * Used for relatedCartItems, whose elements are cart items themselves, so each nested item goes
   * through the same parse and serialize steps as the outer one.
   */
  private static final JsonMapper<CartItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.class);
  private static final JsonMapper<CartItemData.SelectedNameValuePairEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDNAMEVALUEPAIRENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.SelectedNameValuePairEntity.class);
  private static final JsonMapper<CartItemData.SelectedProductOptionEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDPRODUCTOPTIONENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.SelectedProductOptionEntity.class);
  private static final JsonMapper<CartItemData.SelectedGroupItemEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDGROUPITEMENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.SelectedGroupItemEntity.class);
  private static final JsonMapper<CartItemData.SelectedBundleOptionEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDBUNDLEOPTIONENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.SelectedBundleOptionEntity.class);
  private static final JsonMapper<CartItemData.SelectedBundleOptionQtyEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDBUNDLEOPTIONQTYENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.SelectedBundleOptionQtyEntity.class);

  @Override
  public CartItemData parse(JsonParser jsonParser) throws IOException {
    CartItemData instance = new CartItemData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null in place of a whole cart item, is skipped
    // and comes back as null. Inside relatedCartItems, that null is added to the list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField has consumed a nested object or array, the parser already stands on its
      // closing token and this skip does nothing. It only matters for unknown keys whose values
      // are objects or arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The string is stored through setHashCode and read back through getHashCode, not through
    // Object.hashCode.
    if ("hashCode".equals(fieldName)) {
      instance.setHashCode(jsonParser.getValueAsString(null));
    } else if ("quantity".equals(fieldName)) {
      // Text such as "3" gives 3, while a JSON null or unreadable text gives 0.
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("product".equals(fieldName)) {
      // The product mapper reads the whole nested value, starting from the current token, and its
      // result replaces any earlier product.
      instance.setProduct(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("relatedCartItems".equals(fieldName)) {
      // Only a JSON array fills the list; any other value, including null or a single object, sets
      // the list to null, and the outer skip then passes over that object. An empty array gives an
      // empty list, while a missing key leaves the list untouched.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemData> collection1 = new ArrayList<CartItemData>();
        // Each step moves onto the next element's first token, and the element mapper consumes
        // that element up to its end, so the loop stops at the array's closing bracket. For
        // [{...}, null] the list holds one item and one null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setRelatedCartItems(collection1);
      } else {
        instance.setRelatedCartItems(null);
      }
    } else if ("attributes".equals(fieldName)) {
      // Same array rule, with each element read by the name/value pair mapper.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemData.SelectedNameValuePairEntity> collection2 = new ArrayList<CartItemData.SelectedNameValuePairEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData.SelectedNameValuePairEntity value2;
          value2 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDNAMEVALUEPAIRENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setAttributes(collection2);
      } else {
        instance.setAttributes(null);
      }
    } else if ("options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemData.SelectedProductOptionEntity> collection3 = new ArrayList<CartItemData.SelectedProductOptionEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData.SelectedProductOptionEntity value3;
          value3 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDPRODUCTOPTIONENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(value3);
        }
        instance.setOptions(collection3);
      } else {
        instance.setOptions(null);
      }
    } else if ("groupedItems".equals(fieldName)) {
      // As with the other lists, a JSON null here sets groupedItems to null and an empty array
      // sets an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemData.SelectedGroupItemEntity> collection4 = new ArrayList<CartItemData.SelectedGroupItemEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData.SelectedGroupItemEntity value4;
          value4 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDGROUPITEMENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          collection4.add(value4);
        }
        instance.setGroupedItems(collection4);
      } else {
        instance.setGroupedItems(null);
      }
    } else if ("bundleOptions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemData.SelectedBundleOptionEntity> collection5 = new ArrayList<CartItemData.SelectedBundleOptionEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData.SelectedBundleOptionEntity value5;
          value5 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDBUNDLEOPTIONENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          collection5.add(value5);
        }
        instance.setBundleOptions(collection5);
      } else {
        instance.setBundleOptions(null);
      }
    } else if ("bundleOptionQties".equals(fieldName)) {
      // This is the last key checked; a key not matched above is ignored and its value is skipped
      // by parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemData.SelectedBundleOptionQtyEntity> collection6 = new ArrayList<CartItemData.SelectedBundleOptionQtyEntity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData.SelectedBundleOptionQtyEntity value6;
          value6 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDBUNDLEOPTIONQTYENTITY__JSONOBJECTMAPPER.parse(jsonParser);
          collection6.add(value6);
        }
        instance.setBundleOptionQties(collection6);
      } else {
        instance.setBundleOptionQties(null);
      }
    }
  }

  @Override
  public void serialize(CartItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null hashCode is left out, so the output has no key rather than a JSON null, and parsing
    // that output leaves the field unset.
    if (object.getHashCode() != null) {
      jsonGenerator.writeStringField("hashCode", object.getHashCode());
    }
    // The quantity is always written, 0 included.
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      // Passing true makes the product mapper write its own braces, since only the field name has
      // been written here.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    // The list is read into a local once, so the null check and the loop see the same list.
    final List<CartItemData> lslocalrelatedCartItems = object.getRelatedCartItems();
    if (lslocalrelatedCartItems != null) {
      jsonGenerator.writeFieldName("relatedCartItems");
      jsonGenerator.writeStartArray();
      for (CartItemData element1 : lslocalrelatedCartItems) {
        // Null elements are dropped on output, so a list parsed from [{...}, null] is written back
        // with one element.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      // An empty list still writes "relatedCartItems":[], unlike a null list, which writes
      // nothing.
      jsonGenerator.writeEndArray();
    }
    // The remaining five lists are written the same way: the key and array appear only when the
    // list is non-null, and null elements are skipped.
    final List<CartItemData.SelectedNameValuePairEntity> lslocalattributes = object.getAttributes();
    if (lslocalattributes != null) {
      jsonGenerator.writeFieldName("attributes");
      jsonGenerator.writeStartArray();
      for (CartItemData.SelectedNameValuePairEntity element1 : lslocalattributes) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDNAMEVALUEPAIRENTITY__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartItemData.SelectedProductOptionEntity> lslocaloptions = object.getOptions();
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (CartItemData.SelectedProductOptionEntity element1 : lslocaloptions) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDPRODUCTOPTIONENTITY__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartItemData.SelectedGroupItemEntity> lslocalgroupedItems = object.getGroupedItems();
    if (lslocalgroupedItems != null) {
      jsonGenerator.writeFieldName("groupedItems");
      jsonGenerator.writeStartArray();
      for (CartItemData.SelectedGroupItemEntity element1 : lslocalgroupedItems) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDGROUPITEMENTITY__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartItemData.SelectedBundleOptionEntity> lslocalbundleOptions = object.getBundleOptions();
    if (lslocalbundleOptions != null) {
      jsonGenerator.writeFieldName("bundleOptions");
      jsonGenerator.writeStartArray();
      for (CartItemData.SelectedBundleOptionEntity element1 : lslocalbundleOptions) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDBUNDLEOPTIONENTITY__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CartItemData.SelectedBundleOptionQtyEntity> lslocalbundleOptionQties = object.getBundleOptionQties();
    if (lslocalbundleOptionQties != null) {
      jsonGenerator.writeFieldName("bundleOptionQties");
      jsonGenerator.writeStartArray();
      for (CartItemData.SelectedBundleOptionQtyEntity element1 : lslocalbundleOptionQties) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA_SELECTEDBUNDLEOPTIONQTYENTITY__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The closing brace is written only when the opening one was, which keeps the object balanced
    // for callers that pass false and close it themselves.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
