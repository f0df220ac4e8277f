/*
 * Collects payment configuration as a multiple-payment flag, a credit card flag and five further
 * enable flags, each paired with a PaymentMethodSettingBiz. Every accessor reads or writes one
 * field with no cross-checks, so a flag and its settings object are independent. A method can be
 * enabled with null settings, or disabled with settings present.
 */
package com.galririo.threesixty.domain.model.payment;

public class PaymentSettingBiz {

    /**
     * All seven boolean fields start false, so a fresh instance reports every method disabled and
     * multiple payments unsupported.
     */
    private boolean multiplePaymentSupported;
    /**
     * The only enable flag with no matching settings object.
     */
    private boolean creditcardEnabled;
    private boolean paypalEnabled;
    private PaymentMethodSettingBiz paypalSettings;
    private boolean braintreeEnabled;
    /**
     * Accessor names follow these exact casings: isBraintreeEnabled but getBrainTreeSettings,
     * isIcePayEnabled but getIcepaySettings. Code that maps properties by name must use them as
     * written.
     */
    private PaymentMethodSettingBiz brainTreeSettings;
    private boolean adyenEnabled;
    private PaymentMethodSettingBiz adyenSettings;
    private boolean icePayEnabled;
    private PaymentMethodSettingBiz icepaySettings;
    private boolean nabEnabled;
    /**
     * Before reading card types from any settings object here, callers should check both the
     * matching flag and that the object is not null, since neither is guaranteed.
     */
    private PaymentMethodSettingBiz nabSettings;

    public boolean isMultiplePaymentSupported() {
        return multiplePaymentSupported;
    }

    public void setMultiplePaymentSupported(boolean multiplePaymentSupported) {
        this.multiplePaymentSupported = multiplePaymentSupported;
    }

    public boolean isCreditcardEnabled() {
        return creditcardEnabled;
    }

    public void setCreditcardEnabled(boolean creditcardEnabled) {
        this.creditcardEnabled = creditcardEnabled;
    }

    public boolean isPaypalEnabled() {
        return paypalEnabled;
    }

    public void setPaypalEnabled(boolean paypalEnabled) {
        this.paypalEnabled = paypalEnabled;
    }

    public PaymentMethodSettingBiz getPaypalSettings() {
        return paypalSettings;
    }

    public void setPaypalSettings(PaymentMethodSettingBiz paypalSettings) {
        this.paypalSettings = paypalSettings;
    }

    public boolean isBraintreeEnabled() {
        return braintreeEnabled;
    }

    public void setBraintreeEnabled(boolean braintreeEnabled) {
        this.braintreeEnabled = braintreeEnabled;
    }

    public PaymentMethodSettingBiz getBrainTreeSettings() {
        return brainTreeSettings;
    }

    public void setBrainTreeSettings(PaymentMethodSettingBiz brainTreeSettings) {
        this.brainTreeSettings = brainTreeSettings;
    }

    public boolean isAdyenEnabled() {
        return adyenEnabled;
    }

    public void setAdyenEnabled(boolean adyenEnabled) {
        this.adyenEnabled = adyenEnabled;
    }

    public PaymentMethodSettingBiz getAdyenSettings() {
        return adyenSettings;
    }

    public void setAdyenSettings(PaymentMethodSettingBiz adyenSettings) {
        this.adyenSettings = adyenSettings;
    }

    public boolean isIcePayEnabled() {
        return icePayEnabled;
    }

    public void setIcePayEnabled(boolean icePayEnabled) {
        this.icePayEnabled = icePayEnabled;
    }

    public PaymentMethodSettingBiz getIcepaySettings() {
        return icepaySettings;
    }

    public void setIcepaySettings(PaymentMethodSettingBiz icepaySettings) {
        this.icepaySettings = icepaySettings;
    }

    public boolean isNabEnabled() {
        return nabEnabled;
    }

    public void setNabEnabled(boolean nabEnabled) {
        this.nabEnabled = nabEnabled;
    }

    public PaymentMethodSettingBiz getNabSettings() {
        return nabSettings;
    }

    public void setNabSettings(PaymentMethodSettingBiz nabSettings) {
        this.nabSettings = nabSettings;
    }
}
