/*
 * Reads and writes the login answer as JSON. parse walks the top-level object and gives each field
 * to parseField, which sets ticket and ticketLocation as text, passes customer and successEntity
 * to their own mappers and leaves every other key to the BaseResponse mapper. serialize writes the
 * set fields in that order and then the parent's fields inside the same object. ResponseLogin's
 * mapper reuses parseField and serialize through this class.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.SuccessEntity;

import java.io.IOException;

public final class ResponseLogin2$$JsonObjectMapper extends JsonMapper<ResponseLogin2> {
  /**
   * Mapper for inherited fields; every key not matched below goes to it.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Mappers for the two nested objects, looked up once when the class loads.
   */
  private static final JsonMapper<ResponseCustomer> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSECUSTOMER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseCustomer.class);
  private static final JsonMapper<SuccessEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SuccessEntity.class);

  @Override
  public ResponseLogin2 parse(JsonParser jsonParser) throws IOException {
    ResponseLogin2 instance = new ResponseLogin2();
    // A fresh parser has no current token until it is moved once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or an array at the top gives null rather than an empty answer.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips past any object or array value a field handler did not read, such as an object sent
      // under ticket, so the loop lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseLogin2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ticket".equals(fieldName)) {
      // getValueAsString gives null for JSON null or for an object or array value and the text of
      // a number or boolean, so a ticket of 42 is stored as "42" and a ticket of null clears the
      // field.
      instance.setTicket(jsonParser.getValueAsString(null));
    } else if ("ticketLocation".equals(fieldName)) {
      instance.setTicketLocation(jsonParser.getValueAsString(null));
    } else if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSECUSTOMER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("successEntity".equals(fieldName)) {
      instance.setSuccessEntity(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseLogin2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so a null ticket and a missing
    // one read back the same.
    if (object.getTicket() != null) {
      jsonGenerator.writeStringField("ticket", object.getTicket());
    }
    if (object.getTicketLocation() != null) {
      jsonGenerator.writeStringField("ticketLocation", object.getTicketLocation());
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      // true has the customer mapper open and close its own object.
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSECUSTOMER__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    if (object.getSuccessEntity() != null) {
      jsonGenerator.writeFieldName("successEntity");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.serialize(object.getSuccessEntity(), jsonGenerator, true);
    }
    // Parent fields follow and share these braces because writeStartAndEnd is false.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
