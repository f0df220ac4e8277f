/*
 * Pairs each provider with an enabled flag, and five of them with a PaymentSettingModel of their
 * own; creditCardEnabled is a flag with no settings object. A flag and its settings are set
 * separately, so a provider can be enabled while its settings are still null, or disabled with
 * settings present. Callers that read settings should check both. multiplePaymentSupported is one
 * more flag and does not limit how many providers are enabled here.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.payment;

import java.io.Serializable;
import java.util.List;

/**
 * Which payment providers the shop offers, each with the settings the checkout needs.
 */
public class PaymentSettingsModel implements Serializable {

    /**
     * Starts false, as do all six enabled flags, so a fresh instance reports no provider enabled.
     */
    private boolean multiplePaymentSupported;
    private boolean payPalEnabled;
    /**
     * The same nested type serves every provider, so one instance may be set for several
     * providers, and a change to it then shows under each.
     */
    private PaymentSettingModel payPalSettings;
    private boolean creditCardEnabled;
    /**
     * Its casing differs from its settings field brainTreeSettings, as icePayEnabled does from
     * icepaySettings, so code that builds one name from the other will not find a match.
     */
    private boolean braintreeEnabled;
    private PaymentSettingModel brainTreeSettings;
    private boolean adyenEnabled;
    private PaymentSettingModel adyenSettings;
    private boolean icePayEnabled;
    private PaymentSettingModel icepaySettings;
    private boolean nabEnabled;
    private PaymentSettingModel nabSettings;

    public boolean isMultiplePaymentSupported() {
        return multiplePaymentSupported;
    }

    public void setMultiplePaymentSupported(boolean multiplePaymentSupported) {
        this.multiplePaymentSupported = multiplePaymentSupported;
    }

    public boolean isPayPalEnabled() {
        return payPalEnabled;
    }

    public void setPayPalEnabled(boolean payPalEnabled) {
        this.payPalEnabled = payPalEnabled;
    }

    public PaymentSettingModel getPayPalSettings() {
        return payPalSettings;
    }

    public void setPayPalSettings(PaymentSettingModel payPalSettings) {
        this.payPalSettings = payPalSettings;
    }

    public boolean isCreditCardEnabled() {
        return creditCardEnabled;
    }

    public void setCreditCardEnabled(boolean creditCardEnabled) {
        this.creditCardEnabled = creditCardEnabled;
    }

    public boolean isBraintreeEnabled() {
        return braintreeEnabled;
    }

    public void setBraintreeEnabled(boolean braintreeEnabled) {
        this.braintreeEnabled = braintreeEnabled;
    }

    public PaymentSettingModel getBrainTreeSettings() {
        return brainTreeSettings;
    }

    public void setBrainTreeSettings(PaymentSettingModel brainTreeSettings) {
        this.brainTreeSettings = brainTreeSettings;
    }

    public boolean isAdyenEnabled() {
        return adyenEnabled;
    }

    public void setAdyenEnabled(boolean adyenEnabled) {
        this.adyenEnabled = adyenEnabled;
    }

    public PaymentSettingModel getAdyenSettings() {
        return adyenSettings;
    }

    public void setAdyenSettings(PaymentSettingModel adyenSettings) {
        this.adyenSettings = adyenSettings;
    }

    public boolean isIcePayEnabled() {
        return icePayEnabled;
    }

    public void setIcePayEnabled(boolean icePayEnabled) {
        this.icePayEnabled = icePayEnabled;
    }

    public PaymentSettingModel getIcepaySettings() {
        return icepaySettings;
    }

    public void setIcepaySettings(PaymentSettingModel icepaySettings) {
        this.icepaySettings = icepaySettings;
    }

    public boolean isNabEnabled() {
        return nabEnabled;
    }

    public void setNabEnabled(boolean nabEnabled) {
        this.nabEnabled = nabEnabled;
    }

    public PaymentSettingModel getNabSettings() {
        return nabSettings;
    }

    public void setNabSettings(PaymentSettingModel nabSettings) {
        this.nabSettings = nabSettings;
    }

    /**
     * The settings of one payment provider: the name shown for it and, for card payments, the card
     * types it takes.
     */
    public static class PaymentSettingModel implements Serializable {

        /**
         * Both start null; supportCardTypes is handed back as the stored list itself, so edits
         * made through the getter change this object.
         */
        private String methodName;
        private List<String> supportCardTypes;

        public String getMethodName() {
            return methodName;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        public List<String> getSupportCardTypes() {
            return supportCardTypes;
        }

        public void setSupportCardTypes(List<String> supportCardTypes) {
            this.supportCardTypes = supportCardTypes;
        }
    }
}
