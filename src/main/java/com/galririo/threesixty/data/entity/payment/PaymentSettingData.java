/*
 * Holds payment settings: one enabled flag per payment method, nested settings objects for the
 * methods that have them, and whether more than one method may be used. Each field carries the
 * same JSON key in LoganSquare's @JsonField and Gson's @SerializedName, so both libraries read and
 * write the same shape. The state is plain mutable fields set through setters with no check
 * linking a flag to its block, so a method can be flagged enabled while its settings object is
 * null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class PaymentSettingData implements GalriRioType {

    /**
     * The field name differs from its key, and its setter is setIsMultiplePaymentSupported; the
     * mapper calls it by that name.
     */
    @JsonField(name = "multiplePaymentMethodSupported")
    @SerializedName("multiplePaymentMethodSupported")
    private boolean isMultiplePaymentSupported;

    /**
     * Boolean flags default to false, so a key missing from the JSON reads as disabled.
     */
    @JsonField(name = "paypalEnabled")
    @SerializedName("paypalEnabled")
    private boolean paypalEnabled;

    @JsonField(name = "paypalSettings")
    @SerializedName("paypalSettings")
    private PayPalSettingData paypalSettings;

    @JsonField(name = "creditcardEnabled")
    @SerializedName("creditcardEnabled")
    private boolean creditcardEnabled;

    /**
     * Stored under the key creditcardGatewaySettings; null when the key is absent or its value is
     * not an object.
     */
    @JsonField(name = "creditcardGatewaySettings")
    @SerializedName("creditcardGatewaySettings")
    private CreditCardGatewaySettingData creditCardGatewaySettingData;

    @JsonField(name = "braintreeEnabled")
    @SerializedName("braintreeEnabled")
    private boolean braintreeEnabled;

    @JsonField(name = "braintreeSettings")
    @SerializedName("braintreeSettings")
    private BrainTreeSettingData brainTreeSettings;

    /**
     * asiaPayEnabled and yuuPayEnabled have no settings object paired with them.
     */
    @JsonField(name = "asiaPayEnabled")
    @SerializedName("asiaPayEnabled")
    private boolean asiaPayEnabled;

    @JsonField(name = "yuuPayEnabled")
    @SerializedName("yuuPayEnabled")
    private boolean yuuPayEnabled;

    @JsonField(name = "adyenEnabled")
    @SerializedName("adyenEnabled")
    private boolean adyenEnabled;

    @JsonField(name = "adyenSettings")
    @SerializedName("adyenSettings")
    private AdyenSettingsData adyenSettings;

    @JsonField(name = "icepayEnabled")
    @SerializedName("icepayEnabled")
    private boolean icePayEnabled;

    @JsonField(name = "icepaySettings")
    @SerializedName("icepaySettings")
    private IcepaySettingData icepaySettings;

    @JsonField(name = "nabEnabled")
    @SerializedName("nabEnabled")
    private boolean nabEnabled;

    @JsonField(name = "nabSettings")
    @SerializedName("nabSettings")
    private NabSettingData nabSettings;

    /**
     * The mapper calls this constructor at the start of every parse, so each field starts at false
     * or null before any key is read.
     */
    public PaymentSettingData() {
    }

    public boolean isMultiplePaymentSupported() {
        return isMultiplePaymentSupported;
    }

    public void setIsMultiplePaymentSupported(boolean isMultiplePaymentSupported) {
        this.isMultiplePaymentSupported = isMultiplePaymentSupported;
    }

    /**
     * This getter and the ones below are called by name from the mapper, so renaming one means
     * changing the mapper as well.
     */
    public boolean isPayPalEnabled() {
        return paypalEnabled;
    }

    public void setPayPalEnabled(boolean payPalEnabled) {
        this.paypalEnabled = payPalEnabled;
    }

    public PayPalSettingData getPayPalSettings() {
        return paypalSettings;
    }

    public void setPayPalSettings(PayPalSettingData payPalSettings) {
        this.paypalSettings = payPalSettings;
    }

    public boolean isCreditCardEnabled() {
        return creditcardEnabled;
    }

    public void setCreditCardEnabled(boolean creditCardEnabled) {
        this.creditcardEnabled = creditCardEnabled;
    }

    public CreditCardGatewaySettingData getCreditCardGatewaySettingData() {
        return creditCardGatewaySettingData;
    }

    public void setCreditCardGatewaySettingData(CreditCardGatewaySettingData creditCardGatewaySettingData) {
        this.creditCardGatewaySettingData = creditCardGatewaySettingData;
    }

    public boolean isBraintreeEnabled() {
        return braintreeEnabled;
    }

    public void setBraintreeEnabled(boolean braintreeEnabled) {
        this.braintreeEnabled = braintreeEnabled;
    }

    public BrainTreeSettingData getBrainTreeSettings() {
        return brainTreeSettings;
    }

    public void setBrainTreeSettings(BrainTreeSettingData brainTreeSettings) {
        this.brainTreeSettings = brainTreeSettings;
    }

    public boolean isAsiaPayEnabled() {
        return asiaPayEnabled;
    }

    public void setAsiaPayEnabled(boolean asiaPayEnabled) {
        this.asiaPayEnabled = asiaPayEnabled;
    }

    public boolean isYuuPayEnabled() {
        return yuuPayEnabled;
    }

    public void setYuuPayEnabled(boolean yuuPayEnabled) {
        this.yuuPayEnabled = yuuPayEnabled;
    }

    public boolean isAdyenEnabled() {
        return adyenEnabled;
    }

    public void setAdyenEnabled(boolean adyenEnabled) {
        this.adyenEnabled = adyenEnabled;
    }

    public AdyenSettingsData getAdyenSettings() {
        return adyenSettings;
    }

    public void setAdyenSettings(AdyenSettingsData adyenSettings) {
        this.adyenSettings = adyenSettings;
    }

    /**
     * Read from and written to the key icepayEnabled, while the settings accessor below is spelled
     * getIcepaySettings.
     */
    public boolean isIcePayEnabled() {
        return icePayEnabled;
    }

    public void setIcePayEnabled(boolean icePayEnabled) {
        this.icePayEnabled = icePayEnabled;
    }

    public IcepaySettingData getIcepaySettings() {
        return icepaySettings;
    }

    public void setIcepaySettings(IcepaySettingData icepaySettings) {
        this.icepaySettings = icepaySettings;
    }

    public boolean isNabEnabled() {
        return nabEnabled;
    }

    public void setNabEnabled(boolean nabEnabled) {
        this.nabEnabled = nabEnabled;
    }

    public NabSettingData getNabSettings() {
        return nabSettings;
    }

    public void setNabSettings(NabSettingData nabSettings) {
        this.nabSettings = nabSettings;
    }
}
