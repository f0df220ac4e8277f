/*
 * Reads and writes LookBookData as JSON for LoganSquare, reusing two mappers fetched once: the
 * BaseData mapper for inherited fields and the ProductCompactData mapper for each product.
 * parseField handles image, position and products itself and hands every other name to the
 * BaseData mapper. serialize writes its own fields, then adds the BaseData fields to the same
 * object.
 */
package com.galririo.threesixty.data.entity.module.lookbook;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LookBookData$$JsonObjectMapper extends JsonMapper<LookBookData> {
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  private static final JsonMapper<ProductCompactData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTCOMPACTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductCompactData.class);

  @Override
  public LookBookData parse(JsonParser jsonParser) throws IOException {
    LookBookData instance = new LookBookData();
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
  public void parseField(LookBookData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("products".equals(fieldName)) {
      // Only an array fills products. A JSON null or any other token sets products to null,
      // whereas [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductCompactData> collection1 = new ArrayList<ProductCompactData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductCompactData value1;
          // The nested parse starts from the element's current token. An element that is not an
          // object, such as null, comes back null and is still added, so the list may hold nulls.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTCOMPACTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setProducts(collection1);
      } else {
        instance.setProducts(null);
      }
    } else {
      // Names not handled above go to the BaseData mapper, which deals with the inherited fields.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(LookBookData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    jsonGenerator.writeNumberField("position", object.getPosition());
    final List<ProductCompactData> lslocalproducts = object.getProducts();
    if (lslocalproducts != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (ProductCompactData element1 : lslocalproducts) {
        // Null elements are dropped from the output, so a list [p, null] is written as a
        // one-element array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTCOMPACTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false lets the BaseData mapper add its fields inside this object instead of opening
    // a nested one. It must run before the closing writeEndObject.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
