/*
 * Converts CartItemData to and from JSON as its LoganSquare mapper, built on Jackson's streaming
 * API. parse checks that the value is an object and passes each field to parseField. parseField
 * reads the three scalars directly and hands the three nested objects to the mappers for
 * SuccessEntity, ProductFullData and CartItemSelectionData. serialize always writes the scalars
 * and writes each nested object only when it is set.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;

import java.io.IOException;

public final class CartItemData$$JsonObjectMapper extends JsonMapper<CartItemData> {
  /**
   * Resolved once at class load and shared across calls. When the value is an object, each nested
   * mapper consumes all of it and leaves the parser on that object's END_OBJECT.
   */
  private static final JsonMapper<SuccessEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SuccessEntity.class);
  private static final JsonMapper<ProductFullData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTFULLDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductFullData.class);
  private static final JsonMapper<CartItemSelectionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemSelectionData.class);

  @Override
  public CartItemData parse(JsonParser jsonParser) throws IOException {
    CartItemData instance = new CartItemData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, a scalar or an array here gives a null item. For an array, skipChildren moves
    // past it, which keeps the enclosing array loop aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array under an unknown key. After a nested mapper the parser is
      // already on END_OBJECT, so nothing more is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("quoteId".equals(fieldName)) {
      instance.setQuoteId(jsonParser.getValueAsInt());
    } else if ("hasError".equals(fieldName)) {
      instance.setHasError(jsonParser.getValueAsBoolean());
    } else if ("hasMessages".equals(fieldName)) {
      // A non-object value under any of these three keys makes the nested mapper return null, and
      // that null is stored, replacing any earlier value.
      instance.setHasMessages(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("product".equals(fieldName)) {
      instance.setProduct(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTFULLDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("itemSelection".equals(fieldName)) {
      instance.setItemSelection(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CartItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitives are always written, so a missing quoteId comes back out as 0.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("quoteId", object.getQuoteId());
    jsonGenerator.writeBooleanField("hasError", object.getHasError());
    if (object.getHasMessages() != null) {
      jsonGenerator.writeFieldName("hasMessages");
      // Only the field name has been written so far, so the nested mapper is asked to write its
      // own braces.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.serialize(object.getHasMessages(), jsonGenerator, true);
    }
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTFULLDATA__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    if (object.getItemSelection() != null) {
      jsonGenerator.writeFieldName("itemSelection");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER.serialize(object.getItemSelection(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
