/*
 * Reads and writes the submit cart response as JSON with Jackson's streaming parser and generator.
 * parse walks the object's fields and hands each one to parseField. parseField fills cartId and
 * the amounts array itself and passes every other key to the BaseResponse mapper. serialize writes
 * the same two keys, skipping nulls, and then lets the BaseResponse mapper add its fields inside
 * the same object.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SubmitCartEcomResponseData$$JsonObjectMapper extends JsonMapper<SubmitCartEcomResponseData> {
  /**
   * Both mappers are looked up from LoganSquare once, when the class is initialised, and every
   * call shares them.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<AmountData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AmountData.class);

  @Override
  public SubmitCartEcomResponseData parse(JsonParser jsonParser) throws IOException {
    SubmitCartEcomResponseData instance = new SubmitCartEcomResponseData();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one. A parser already on a value, as when this mapper reads a nested object, keeps its
    // place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, is skipped whole and gives
    // null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField leaves the parser on the last token it used. For a nested object or array that
      // nobody read, such as the value of an unknown key, skipChildren jumps to its end so the
      // next nextToken lands on the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SubmitCartEcomResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cartId".equals(fieldName)) {
      instance.setCartId(jsonParser.getValueAsString(null));
    } else if ("amounts".equals(fieldName)) {
      // Anything but an array, null included, sets the list to null, and an empty array gives an
      // empty list. Each element goes through the AmountData mapper, and the list keeps whatever
      // that mapper returns for each element.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AmountData> collection1 = new ArrayList<AmountData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AmountData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAmountDataList(collection1);
      } else {
        instance.setAmountDataList(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SubmitCartEcomResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCartId() != null) {
      jsonGenerator.writeStringField("cartId", object.getCartId());
    }
    final List<AmountData> lslocalamountDataList = object.getAmountDataList();
    if (lslocalamountDataList != null) {
      jsonGenerator.writeFieldName("amounts");
      jsonGenerator.writeStartArray();
      for (AmountData element1 : lslocalamountDataList) {
        // Null elements are left out, so a list of three with one null is written as a two-element
        // array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the parent mapper from opening a second object, so its fields follow
    // cartId and amounts in this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
