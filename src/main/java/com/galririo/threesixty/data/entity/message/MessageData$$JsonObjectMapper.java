/*
 * Reads and writes MessageData as JSON for LoganSquare over Jackson's streaming parser and
 * generator. parse walks one JSON object field by field and passes each value to parseField.
 * parseField chooses a setter by field name and hands the nested module-data and product objects
 * to their own mappers. serialize writes the fields in a fixed order, leaves out object fields
 * that are null, and always writes the primitive fields. Field names it does not know are ignored
 * on reading.
 */
package com.galririo.threesixty.data.entity.message;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;

import java.io.IOException;

public final class MessageData$$JsonObjectMapper extends JsonMapper<MessageData> {
  /**
   * The nested mappers are looked up once, when the class loads, and both parse and serialize
   * reuse them.
   */
  private static final JsonMapper<MessageModuleData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MESSAGE_MESSAGEMODULEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(MessageModuleData.class);
  private static final JsonMapper<ProductFullData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTFULLDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductFullData.class);

  @Override
  public MessageData parse(JsonParser jsonParser) throws IOException {
    MessageData instance = new MessageData();
    // A parser that has not been read yet has no current token, so it moves forward once before
    // checking for an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, including a JSON null, is skipped and gives null rather
    // than an empty MessageData.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // This moves from the field name to its value, so parseField always starts on the value
      // token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField did not consume a nested object or array, for example for an unknown field,
      // this skips over it so the loop resumes at the next field name; on a scalar it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MessageData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // id is the only boxed number: a JSON null gives null, and "id": 5 gives 5L.
      instance.setId(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong()));
    } else if ("appKey".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, so the string fields keep null rather
      // than the text "null".
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      // getValueAsInt gives 0 for a null or non-numeric value, so such a type reads the same as a
      // missing one.
      instance.setType(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("body".equals(fieldName)) {
      instance.setBody(jsonParser.getValueAsString(null));
    } else if ("icon".equals(fieldName)) {
      instance.setIcon(jsonParser.getValueAsString(null));
    } else if ("time".equals(fieldName)) {
      instance.setTime(jsonParser.getValueAsLong());
    } else if ("status".equals(fieldName)) {
      // A JSON null reads as false.
      instance.setStatus(jsonParser.getValueAsBoolean());
    } else if ("moduleId".equals(fieldName)) {
      instance.setModuleId(jsonParser.getValueAsString(null));
    } else if ("moduleType".equals(fieldName)) {
      instance.setModuleType(jsonParser.getValueAsString(null));
    } else if ("catId".equals(fieldName)) {
      instance.setCatId(jsonParser.getValueAsInt());
    } else if ("catName".equals(fieldName)) {
      instance.setCatName(jsonParser.getValueAsString(null));
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("productDataJson".equals(fieldName)) {
      // Both the JSON text fields are stored as plain strings; their contents are not parsed here.
      instance.setProductDataJson(jsonParser.getValueAsString(null));
    } else if ("moduleDataJson".equals(fieldName)) {
      instance.setModuleDataJson(jsonParser.getValueAsString(null));
    } else if ("messageModuleData".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object, so a JSON null leaves the
      // field null.
      instance.setMessageModuleData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MESSAGE_MESSAGEMODULEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("product".equals(fieldName)) {
      instance.setProduct(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTFULLDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(MessageData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null id or string is left out rather than written as JSON null; parsing the output leaves
    // it null again.
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId());
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    // Primitive fields are always written, so an unset type, time or catId appears as 0 and status
    // as false.
    jsonGenerator.writeNumberField("type", object.getType());
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getBody() != null) {
      jsonGenerator.writeStringField("body", object.getBody());
    }
    if (object.getIcon() != null) {
      jsonGenerator.writeStringField("icon", object.getIcon());
    }
    jsonGenerator.writeNumberField("time", object.getTime());
    jsonGenerator.writeBooleanField("status", object.isStatus());
    if (object.getModuleId() != null) {
      jsonGenerator.writeStringField("moduleId", object.getModuleId());
    }
    if (object.getModuleType() != null) {
      jsonGenerator.writeStringField("moduleType", object.getModuleType());
    }
    jsonGenerator.writeNumberField("catId", object.getCatId());
    if (object.getCatName() != null) {
      jsonGenerator.writeStringField("catName", object.getCatName());
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (object.getProductDataJson() != null) {
      jsonGenerator.writeStringField("productDataJson", object.getProductDataJson());
    }
    if (object.getModuleDataJson() != null) {
      jsonGenerator.writeStringField("moduleDataJson", object.getModuleDataJson());
    }
    if (object.getMessageModuleData() != null) {
      jsonGenerator.writeFieldName("messageModuleData");
      // true makes the nested mapper open and close its own object after the field name.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MESSAGE_MESSAGEMODULEDATA__JSONOBJECTMAPPER.serialize(object.getMessageModuleData(), jsonGenerator, true);
    }
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTFULLDATA__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
