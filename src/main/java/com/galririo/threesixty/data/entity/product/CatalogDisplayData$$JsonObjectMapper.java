/*
 * Reads and writes CatalogDisplayData as JSON with Jackson's streaming API. Both of its fields,
 * details and list, are ProductAttributeData objects, so parseField and serialize pass each one to
 * the same shared ProductAttributeData mapper. parse first checks for an opening object and then
 * loops over the field names.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CatalogDisplayData$$JsonObjectMapper extends JsonMapper<CatalogDisplayData> {
  /**
   * One mapper instance serves both fields.
   */
  private static final JsonMapper<ProductAttributeData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductAttributeData.class);

  @Override
  public CatalogDisplayData parse(JsonParser jsonParser) throws IOException {
    CatalogDisplayData instance = new CatalogDisplayData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input gives null instead of an instance.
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
  public void parseField(CatalogDisplayData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("details".equals(fieldName)) {
      // The nested mapper returns null for a JSON null or a non-object value. For an object, it
      // leaves the parser on the closing brace, so the skipChildren in parse does nothing.
      instance.setDetails(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("list".equals(fieldName)) {
      instance.setList(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CatalogDisplayData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDetails() != null) {
      jsonGenerator.writeFieldName("details");
      // Written as a full nested object. Passing true makes the nested mapper open and close its
      // own braces, which the field name written just before it needs.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.serialize(object.getDetails(), jsonGenerator, true);
    }
    if (object.getList() != null) {
      jsonGenerator.writeFieldName("list");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.serialize(object.getList(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
