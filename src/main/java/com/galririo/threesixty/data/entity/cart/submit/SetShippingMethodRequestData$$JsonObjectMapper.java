/*
 * Reads and writes SetShippingMethodRequestData: cartId and code as text, selectedOption as a
 * nested object, and any other key passed to the BaseRequest mapper. parse hands each key to
 * parseField, which delegates the nested object to the SelectedShippingOptionData mapper.
 * serialize writes the three keys, then the parent's keys, into the same object.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;

public final class SetShippingMethodRequestData$$JsonObjectMapper extends JsonMapper<SetShippingMethodRequestData> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  /**
   * Mapper for the selectedOption value, fetched once at class load.
   */
  private static final JsonMapper<SelectedShippingOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_SELECTEDSHIPPINGOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(SelectedShippingOptionData.class);

  @Override
  public SetShippingMethodRequestData parse(JsonParser jsonParser) throws IOException {
    SetShippingMethodRequestData instance = new SetShippingMethodRequestData();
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
      // After a selectedOption has been parsed, the parser rests on its closing brace, so this
      // call does nothing; it only matters for unknown nested values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetShippingMethodRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cartId".equals(fieldName)) {
      instance.setCartId(jsonParser.getValueAsString(null));
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("selectedOption".equals(fieldName)) {
      // The nested parse starts on the value's current token: an object is read to its closing
      // brace, while JSON null gives a null selectedOption.
      instance.setSelectedOption(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_SELECTEDSHIPPINGOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SetShippingMethodRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCartId() != null) {
      jsonGenerator.writeStringField("cartId", object.getCartId());
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getSelectedOption() != null) {
      // The field name is written here, and the nested mapper, called with true, supplies the
      // braces around type and value.
      jsonGenerator.writeFieldName("selectedOption");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_SELECTEDSHIPPINGOPTIONDATA__JSONOBJECTMAPPER.serialize(object.getSelectedOption(), jsonGenerator, true);
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
