/*
 * Converts one store location between JSON and ModuleMetaLocationDataData, sharing a single JSON
 * object with the fields inherited from BaseData. parseField handles the location's own keys and
 * passes opening hours to the nested OpeningHrs mapper. Every other key goes to the BaseData
 * mapper. serialize writes this class's own fields first, then has the BaseData mapper add its
 * fields into the same object while it is still open. Both helper mappers are looked up once when
 * the class loads.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;

import java.io.IOException;

public final class ModuleMetaLocationDataData$$JsonObjectMapper extends JsonMapper<ModuleMetaLocationDataData> {
  /**
   * Handles the inherited fields. It is only called through parseField and through serialize with
   * false, never to open an object of its own.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  private static final JsonMapper<ModuleMetaLocationDataData.OpeningHrs> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETALOCATIONDATADATA_OPENINGHRS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModuleMetaLocationDataData.OpeningHrs.class);

  @Override
  public ModuleMetaLocationDataData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaLocationDataData instance = new ModuleMetaLocationDataData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and gives null, which is how a null location in a list is
    // read.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any structured value that parseField did not consume.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleMetaLocationDataData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("phonenumber".equals(fieldName)) {
      instance.setPhonenumber(jsonParser.getValueAsString(null));
    } else if ("homepageUrl".equals(fieldName)) {
      instance.setHomepageUrl(jsonParser.getValueAsString(null));
    } else if ("photo".equals(fieldName)) {
      instance.setPhoto(jsonParser.getValueAsString(null));
    } else if ("locationLat".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for JSON null. A text holding a number, such as "12.5", is read
      // as 12.5.
      instance.setLocationLat(jsonParser.getValueAsDouble());
    } else if ("locationLong".equals(fieldName)) {
      instance.setLocationLong(jsonParser.getValueAsDouble());
    } else if ("detectAddressLocation".equals(fieldName)) {
      instance.setDetectAddressLocation(jsonParser.getValueAsBoolean());
    } else if ("openinghrs".equals(fieldName)) {
      // A non-object value such as null makes the nested mapper return null, so opening hours are
      // then null.
      instance.setOpeninghrs(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETALOCATIONDATADATA_OPENINGHRS__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Any key not matched above goes to the parent mapper, whether BaseData knows it or not. The
      // location's own keys therefore win over a BaseData key of the same name.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ModuleMetaLocationDataData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("address", object.getAddress());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getPhonenumber() != null) {
      jsonGenerator.writeStringField("phonenumber", object.getPhonenumber());
    }
    if (object.getHomepageUrl() != null) {
      jsonGenerator.writeStringField("homepageUrl", object.getHomepageUrl());
    }
    if (object.getPhoto() != null) {
      jsonGenerator.writeStringField("photo", object.getPhoto());
    }
    // Coordinates and the flag are primitives and always written. A location parsed without
    // coordinates is written back as 0.0 and 0.0.
    jsonGenerator.writeNumberField("locationLat", object.getLocationLat());
    jsonGenerator.writeNumberField("locationLong", object.getLocationLong());
    jsonGenerator.writeBooleanField("detectAddressLocation", object.isDetectAddressLocation());
    if (object.getOpeninghrs() != null) {
      jsonGenerator.writeFieldName("openinghrs");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETALOCATIONDATADATA_OPENINGHRS__JSONOBJECTMAPPER.serialize(object.getOpeninghrs(), jsonGenerator, true);
    }
    // Passing false keeps the parent from opening or closing an object, so its fields land inside
    // this one. This call must stay before the closing brace below.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
