/*
 * Reads and writes MerchantSignatureResponseData as JSON through Jackson's streaming parser and
 * generator. parse walks the top-level object key by key and hands each value to parseField, which
 * fills signature, merchantId and the nested error. serialize writes back only the fields that are
 * non-null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.entity.NetError;

import java.io.IOException;

public final class MerchantSignatureResponseData$$JsonObjectMapper extends JsonMapper<MerchantSignatureResponseData> {
  /**
   * Mapper for the nested error object. It is looked up once and shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<NetError> COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER = LoganSquare.mapperFor(NetError.class);

  @Override
  public MerchantSignatureResponseData parse(JsonParser jsonParser) throws IOException {
    MerchantSignatureResponseData instance = new MerchantSignatureResponseData();
    // On a fresh parser no token has been read yet, so the parser first advances to the first
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value other than an object, such as an array or a bare string, is skipped
    // whole. The result is then null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a value that parseField did not consume, such as an object or array
      // under an unknown key, so the loop resumes at the next field name. It does nothing for
      // scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MerchantSignatureResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("signature".equals(fieldName)) {
      // getValueAsString(null) returns text for strings and other scalars such as numbers, and
      // null for a JSON null or for a structure.
      instance.setSignature(jsonParser.getValueAsString(null));
    } else if ("merchantId".equals(fieldName)) {
      instance.setMerchantId(jsonParser.getValueAsString(null));
    } else if ("error".equals(fieldName)) {
      instance.setError(COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(MerchantSignatureResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when the caller has already opened the enclosing object and only
    // wants the fields written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSignature() != null) {
      jsonGenerator.writeStringField("signature", object.getSignature());
    }
    if (object.getMerchantId() != null) {
      jsonGenerator.writeStringField("merchantId", object.getMerchantId());
    }
    if (object.getError() != null) {
      jsonGenerator.writeFieldName("error");
      COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.serialize(object.getError(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
