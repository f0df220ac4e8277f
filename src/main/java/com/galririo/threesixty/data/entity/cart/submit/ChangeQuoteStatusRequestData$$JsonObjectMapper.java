/*
 * Reads and writes ChangeQuoteStatusRequestData, meaning the orderId text and the orderStatus int,
 * and passes everything else to the BaseRequest mapper. parse feeds each key to parseField, whose
 * final branch hands unmatched keys to the parent mapper. serialize writes this type's two keys
 * and then lets the parent write its own keys into the same object.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;

public final class ChangeQuoteStatusRequestData$$JsonObjectMapper extends JsonMapper<ChangeQuoteStatusRequestData> {
  /**
   * Looked up once when the class loads, and handed this object as a BaseRequest.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public ChangeQuoteStatusRequestData parse(JsonParser jsonParser) throws IOException {
    ChangeQuoteStatusRequestData instance = new ChangeQuoteStatusRequestData();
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
  public void parseField(ChangeQuoteStatusRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("orderStatus".equals(fieldName)) {
      // A missing orderStatus key leaves the int at 0; a quoted number such as "2" is parsed to 2.
      instance.setOrderStatus(jsonParser.getValueAsInt());
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ChangeQuoteStatusRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    jsonGenerator.writeNumberField("orderStatus", object.getOrderStatus());
    // false stops the parent from opening and closing its own object, so its keys land after
    // orderStatus inside this object's braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
