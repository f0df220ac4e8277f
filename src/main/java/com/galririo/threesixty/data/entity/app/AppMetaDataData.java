/*
 * Top-level app configuration: boolean feature flags, a currency string and several nested
 * settings objects, each filled by AppMetaDataData$$JsonObjectMapper. Most fields carry both a
 * LoganSquare @JsonField and a Gson @SerializedName with the same key, so either library maps the
 * same payload to the same fields. Keys that differ from the field name, such as lowercase flags,
 * "generalSettings" and "paymentSetting", are bridged only through these annotations, so renaming
 * a field is safe but changing an annotation changes the wire format.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.payment.PaymentSettingData;

@JsonObject
public class AppMetaDataData implements GalriRioType {

    /**
     * The JSON key is all lowercase while the field is camelCase; both annotations must keep the
     * same spelling for the two libraries to agree.
     */
    @SerializedName("authrequired")
    @JsonField(name = "authrequired")
    private boolean authRequired;

    @SerializedName("theme")
    @JsonField(name = "theme")
    private ThemeData theme;

    @SerializedName("enablepushnotification")
    @JsonField(name = "enablepushnotification")
    private boolean enablePushNotification;

    @SerializedName("enableproductordering")
    @JsonField(name = "enableproductordering")
    private boolean enableProductOrdering;

    @SerializedName("productOrderingSettings")
    @JsonField(name = "productOrderingSettings")
    private ProductOrderingSettingData productOrderingSettings;

    @SerializedName("enablePayments")
    @JsonField(name = "enablePayments")
    private boolean enablePayments;

    /**
     * The key "generalSettings" lands in a field with a different name; the mapper reaches it
     * through getAppGeneralSettingData and setAppGeneralSettingData.
     */
    @SerializedName("generalSettings")
    @JsonField(name = "generalSettings")
    private AppGeneralSettingData appGeneralSettingData;

    @SerializedName("currency")
    @JsonField(name = "currency")
    private String currency;

    @SerializedName("magentoSettings")
    @JsonField(name = "magentoSettings")
    private MagentoSettingData magentoSettings;

    /**
     * The key is singular while the field is plural, so only the annotations connect them.
     */
    @SerializedName("paymentSetting")
    @JsonField(name = "paymentSetting")
    private PaymentSettingData paymentSettings;

    @SerializedName("ecommSettings")
    @JsonField(name = "ecommSettings")
    private EcommSettingsData ecommSettings;

    @SerializedName("barberBookingSettings")
    @JsonField(name = "barberBookingSettings")
    private BarberBookingSettingData barberBookingSettings;

    @JsonField(name = "enableLoginWithFacebook")
    private boolean enableLoginWithFacebook;
    
    @JsonField(name = "enableDisplayPrice")
    private boolean enableDisplayPrice;
    
    /**
     * Every boolean defaults to false when its key is missing, because the mapper only calls a
     * setter for keys present in the payload.
     */
    public boolean isAuthRequired() {
        return authRequired;
    }

    public void setAuthRequired(boolean authRequired) {
        this.authRequired = authRequired;
    }

    public boolean isEnablePushNotification() {
        return enablePushNotification;
    }

    public void setEnablePushNotification(boolean enablePushNotification) {
        this.enablePushNotification = enablePushNotification;
    }

    /**
     * Nested getters like this one return null when the key was absent or its value was not a JSON
     * object, so callers must check before use.
     */
    public ThemeData getTheme() {
        return theme;
    }

    public void setTheme(ThemeData theme) {
        this.theme = theme;
    }

    public boolean isEnableProductOrdering() {
        return enableProductOrdering;
    }

    public void setEnableProductOrdering(boolean enableProductOrdering) {
        this.enableProductOrdering = enableProductOrdering;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public ProductOrderingSettingData getProductOrderingSettings() {
        return productOrderingSettings;
    }

    public void setProductOrderingSettings(ProductOrderingSettingData productOrderingSettings) {
        this.productOrderingSettings = productOrderingSettings;
    }

    public boolean isEnablePayments() {
        return enablePayments;
    }

    public void setEnablePayments(boolean enablePayments) {
        this.enablePayments = enablePayments;
    }

    public MagentoSettingData getMagentoSettings() {
        return magentoSettings;
    }

    public void setMagentoSettings(MagentoSettingData magentoSettings) {
        this.magentoSettings = magentoSettings;
    }

    public AppGeneralSettingData getAppGeneralSettingData() {
        return appGeneralSettingData;
    }

    public void setAppGeneralSettingData(AppGeneralSettingData appGeneralSettingData) {
        this.appGeneralSettingData = appGeneralSettingData;
    }

    public BarberBookingSettingData getBarberBookingSettings() {
        return barberBookingSettings;
    }

    public void setBarberBookingSettings(BarberBookingSettingData barberBookingSettings) {
        this.barberBookingSettings = barberBookingSettings;
    }

    public PaymentSettingData getPaymentSettings() {
        return paymentSettings;
    }

    public void setPaymentSettings(PaymentSettingData paymentSettings) {
        this.paymentSettings = paymentSettings;
    }

    public EcommSettingsData getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsData ecommSettings) {
        this.ecommSettings = ecommSettings;
    }

	public boolean isEnableDisplayPrice() {
		return enableDisplayPrice;
	}

	public void setEnableDisplayPrice(boolean enableDisplayPrice) {
		this.enableDisplayPrice = enableDisplayPrice;
	}

	public boolean isEnableLoginWithFacebook() {
        return enableLoginWithFacebook;
    }

    public void setEnableLoginWithFacebook(boolean enableLoginWithFacebook) {
        this.enableLoginWithFacebook = enableLoginWithFacebook;
    }
}
