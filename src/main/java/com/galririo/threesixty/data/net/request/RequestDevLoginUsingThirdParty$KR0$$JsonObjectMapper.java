/*
 * Reads and writes KR0 for LoganSquare: a "client" string plus a nested "k0" object handled by the
 * K0 mapper. It sits between the outer RequestDevLoginUsingThirdParty mapper, which calls it for
 * "kr0", and the K0 mapper. The same parser and generator are passed down, so the nested objects
 * are read and written in place.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestDevLoginUsingThirdParty$KR0$$JsonObjectMapper extends JsonMapper<RequestDevLoginUsingThirdParty.KR0> {
  /**
   * Resolved once when the class loads and reused for every nested k0.
   */
  private static final JsonMapper<RequestDevLoginUsingThirdParty.K0> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTDEVLOGINUSINGTHIRDPARTY_K0__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestDevLoginUsingThirdParty.K0.class);

  @Override
  public RequestDevLoginUsingThirdParty.KR0 parse(JsonParser jsonParser) throws IOException {
    RequestDevLoginUsingThirdParty.KR0 instance = new RequestDevLoginUsingThirdParty.KR0();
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
      // After the K0 mapper returns, the parser is on k0's closing brace, where skipChildren does
      // nothing, so the loop resumes at the next key of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestDevLoginUsingThirdParty.KR0 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("client".equals(fieldName)) {
      instance.setClient(jsonParser.getValueAsString(null));
    } else if ("k0".equals(fieldName)) {
      // A k0 that is JSON null becomes null here, because the K0 mapper returns null for
      // non-objects.
      instance.setK0(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTDEVLOGINUSINGTHIRDPARTY_K0__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestDevLoginUsingThirdParty.KR0 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getClient() != null) {
      jsonGenerator.writeStringField("client", object.getClient());
    }
    if (object.getK0() != null) {
      jsonGenerator.writeFieldName("k0");
      // Written with its own braces, giving output such as {"client":"...","k0":{"role":"..."}}.
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTDEVLOGINUSINGTHIRDPARTY_K0__JSONOBJECTMAPPER.serialize(object.getK0(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
