/*
 * Turns RequestMagentoRegister into JSON and back. On input, parse loops over the keys of one
 * object: customer is read by the RequestCustomer mapper, signupFieldConfigs by the
 * AdditionalOptionData mapper one element at a time, and every other key goes to the BaseRequest
 * mapper. On output, the same two keys are written when non-null and the base mapper appends its
 * fields to the same object. The two nested mappers and the parent mapper live in static fields
 * filled once at class load.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.profile.AdditionalOptionData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RequestMagentoRegister$$JsonObjectMapper extends JsonMapper<RequestMagentoRegister> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<RequestCustomer> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMER__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestCustomer.class);
  private static final JsonMapper<AdditionalOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_PROFILE_ADDITIONALOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AdditionalOptionData.class);

  @Override
  public RequestMagentoRegister parse(JsonParser jsonParser) throws IOException {
    RequestMagentoRegister instance = new RequestMagentoRegister();
    // The parser may not have been advanced yet, so one step reaches the opening token. A
    // non-object value, including JSON null, returns null.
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
      // Skips the rest of any object or array the field branch did not read, keeping the loop on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestMagentoRegister instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("signupFieldConfigs".equals(fieldName)) {
      // Only an array fills signupFieldConfigs. Any other value, JSON null included, sets the list
      // to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AdditionalOptionData> newList = new ArrayList<AdditionalOptionData>();
        // Elements are added in input order; an element the nested mapper returns null for is
        // still added.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AdditionalOptionData item;
          item = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_PROFILE_ADDITIONALOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          newList.add(item);
        }
        instance.setSignupFieldConfigs(newList);
      } else {
        instance.setSignupFieldConfigs(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestMagentoRegister object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTCUSTOMER__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    List<AdditionalOptionData> lists = object.getSignupFieldConfigs();
    // An empty list still writes "signupFieldConfigs": [], while a null list leaves the key out
    // entirely.
    if (lists != null) {
      jsonGenerator.writeFieldName("signupFieldConfigs");
      jsonGenerator.writeStartArray();
      for (AdditionalOptionData signupFieldConfigs1 : lists) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (signupFieldConfigs1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_PROFILE_ADDITIONALOPTIONDATA__JSONOBJECTMAPPER.serialize(signupFieldConfigs1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The base mapper writes into the already open object because false suppresses its own braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
