/*
 * Converts HomeModuleButtonData to and from a JSON object with LoganSquare's streaming Jackson
 * API. parse hands each key to parseField, which fills the string, int and boolean fields directly
 * and delegates the facebook, twitter and instagram objects to a shared ModuleMetaSocialData
 * mapper; other keys are ignored. serialize writes strings and social objects only when they are
 * non-null, but always writes scalingMethod, position and webLinked.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.ModuleMetaSocialData;

import java.io.IOException;

public final class HomeModuleButtonData$$JsonObjectMapper extends JsonMapper<HomeModuleButtonData> {
  /**
   * Fetched once when the class is initialised and reused for all three social keys, which share
   * one shape.
   */
  private static final JsonMapper<ModuleMetaSocialData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModuleMetaSocialData.class);

  @Override
  public HomeModuleButtonData parse(JsonParser jsonParser) throws IOException {
    HomeModuleButtonData instance = new HomeModuleButtonData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, gives null; the buttons list parser in
    // HomeModuleDataItemData$$JsonObjectMapper then stores that null as an element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Nested social objects are consumed by their own parse up to their closing brace, so this
      // skip only acts on values that parseField left unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeModuleButtonData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("action".equals(fieldName)) {
      instance.setAction(jsonParser.getValueAsString(null));
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString(null));
    } else if ("color".equals(fieldName)) {
      instance.setColor(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("scalingMethod".equals(fieldName)) {
      // getValueAsInt() gives 0 for a JSON null or non-numeric text, and converts numeric text
      // such as "3" to 3.
      instance.setScalingMethod(jsonParser.getValueAsInt());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("webLinked".equals(fieldName)) {
      // JSON true, a nonzero integer or the text "true" read as true; null and most other values
      // read as false.
      instance.setWebLinked(jsonParser.getValueAsBoolean());
    } else if ("webLink".equals(fieldName)) {
      instance.setWebLink(jsonParser.getValueAsString(null));
    } else if ("facebook".equals(fieldName)) {
      // If the value isn't an object, the nested parse returns null and the field is cleared to
      // null.
      instance.setFacebook(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("twitter".equals(fieldName)) {
      instance.setTwitter(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("instagram".equals(fieldName)) {
      instance.setInstagram(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(HomeModuleButtonData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAction() != null) {
      jsonGenerator.writeStringField("action", object.getAction());
    }
    if (object.getText() != null) {
      jsonGenerator.writeStringField("text", object.getText());
    }
    if (object.getColor() != null) {
      jsonGenerator.writeStringField("color", object.getColor());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    // These three primitives are written even when never set, as 0, 0 and false, so the output
    // always carries them.
    jsonGenerator.writeNumberField("scalingMethod", object.getScalingMethod());
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeBooleanField("webLinked", object.isWebLinked());
    if (object.getWebLink() != null) {
      jsonGenerator.writeStringField("webLink", object.getWebLink());
    }
    if (object.getFacebook() != null) {
      // The key must be written before the nested call, which, with writeStartAndEnd set to true,
      // opens and closes the social object itself.
      jsonGenerator.writeFieldName("facebook");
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
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
