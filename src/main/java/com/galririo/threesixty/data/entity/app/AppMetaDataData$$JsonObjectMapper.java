/*
 * Converts AppMetaDataData to and from JSON, handing each nested settings object to the mapper
 * LoganSquare returns for its class. parse steps through one object's keys, and parseField either
 * reads a scalar directly or passes the parser, positioned on the nested value, to the nested
 * mapper's parse. serialize writes scalars and booleans inline; for each non-null nested object it
 * writes the key, then calls that mapper's serialize with writeStartAndEnd true so the nested
 * braces are emitted. The nested mappers are looked up once, when the class is initialised, and
 * shared by every call.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.payment.PaymentSettingData;

import java.io.IOException;

public final class AppMetaDataData$$JsonObjectMapper extends JsonMapper<AppMetaDataData> {
  /**
   * Looked up once here rather than on each parse or serialize call.
   */
  private static final JsonMapper<BarberBookingSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_BARBERBOOKINGSETTINGDATA__JSONOBJECTMAPPER =  LoganSquare.mapperFor(BarberBookingSettingData.class);
  private static final JsonMapper<ThemeData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA__JSONOBJECTMAPPER =  LoganSquare.mapperFor(ThemeData.class);
  private static final JsonMapper<PaymentSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYMENTSETTINGDATA__JSONOBJECTMAPPER =  LoganSquare.mapperFor(PaymentSettingData.class);
  private static final JsonMapper<AppGeneralSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_APPGENERALSETTINGDATA__JSONOBJECTMAPPER =  LoganSquare.mapperFor(AppGeneralSettingData.class);
  private static final JsonMapper<EcommSettingsData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_ECOMMSETTINGSDATA__JSONOBJECTMAPPER =  LoganSquare.mapperFor(EcommSettingsData.class);
  private static final JsonMapper<ProductOrderingSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_PRODUCTORDERINGSETTINGDATA__JSONOBJECTMAPPER =  LoganSquare.mapperFor(ProductOrderingSettingData.class);
  private static final JsonMapper<MagentoSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_MAGENTOSETTINGDATA__JSONOBJECTMAPPER =  LoganSquare.mapperFor(MagentoSettingData.class);

  @Override
  public AppMetaDataData parse(JsonParser jsonParser) throws IOException {
    final AppMetaDataData instance = new AppMetaDataData();
    // A fresh parser has no current token yet; a nested call arrives already positioned on the
    // value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null returns null after skipping any array, which is how a
    // nested null field ends up cleared.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Nested mappers stop on their own END_OBJECT, so this only skips objects or arrays held by
      // keys parseField ignores.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AppMetaDataData instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    // A nested value that is not an object makes the nested parse return null, so the setter
    // clears the field.
    if ("generalSettings".equals(fieldName)) {
      instance.setAppGeneralSettingData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_APPGENERALSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("authrequired".equals(fieldName)) {
      instance.setAuthRequired(jsonParser.getValueAsBoolean());
    } else if ("barberBookingSettings".equals(fieldName)) {
      instance.setBarberBookingSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_BARBERBOOKINGSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("currency".equals(fieldName)) {
      instance.setCurrency(jsonParser.getValueAsString(null));
    } else if ("ecommSettings".equals(fieldName)) {
      instance.setEcommSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_ECOMMSETTINGSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("enableDisplayPrice".equals(fieldName)) {
      instance.setEnableDisplayPrice(jsonParser.getValueAsBoolean());
    } else if ("enableLoginWithFacebook".equals(fieldName)) {
      instance.setEnableLoginWithFacebook(jsonParser.getValueAsBoolean());
    } else if ("enablePayments".equals(fieldName)) {
      instance.setEnablePayments(jsonParser.getValueAsBoolean());
    } else if ("enableproductordering".equals(fieldName)) {
      instance.setEnableProductOrdering(jsonParser.getValueAsBoolean());
    } else if ("enablepushnotification".equals(fieldName)) {
      instance.setEnablePushNotification(jsonParser.getValueAsBoolean());
    } else if ("magentoSettings".equals(fieldName)) {
      instance.setMagentoSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_MAGENTOSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("paymentSetting".equals(fieldName)) {
      instance.setPaymentSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYMENTSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("productOrderingSettings".equals(fieldName)) {
      instance.setProductOrderingSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_PRODUCTORDERINGSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("theme".equals(fieldName)) {
      instance.setTheme(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(AppMetaDataData object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null nested object is left out entirely, and reading the output back leaves it null
    // because parseField never sees the key.
    if (object.getAppGeneralSettingData() != null) {
      jsonGenerator.writeFieldName("generalSettings");
      // Passing true makes the nested mapper open and close its own braces after the field name;
      // false would pour its fields straight into this object.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_APPGENERALSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getAppGeneralSettingData(), jsonGenerator, true);
    }
    // Booleans are written even when false, so a serialised copy always carries every flag.
    jsonGenerator.writeBooleanField("authrequired", object.isAuthRequired());

    if (object.getBarberBookingSettings() != null) {
      jsonGenerator.writeFieldName("barberBookingSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_BARBERBOOKINGSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getBarberBookingSettings(), jsonGenerator, true);
    }

    if (object.getCurrency() != null) {
      jsonGenerator.writeStringField("currency", object.getCurrency());
    }

    if (object.getEcommSettings() != null) {
      jsonGenerator.writeFieldName("ecommSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_ECOMMSETTINGSDATA__JSONOBJECTMAPPER.serialize(object.getEcommSettings(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("enableDisplayPrice", object.isEnableDisplayPrice());
    jsonGenerator.writeBooleanField("enableLoginWithFacebook", object.isEnableLoginWithFacebook());
    jsonGenerator.writeBooleanField("enablePayments", object.isEnablePayments());
    jsonGenerator.writeBooleanField("enableproductordering", object.isEnableProductOrdering());
    jsonGenerator.writeBooleanField("enablepushnotification", object.isEnablePushNotification());

    if (object.getMagentoSettings() != null) {
      jsonGenerator.writeFieldName("magentoSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_MAGENTOSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getMagentoSettings(), jsonGenerator, true);
    }

    if (object.getPaymentSettings() != null) {
      jsonGenerator.writeFieldName("paymentSetting");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYMENTSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getPaymentSettings(), jsonGenerator, true);
    }

    if (object.getProductOrderingSettings() != null) {
      jsonGenerator.writeFieldName("productOrderingSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_PRODUCTORDERINGSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getProductOrderingSettings(), jsonGenerator, true);
    }

    if (object.getTheme() != null) {
      jsonGenerator.writeFieldName("theme");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA__JSONOBJECTMAPPER.serialize(object.getTheme(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
