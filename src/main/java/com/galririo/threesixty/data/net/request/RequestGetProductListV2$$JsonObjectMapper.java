/*
 * Converts RequestGetProductListV2 to and from JSON with Jackson's streaming parser and generator,
 * for LoganSquare. parse checks for an opening object, then reads each field name, advances to its
 * value and hands both to parseField. parseField sets the matching property, or passes names it
 * does not know to the RequestBase2 mapper. serialize writes this class's own fields first, then
 * lets the parent mapper add its fields into the same object. Entries of the filter list go
 * through the Filter mapper of RequestGetProductList in both directions.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequestGetProductListV2$$JsonObjectMapper extends JsonMapper<RequestGetProductListV2> {
  /**
   * The mapper for the RequestBase2 part is looked up once and shared by every call. It receives
   * any field name this class does not match.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);
  private static final JsonMapper<RequestGetProductList.Filter> COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTGETPRODUCTLIST_FILTER__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestGetProductList.Filter.class);

  @Override
  public RequestGetProductListV2 parse(JsonParser jsonParser) throws IOException {
    RequestGetProductListV2 instance = new RequestGetProductListV2();
    // A fresh parser has no current token yet, so it is moved onto the first one. When this is
    // called for a nested value, the parser already sits on that value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and gives
    // null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, so parseField reads the value token directly.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array unread, this skips past its end so the loop
      // stays on field names. After a value that was fully read, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestGetProductListV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("categoryId".equals(fieldName)) {
      // getValueAsInt turns a numeric string into its number, so "12" becomes 12. It gives 0 for
      // values it cannot convert, such as null or an object.
      instance.setCategoryId(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null, an object or an array, so such values
      // clear the field. Numbers and booleans come back as their text.
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("query".equals(fieldName)) {
      instance.setQuery(jsonParser.getValueAsString(null));
    } else if ("sortBy".equals(fieldName)) {
      instance.setSortBy(jsonParser.getValueAsString(null));
    } else if ("sortDirection".equals(fieldName)) {
      instance.setSortDirection(jsonParser.getValueAsString(null));
    } else if ("pageSize".equals(fieldName)) {
      instance.setPageSize(jsonParser.getValueAsInt());
    } else if ("pageNumber".equals(fieldName)) {
      instance.setPageNumber(jsonParser.getValueAsInt());
    } else if ("customerId".equals(fieldName)) {
      instance.setCustomerId(jsonParser.getValueAsString(null));
    } else if ("ticket".equals(fieldName)) {
      instance.setTicket(jsonParser.getValueAsString(null));
    } else if ("filters".equals(fieldName)) {
      // A filters value that is not an object, JSON null included, sets filters to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null value is kept as a null entry, so its key is still present in the map.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1, null);
          } else {
          // Numbers and booleans are stored as their text; for example, 5 becomes "5".
          map1.put(key1, jsonParser.getValueAsString(null));
          }
        }
        instance.setFilters(map1);
      } else {
        instance.setFilters(null);
      }
    } else if ("filters2".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RequestGetProductList.Filter> collection2 = new ArrayList<RequestGetProductList.Filter>();
        // Each array element goes to the Filter mapper, and the result is added as is, in array
        // order.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          RequestGetProductList.Filter value2;
          value2 = COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTGETPRODUCTLIST_FILTER__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setFilters2(collection2);
      } else {
        instance.setFilters2(null);
      }
    } else {
      // Names not matched above go to the RequestBase2 mapper, so fields declared in RequestBase2
      // are read there.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestGetProductListV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when a caller writes into an object it has already opened. This
    // method calls its parent that way below.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int fields are always written, so an unset categoryId appears as 0. The String fields
    // below are left out when they are null.
    jsonGenerator.writeNumberField("categoryId", object.getCategoryId());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getQuery() != null) {
      jsonGenerator.writeStringField("query", object.getQuery());
    }
    if (object.getSortBy() != null) {
      jsonGenerator.writeStringField("sortBy", object.getSortBy());
    }
    if (object.getSortDirection() != null) {
      jsonGenerator.writeStringField("sortDirection", object.getSortDirection());
    }
    jsonGenerator.writeNumberField("pageSize", object.getPageSize());
    jsonGenerator.writeNumberField("pageNumber", object.getPageNumber());
    if (object.getCustomerId() != null) {
      jsonGenerator.writeStringField("customerId", object.getCustomerId());
    }
    if (object.getTicket() != null) {
      jsonGenerator.writeStringField("ticket", object.getTicket());
    }
    final HashMap<String, String> lslocalfilters = object.getFilters();
    if (lslocalfilters != null) {
      jsonGenerator.writeFieldName("filters");
      jsonGenerator.writeStartObject();
      // Entries are written in HashMap iteration order, which need not match insertion order. A
      // null value becomes a JSON null.
      for (Map.Entry<String, String> entry1 : lslocalfilters.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeString(entry1.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    final List<RequestGetProductList.Filter> lslocalfilters2 = object.getFilters2();
    if (lslocalfilters2 != null) {
      jsonGenerator.writeFieldName("filters2");
      jsonGenerator.writeStartArray();
      for (RequestGetProductList.Filter element1 : lslocalfilters2) {
        // Null list elements are dropped. A list holding one null and one Filter is therefore
        // written as a one-element array.
        if (element1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_NET_REQUEST_REQUESTGETPRODUCTLIST_FILTER__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The parent's fields are written last, inside this same object, because false stops the
    // parent mapper from opening or closing one of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
