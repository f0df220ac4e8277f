/*
 * Holds the business-level settings the app reads: app type, auth module, account, ordering,
 * checkout and stock-display switches, platform-specific settings and the order-success logo. Most
 * members are plain accessors. The feature checks near the end derive their answers from
 * ecommSettings and return false whenever it, or its support-API list, is null, so they can be
 * called before ecommSettings has been set.
 */
package com.galririo.threesixty.ecom.model.business;

import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.melridex.common.JmConstants;

public class BusinessSettingModel {

    /**
     * Null until it is set, either directly or through the int overload, which ignores codes it
     * does not map.
     */
    private JmConstants.AppType appType;
    private AuthModuleModel authModuleModel;
    private boolean myAccountEnabled;
    private boolean productOrderingEnabled;
    private float shippingFee;
    private boolean allowGuestCheckout;
    private boolean isQuoteRequest;
    /**
     * Defaults to 1 when no level is ever supplied.
     */
    private int appLevel = 1;

    /**
     * Defaults to true, so stock information is shown unless it is turned off.
     */
    private boolean showStockInfo = true;

    private MagentoSettingModel magentoSetting;

    private EcommSettingsModel ecommSettings;

    private String orderSuccessLogo;
    /**
     * Defaults to false, like the other boolean fields here that have no initializer.
     */
    private boolean enableLoginWithFacebook;

    public JmConstants.AppType getAppType() {
        return appType;
    }

    public void setAppType(JmConstants.AppType appType) {
        this.appType = appType;
    }

    /**
     * Maps the numeric app type code: 0 is GALRIRIO, 1 is MAGENTO and 3 is LIGHT_SPEED. Any other
     * code, 2 included, leaves appType unchanged, so it stays null if it was never set.
     */
    public void setAppType(int appType) {
        switch (appType) {
            case 0:
                setAppType(JmConstants.AppType.GALRIRIO);
                break;
            case 1:
                setAppType(JmConstants.AppType.MAGENTO);
                break;
            case 3:
                setAppType(JmConstants.AppType.LIGHT_SPEED);
                break;
        }
    }

    public AuthModuleModel getAuthModuleModel() {
        return authModuleModel;
    }

    public void setAuthModuleModel(AuthModuleModel authModuleModel) {
        this.authModuleModel = authModuleModel;
    }

    public boolean isMyAccountEnabled() {
        return myAccountEnabled;
    }

    public void setMyAccountEnabled(boolean myAccountEnabled) {
        this.myAccountEnabled = myAccountEnabled;
    }

    public boolean isProductOrderingEnabled() {
        return productOrderingEnabled;
    }

    public void setProductOrderingEnabled(boolean productOrderingEnabled) {
        this.productOrderingEnabled = productOrderingEnabled;
    }

    public float getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(float shippingFee) {
        this.shippingFee = shippingFee;

    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
    }

    public boolean isQuoteRequest() {
        return isQuoteRequest;
    }

    public void setIsQuoteRequest(boolean isQuoteRequest) {
        this.isQuoteRequest = isQuoteRequest;
    }

    public int getAppLevel() {
        return appLevel;
    }

    public void setAppLevel(int appLevel) {
        this.appLevel = appLevel;
    }

    public boolean isShowStockInfo() {
        return showStockInfo;
    }

    public void setShowStockInfo(boolean showStockInfo) {
        this.showStockInfo = showStockInfo;
    }

    public MagentoSettingModel getMagentoSetting() {
        return magentoSetting;
    }

    public void setMagentoSetting(MagentoSettingModel magentoSetting) {
        this.magentoSetting = magentoSetting;
    }

    public EcommSettingsModel getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsModel ecommSettings) {
        this.ecommSettings = ecommSettings;
    }

    public String getOrderSuccessLogo() {
        return orderSuccessLogo;
    }

    public void setOrderSuccessLogo(String orderSuccessLogo) {
        this.orderSuccessLogo = orderSuccessLogo;
    }

    /**
     * True only when ecommSettings and its getSupportApis() result are both non-null and that
     * result contains "onlineWishlist". The checks below follow the same pattern, each with its
     * own key.
     */
    public boolean isOnlineWishlistEnabled(){
        return ecommSettings != null && ecommSettings.getSupportApis() != null &&ecommSettings.getSupportApis().contains("onlineWishlist");
    }

    /**
     * Key "productApiV2"; a missing settings object or support list reads as disabled.
     */
    public boolean isProductApiV2Enabled(){
        return ecommSettings != null && ecommSettings.getSupportApis() != null && ecommSettings.getSupportApis().contains("productApiV2");
    }

    /**
     * Key "onlineCart", checked with the same null guards as the wishlist check.
     */
    public boolean isOnlineCartEnabled(){
        return ecommSettings != null && ecommSettings.getSupportApis() != null && ecommSettings.getSupportApis().contains("onlineCart");
    }

    /**
     * Key "searchSuggestion"; false until ecommSettings carries a support list that contains it.
     */
    public boolean isSearchSuggestionEnabled(){
        return ecommSettings != null && ecommSettings.getSupportApis() != null && ecommSettings.getSupportApis().contains("searchSuggestion");
    }

    /**
     * Key "couponCode"; as with the others, missing settings read as the feature being off rather
     * than raising an error.
     */
    public boolean isCouponCodeEnabled() {
        return ecommSettings != null && ecommSettings.getSupportApis() != null && ecommSettings.getSupportApis().contains("couponCode");
    }


    /**
     * Unlike the checks above, this reads a dedicated flag on ecommSettings instead of the
     * support-API list, and it is still false when ecommSettings is null.
     */
    public boolean isEnableCrossSell(){
        return ecommSettings != null && ecommSettings.isEnableCrossSell();
    }
    public boolean isEnableLoginWithFacebook() {
        return enableLoginWithFacebook;
    }

    public void setEnableLoginWithFacebook(boolean enableLoginWithFacebook) {
        this.enableLoginWithFacebook = enableLoginWithFacebook;
    }
}
