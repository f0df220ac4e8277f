/*
 * Maps a ResponseEditAddress to and from JSON using Jackson's streaming parser and generator. Only
 * the "accountAddress" key is handled here, through the AddressData mapper. Every other key goes
 * to the BaseResponse mapper, on both read and write, so the inherited fields share one JSON
 * object. parse drives the token loop and calls parseField once per key; serialize writes the
 * address before the base fields.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.AddressData;

import java.io.IOException;

public final class ResponseEditAddress$$JsonObjectMapper extends JsonMapper<ResponseEditAddress> {
  /**
   * Used both for keys this class does not recognise and for writing the inherited fields into the
   * same object.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<AddressData> addressDataMapper = LoganSquare.mapperFor(AddressData.class);

  @Override
  public ResponseEditAddress parse(JsonParser jsonParser) throws IOException {
    ResponseEditAddress instance = new ResponseEditAddress();
    // A fresh parser has no current token yet, so it is advanced once. A parser already on an
    // object, as when this mapper is nested, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, is skipped whole and gives
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key to its value, so parseField starts on the value's first token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField stopped on an unread START_OBJECT or START_ARRAY, this skips to the matching
      // end so the next loop token is the following key. After a fully read value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseEditAddress instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("accountAddress".equals(fieldName)) {
      instance.setAccountAddress(addressDataMapper.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseEditAddress object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null address is left out entirely rather than written as JSON null.
    if (object.getAccountAddress() != null) {
      jsonGenerator.writeFieldName("accountAddress");
      addressDataMapper.serialize(object.getAccountAddress(), jsonGenerator, true);
    }
    // Passing false makes the base mapper write into the object opened above, giving
    // {"accountAddress":{...}, then the base fields}, rather than a nested object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
