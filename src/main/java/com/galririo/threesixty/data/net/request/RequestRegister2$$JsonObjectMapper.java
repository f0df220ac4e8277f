/*
 * Maps the second registration body with LoganSquare over Jackson, just as the first registration
 * mapper does, except that each element of "addresses" goes through the AddressData2 mapper. parse
 * loops over the fields. parseField fills account, addresses and oauthInfo and passes any other
 * name to the BaseRequest mapper. serialize writes the non-null parts in the order account,
 * addresses, oauthInfo, and the BaseRequest mapper then adds its fields to the same object. A null
 * element read from the array is kept in the list but dropped on writing.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.AddressData2;
import com.galririo.threesixty.data.entity.user.OAuthInfoData;
import com.galririo.threesixty.data.entity.user.UserData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RequestRegister2$$JsonObjectMapper extends JsonMapper<RequestRegister2> {
  /**
   * These static lookups run once when the class loads, and every parse and serialize call shares
   * them.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<UserData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_USERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserData.class);
  private static final JsonMapper<AddressData2> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA2__JSONOBJECTMAPPER = LoganSquare.mapperFor(AddressData2.class);
  private static final JsonMapper<OAuthInfoData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_OAUTHINFODATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OAuthInfoData.class);

  @Override
  public RequestRegister2 parse(JsonParser jsonParser) throws IOException {
    RequestRegister2 instance = new RequestRegister2();
    if (jsonParser.getCurrentToken() == null) {
      // With no current token, the parser has not started yet, so one step puts it on the opening
      // brace.
      jsonParser.nextToken();
    }
    // JSON null, an array or any scalar here gives null instead of a request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This jumps over any object or array value that parseField left unread, so the loop's next
      // token is a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestRegister2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("account".equals(fieldName)) {
      instance.setAccount(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_USERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("addresses".equals(fieldName)) {
      // A value that is not an array, such as JSON null, stores a null list rather than an empty
      // one.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AddressData2> collection1 = new ArrayList<AddressData2>();
        // The AddressData2 parse reads each element up to its closing brace, so the next step
        // lands on the next element or on the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AddressData2 value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA2__JSONOBJECTMAPPER.parse(jsonParser);
          // A JSON null element turns into a null entry, since the nested parse returns null for
          // it.
          collection1.add(value1);
        }
        instance.setAddresses(collection1);
      } else {
        instance.setAddresses(null);
      }
    } else if ("oauthInfo".equals(fieldName)) {
      instance.setoAuthInfoData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_OAUTHINFODATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Every field not named above goes to the BaseRequest mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestRegister2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAccount() != null) {
      jsonGenerator.writeFieldName("account");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_USERDATA__JSONOBJECTMAPPER.serialize(object.getAccount(), jsonGenerator, true);
    }
    final List<AddressData2> lslocaladdresses = object.getAddresses();
    // A null list leaves out the key, while an empty list writes "addresses": [].
    if (lslocaladdresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (AddressData2 element1 : lslocaladdresses) {
        // Null entries are dropped, so [a, null, b] is written as [a, b].
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA2__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getoAuthInfoData() != null) {
      jsonGenerator.writeFieldName("oauthInfo");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_OAUTHINFODATA__JSONOBJECTMAPPER.serialize(object.getoAuthInfoData(), jsonGenerator, true);
    }
    // With false, the parent adds its fields into this object after oauthInfo, without opening
    // another one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
