/*
 * Holds one set of business-level switches and nested settings as plain mutable state, with no
 * logic of its own. Callers fill it through the setters in any order and read it back through the
 * getters. Nothing checks that the flags agree with each other or with the nested objects. A
 * freshly built instance has appType 0, every flag false and every reference null.
 */
package com.galririo.threesixty.domain.model.business;

import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;

public class BusinessSettingBiz {

    /**
     * Kept as a raw int with no values defined or checked here, so any number is accepted,
     * including the default 0.
     */
    private int appType;
    /**
     * The three nested settings objects stay null until set, so readers must handle null before
     * calling into them.
     */
    private AuthModuleBiz authModuleBiz;
    private EcommSettingsBiz ecommSettings;
    private MagentoSettingBiz magentoSettingBiz;
    /**
     * Stored as given, with no format check; null until set.
     */
    private String orderSuccessLogo;
    /**
     * Each flag is independent, so turning one on does not change any other. For example, setting
     * enabledPayment to true while enabledProductOrdering stays false is accepted as is.
     */
    private boolean allowGuestCheckout;
    private boolean enableLoginWithFacebook;
    private boolean enabledMyAccount;
    private boolean enabledProductOrdering;
    private boolean enabledPayment;
    private boolean showPrices;
    private boolean deliveryEnabled;
    private boolean pickupEnabled;
    private boolean quoteRequest;
    /**
     * Separate from the showStockInfo held by GeneralSettingBiz; setting one does not update the
     * other.
     */
    private boolean showStockInfo;

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public AuthModuleBiz getAuthModuleBiz() {
        return authModuleBiz;
    }

    public void setAuthModuleBiz(AuthModuleBiz authModuleBiz) {
        this.authModuleBiz = authModuleBiz;
    }

    public EcommSettingsBiz getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsBiz ecommSettings) {
        this.ecommSettings = ecommSettings;
    }

    public MagentoSettingBiz getMagentoSettingBiz() {
        return magentoSettingBiz;
    }

    public void setMagentoSettingBiz(MagentoSettingBiz magentoSettingBiz) {
        this.magentoSettingBiz = magentoSettingBiz;
    }

    public String getOrderSuccessLogo() {
        return orderSuccessLogo;
    }

    public void setOrderSuccessLogo(String orderSuccessLogo) {
        this.orderSuccessLogo = orderSuccessLogo;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
    }

    public boolean isEnableLoginWithFacebook() {
        return enableLoginWithFacebook;
    }

    public void setEnableLoginWithFacebook(boolean enableLoginWithFacebook) {
        this.enableLoginWithFacebook = enableLoginWithFacebook;
    }

    public boolean isEnabledMyAccount() {
        return enabledMyAccount;
    }

    public void setEnabledMyAccount(boolean enabledMyAccount) {
        this.enabledMyAccount = enabledMyAccount;
    }

    public boolean isEnabledProductOrdering() {
        return enabledProductOrdering;
    }

    public void setEnabledProductOrdering(boolean enabledProductOrdering) {
        this.enabledProductOrdering = enabledProductOrdering;
    }

    public boolean isEnabledPayment() {
        return enabledPayment;
    }

    public void setEnabledPayment(boolean enabledPayment) {
        this.enabledPayment = enabledPayment;
    }

    public boolean isShowPrices() {
        return showPrices;
    }

    public void setShowPrices(boolean showPrices) {
        this.showPrices = showPrices;
    }

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public boolean isPickupEnabled() {
        return pickupEnabled;
    }

    public void setPickupEnabled(boolean pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public boolean isQuoteRequest() {
        return quoteRequest;
    }

    /**
     * There is no setQuoteRequest; this is the only way to change quoteRequest, and it pairs with
     * isQuoteRequest.
     */
    public void setIsQuoteRequest(boolean quoteRequest) {
        this.quoteRequest = quoteRequest;
    }

    public boolean isShowStockInfo() {
        return showStockInfo;
    }

    public void setShowStockInfo(boolean showStockInfo) {
        this.showStockInfo = showStockInfo;
    }
}
