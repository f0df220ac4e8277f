/*
 * Reads and writes RequestGetSearchSuggestion as JSON through Jackson's streaming parser and
 * generator. parse expects an object, moves through its fields, and hands each name and value to
 * parseField. There, query is read as a string and devicefingerprint goes to the
 * DeviceFingerprintData mapper; any other name goes to the RequestBase2 mapper. serialize writes
 * query and the nested device fingerprint when they are present, then the parent's fields into the
 * same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

import java.io.IOException;

public final class RequestGetSearchSuggestion$$JsonObjectMapper extends JsonMapper<RequestGetSearchSuggestion> {
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);
  /**
   * The mapper for the nested device fingerprint is looked up once, when this class loads, and
   * shared by all calls.
   */
  private static final JsonMapper<DeviceFingerprintData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DeviceFingerprintData.class);

  @Override
  public RequestGetSearchSuggestion parse(JsonParser jsonParser) throws IOException {
    RequestGetSearchSuggestion instance = new RequestGetSearchSuggestion();
    // A parser that has not started yet is moved onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever part of a nested value parseField left unread, so the next loop step finds
      // a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestGetSearchSuggestion instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("query".equals(fieldName)) {
      instance.setQuery(jsonParser.getValueAsString(null));
    } else if ("devicefingerprint".equals(fieldName)) {
      // The parser sits on the value's first token here, so the nested mapper reads the object
      // from its start.
      instance.setDevicefingerprint(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestGetSearchSuggestion object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getQuery() != null) {
      jsonGenerator.writeStringField("query", object.getQuery());
    }
    if (object.getDevicefingerprint() != null) {
      jsonGenerator.writeFieldName("devicefingerprint");
      // true lets the nested mapper open and close the fingerprint's own object after the field
      // name written just above.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.serialize(object.getDevicefingerprint(), jsonGenerator, true);
    }
    // The parent's fields go into this same object, after query and devicefingerprint.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
