/*
 * Turns a RequestEditUserProfile into JSON and back for LoganSquare, using a streaming Jackson
 * parser and generator. parse walks the top-level object key by key and passes each key to
 * parseField. parseField stores the two strings through setters and hands the userAuth and
 * customer values to the shared nested mappers. serialize writes the same four keys back, leaves
 * out any that are null, and lets each nested mapper write its own braces.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestEditUserProfile$$JsonObjectMapper extends JsonMapper<RequestEditUserProfile> {
  private static final JsonMapper<RequestEditUserProfile.RequestAuthToken> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTEDITUSERPROFILE_REQUESTAUTHTOKEN__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestEditUserProfile.RequestAuthToken.class);
  private static final JsonMapper<RequestEditUserProfile.Customer> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTEDITUSERPROFILE_CUSTOMER__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestEditUserProfile.Customer.class);

  @Override
  public RequestEditUserProfile parse(JsonParser jsonParser) throws IOException {
    RequestEditUserProfile instance = new RequestEditUserProfile();
    // A fresh parser has no current token yet, so this steps onto the first token. When the parser
    // already sits on a START_OBJECT, it is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, for example a JSON null or a string, yields null rather
    // than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips a value that parseField did not read, such as an object under an unknown key,
      // so the next nextToken lands on a key. After a nested mapper has run, the parser already
      // sits on that object's END_OBJECT, so nothing more is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestEditUserProfile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("userAuth".equals(fieldName)) {
      instance.setUserAuth(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTEDITUSERPROFILE_REQUESTAUTHTOKEN__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTEDITUSERPROFILE_CUSTOMER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestEditUserProfile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    // Null members are omitted rather than written as JSON null, so an instance holding only an
    // appKey is written as {"appKey":"a"}.
    if (object.getUserAuth() != null) {
      jsonGenerator.writeFieldName("userAuth");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTEDITUSERPROFILE_REQUESTAUTHTOKEN__JSONOBJECTMAPPER.serialize(object.getUserAuth(), jsonGenerator, true);
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTEDITUSERPROFILE_CUSTOMER__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
