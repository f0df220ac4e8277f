/*
 * Maps a main menu item to and from JSON, covering its own text fields, a flag and three nested
 * social link objects, and hands everything else to the mapper LoganSquare returns for BaseData.
 * parse loops over the object's fields. parseField matches the item's own names first and passes
 * any other name to the BaseData mapper's parseField on the same instance. serialize writes the
 * item's fields, then calls the BaseData mapper with writeStartAndEnd false so the inherited
 * fields land inside the same JSON object rather than in a nested one.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;

import java.io.IOException;

public final class ModuleMetaMainMenuItemData$$JsonObjectMapper extends JsonMapper<ModuleMetaMainMenuItemData> {
  /**
   * Looked up once when the class loads and shared by every call. It receives the fields the item
   * inherits from BaseData.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  /**
   * One shared mapper serves all three social link keys, since each value has the same
   * ModuleMetaSocialData shape.
   */
  private static final JsonMapper<ModuleMetaSocialData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModuleMetaSocialData.class);

  @Override
  public ModuleMetaMainMenuItemData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaMainMenuItemData instance = new ModuleMetaMainMenuItemData();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleMetaMainMenuItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("icon".equals(fieldName)) {
      instance.setIcon(jsonParser.getValueAsString(null));
    } else if ("action".equals(fieldName)) {
      instance.setAction(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsString(null));
    } else if ("sideMenuDisabled".equals(fieldName)) {
      instance.setSideMenuDisabled(jsonParser.getValueAsBoolean());
    } else if ("facebook".equals(fieldName)) {
      // The nested parse leaves the parser on the inner closing brace, so the skipChildren in
      // parse has nothing left to skip. A non-object value such as null sets facebook to null.
      instance.setFacebook(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("twitter".equals(fieldName)) {
      instance.setTwitter(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("instagram".equals(fieldName)) {
      instance.setInstagram(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Names the item does not declare fall through here, so the BaseData mapper decides whether
      // they are stored or ignored.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ModuleMetaMainMenuItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.getIcon() != null) {
      jsonGenerator.writeStringField("icon", object.getIcon());
    }
    if (object.getAction() != null) {
      jsonGenerator.writeStringField("action", object.getAction());
    }
    if (object.getPosition() != null) {
      jsonGenerator.writeStringField("position", object.getPosition());
    }
    // Written even when false, unlike the string fields, which are left out when null.
    jsonGenerator.writeBooleanField("sideMenuDisabled", object.isSideMenuDisabled());
    if (object.getFacebook() != null) {
      jsonGenerator.writeFieldName("facebook");
      // Passing true makes the nested mapper wrap the link in its own braces, giving "facebook":
      // {...}.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.serialize(object.getFacebook(), jsonGenerator, true);
    }
    if (object.getTwitter() != null) {
      jsonGenerator.writeFieldName("twitter");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.serialize(object.getTwitter(), jsonGenerator, true);
    }
    if (object.getInstagram() != null) {
      jsonGenerator.writeFieldName("instagram");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.serialize(object.getInstagram(), jsonGenerator, true);
    }
    // This must come before the closing brace below. Writing it after writeEndObject would place
    // the inherited fields outside the object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
