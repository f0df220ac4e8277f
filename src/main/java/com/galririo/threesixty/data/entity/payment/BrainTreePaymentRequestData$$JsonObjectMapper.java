/*
 * Maps a Braintree payment request to and from a flat JSON object with four string keys: appKey,
 * deviceKey, orderId and paymentMethodNonce. parse steps onto the object and passes each field to
 * parseField; serialize writes the same keys and skips null ones. A request with only orderId set
 * therefore becomes a single-key object.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BrainTreePaymentRequestData$$JsonObjectMapper extends JsonMapper<BrainTreePaymentRequestData> {
  @Override
  public BrainTreePaymentRequestData parse(JsonParser jsonParser) throws IOException {
    BrainTreePaymentRequestData instance = new BrainTreePaymentRequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object gives null rather than an empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField reads nothing for unknown keys, so an object or array value under such a key is
      // skipped here as a whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BrainTreePaymentRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("paymentMethodNonce".equals(fieldName)) {
      // An explicit JSON null and a missing key leave the field in the same state, null.
      instance.setPaymentMethodNonce(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so a caller can place them inside an
   * object it has opened itself.
   */
  @Override
  public void serialize(BrainTreePaymentRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getPaymentMethodNonce() != null) {
      jsonGenerator.writeStringField("paymentMethodNonce", object.getPaymentMethodNonce());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
