/*
 * Maps the first registration body to and from JSON with LoganSquare over Jackson. parse walks the
 * top-level fields. parseField sends "account" to the UserData mapper, each element of "addresses"
 * to the AddressData mapper and "oauthInfo" to the OAuthInfoData mapper, and passes any other name
 * to the BaseRequest mapper. serialize writes the non-null parts in the order account, addresses,
 * oauthInfo, and the BaseRequest mapper then adds its own fields to the same object. A null
 * address in the list does not survive a round trip, because parse keeps it and serialize drops
 * it.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.OAuthInfoData;
import com.galririo.threesixty.data.entity.user.UserData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RequestRegister$$JsonObjectMapper extends JsonMapper<RequestRegister> {
  /**
   * The four mapper lookups run once when the class loads, and every call shares them.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<UserData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_USERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserData.class);
  private static final JsonMapper<AddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AddressData.class);
  private static final JsonMapper<OAuthInfoData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_OAUTHINFODATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OAuthInfoData.class);

  @Override
  public RequestRegister parse(JsonParser jsonParser) throws IOException {
    RequestRegister instance = new RequestRegister();
    if (jsonParser.getCurrentToken() == null) {
      // The first call on a new parser has no current token yet, so one step moves it onto the
      // opening brace.
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips the contents of any object or array that parseField did not read, so the loop
      // goes on at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestRegister instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("account".equals(fieldName)) {
      instance.setAccount(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_USERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("addresses".equals(fieldName)) {
      // Only a real array builds a list. A JSON null or a single object stores null, the same as
      // leaving the key out.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AddressData> collection1 = new ArrayList<AddressData>();
        // Each pass moves to the next element. The nested parse reads the whole element, so the
        // next step reaches the following element or the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AddressData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser);
          // A JSON null element makes the nested parse return null, which is added as a null
          // entry.
          collection1.add(value1);
        }
        instance.setAddresses(collection1);
      } else {
        instance.setAddresses(null);
      }
    } else if ("oauthInfo".equals(fieldName)) {
      instance.setoAuthInfoData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_OAUTHINFODATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Any name not handled above goes to the parent mapper, so BaseRequest fields are read too.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestRegister object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAccount() != null) {
      jsonGenerator.writeFieldName("account");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_USERDATA__JSONOBJECTMAPPER.serialize(object.getAccount(), jsonGenerator, true);
    }
    // A null list leaves out the key. An empty list still writes "addresses": [].
    final List<AddressData> lslocaladdresses = object.getAddresses();
    if (lslocaladdresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (AddressData element1 : lslocaladdresses) {
        // Null entries are skipped, so a list of three with one null in the middle writes two
        // addresses, and the indexes after the gap shift down by one.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getoAuthInfoData() != null) {
      jsonGenerator.writeFieldName("oauthInfo");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_OAUTHINFODATA__JSONOBJECTMAPPER.serialize(object.getoAuthInfoData(), jsonGenerator, true);
    }
    // With false, the BaseRequest fields are written inside this object, after oauthInfo, with no
    // braces of their own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
