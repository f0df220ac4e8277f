/*
 * Converts MagentoOrderItemV2Data to and from JSON for LoganSquare. parse walks one object and
 * routes each field through parseField. parseField stores six string keys, reads five amounts as
 * doubles, and builds the options list with the shared MagentoOrderItemOptionV2Data mapper, which
 * in turn handles each option's own optionValues. serialize writes the strings only when they are
 * non-null, writes the five amounts every time, and writes options only when the list is set.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MagentoOrderItemV2Data$$JsonObjectMapper extends JsonMapper<MagentoOrderItemV2Data> {
  /**
   * Resolved once at class load and reused for every element of every options array.
   */
  private static final JsonMapper<MagentoOrderItemOptionV2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERV2_MAGENTOORDERITEMOPTIONV2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(MagentoOrderItemOptionV2Data.class);

  @Override
  public MagentoOrderItemV2Data parse(JsonParser jsonParser) throws IOException {
    MagentoOrderItemV2Data instance = new MagentoOrderItemV2Data();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a null inside an options array, returns null after skipChildren
    // has moved past any array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any object or array value that parseField did not read, such as an
      // unknown nested key; after options, the parser is already on END_ARRAY and this does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MagentoOrderItemV2Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("productType".equals(fieldName)) {
      instance.setProductType(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("productUrl".equals(fieldName)) {
      instance.setProductUrl(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble also converts numeric text, so "19.99" gives 19.99; a JSON null or
      // non-numeric text gives 0.0, so a missing amount and a zero amount look the same.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("rowTotal".equals(fieldName)) {
      instance.setRowTotal(jsonParser.getValueAsDouble());
    } else if ("qtyOrdered".equals(fieldName)) {
      instance.setQtyOrdered(jsonParser.getValueAsDouble());
    } else if ("discountAmount".equals(fieldName)) {
      instance.setDiscountAmount(jsonParser.getValueAsDouble());
    } else if ("discountPercent".equals(fieldName)) {
      instance.setDiscountPercent(jsonParser.getValueAsDouble());
    } else if ("options".equals(fieldName)) {
      // A non-array value, JSON null included, sets options to null; [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MagentoOrderItemOptionV2Data> collection1 = new ArrayList<MagentoOrderItemOptionV2Data>();
        // The nested parse consumes each option object up to its END_OBJECT, so the next nextToken
        // is either the following element or the END_ARRAY that ends the loop; a null element is
        // added as null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MagentoOrderItemOptionV2Data value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERV2_MAGENTOORDERITEMOPTIONV2DATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setOptions(collection1);
      } else {
        instance.setOptions(null);
      }
    }
  }

  @Override
  public void serialize(MagentoOrderItemV2Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (object.getProductType() != null) {
      jsonGenerator.writeStringField("productType", object.getProductType());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getProductUrl() != null) {
      jsonGenerator.writeStringField("productUrl", object.getProductUrl());
    }
    // The five doubles have no null state and are written every time, so an item parsed without a
    // price is written back with "price": 0.0.
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeNumberField("rowTotal", object.getRowTotal());
    jsonGenerator.writeNumberField("qtyOrdered", object.getQtyOrdered());
    jsonGenerator.writeNumberField("discountAmount", object.getDiscountAmount());
    jsonGenerator.writeNumberField("discountPercent", object.getDiscountPercent());
    final List<MagentoOrderItemOptionV2Data> lslocaloptions = object.getOptions();
    // Null options omit the key; null elements are skipped, and each remaining element gets its
    // own braces because writeStartAndEnd is true.
    if (lslocaloptions != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (MagentoOrderItemOptionV2Data element1 : lslocaloptions) {
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERV2_MAGENTOORDERITEMOPTIONV2DATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
