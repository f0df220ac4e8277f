/*
 * Reads and writes RequestDevLoginUsingThirdParty as JSON for LoganSquare. parseField fills four
 * scalar fields and hands the "kr0" value to the KR0 mapper, which in turn uses the K0 mapper, so
 * the JSON nests three levels: the outer object, kr0, then k0. serialize walks the same chain,
 * writing each nested object under its key with its own braces.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestDevLoginUsingThirdParty$$JsonObjectMapper extends JsonMapper<RequestDevLoginUsingThirdParty> {
  /**
   * Looked up once at class load; LoganSquare resolves the KR0 mapper from the type.
   */
  private static final JsonMapper<RequestDevLoginUsingThirdParty.KR0> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTDEVLOGINUSINGTHIRDPARTY_KR0__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestDevLoginUsingThirdParty.KR0.class);

  @Override
  public RequestDevLoginUsingThirdParty parse(JsonParser jsonParser) throws IOException {
    RequestDevLoginUsingThirdParty instance = new RequestDevLoginUsingThirdParty();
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
  public void parseField(RequestDevLoginUsingThirdParty instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("kr0".equals(fieldName)) {
      // The KR0 mapper consumes the nested object up to its closing brace. A JSON null here leaves
      // kr0 null.
      instance.setKr0(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTDEVLOGINUSINGTHIRDPARTY_KR0__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("loginType".equals(fieldName)) {
      // getValueAsInt defaults to 0. A JSON null or a non-numeric string gives 0, the string "2"
      // gives 2, and true gives 1.
      instance.setLoginType(jsonParser.getValueAsInt());
    } else if ("jmVersion".equals(fieldName)) {
      instance.setJmVersion(jsonParser.getValueAsString(null));
    } else if ("userName".equals(fieldName)) {
      instance.setUserName(jsonParser.getValueAsString(null));
    } else if ("accessTokenSecret".equals(fieldName)) {
      // Arrives as text and is stored unchanged.
      instance.setAccessTokenSecret(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestDevLoginUsingThirdParty object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getKr0() != null) {
      jsonGenerator.writeFieldName("kr0");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTDEVLOGINUSINGTHIRDPARTY_KR0__JSONOBJECTMAPPER.serialize(object.getKr0(), jsonGenerator, true);
    }
    // Always written, as 0 when it was never set, because an int field cannot be left out.
    jsonGenerator.writeNumberField("loginType", object.getLoginType());
    if (object.getJmVersion() != null) {
      jsonGenerator.writeStringField("jmVersion", object.getJmVersion());
    }
    if (object.getUserName() != null) {
      jsonGenerator.writeStringField("userName", object.getUserName());
    }
    // A null value keeps the key out entirely, so a caller that never sets it sends no
    // accessTokenSecret key.
    if (object.getAccessTokenSecret() != null) {
      jsonGenerator.writeStringField("accessTokenSecret", object.getAccessTokenSecret());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
