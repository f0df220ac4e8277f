/*
 * Holds the app's configuration as a mutable bean: feature flags for payment, wish list, product
 * ordering and Facebook login, plus nested setting objects for theme, general, booking, payment,
 * Magento and e-commerce settings. It has no constructor logic and does no validation, so each
 * getter returns exactly what the last matching setter stored.
 */
package com.galririo.threesixty.domain.model;

import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;

public class AppMetaDataBiz {

    /**
     * Boolean flags default to false until a setter runs, so an unset flag reads the same as one
     * explicitly set to false.
     */
    private boolean enablePayment;
    /**
     * Object-typed settings such as this one start null; callers must check for null before
     * reading nested values.
     */
    private AppThemeBiz appTheme;
    /**
     * Stored exactly as given, with no format or emptiness check.
     */
    private String currency;
    private boolean wishlistEnabled;
    /**
     * Typed as Object, so any structure can be stored here and readers must cast it to what they
     * expect.
     */
    private Object logInMetaData;

    private GeneralSettingBiz generalSettings;
    private BarberBookingSettingBiz barberBookingSettings;
    /**
     * This flag and productOrderingSettings are set independently; nothing here keeps them
     * consistent, so a true flag can come with null settings.
     */
    private boolean enableProductOrdering;
    private ProductOrderingSettingBiz productOrderingSettings;

    /**
     * Set separately from enablePayment, so the flag and these settings can disagree in the same
     * way.
     */
    private PaymentSettingBiz paymentSettings;

    private MagentoSettingBiz magentoSettings;
    private EcommSettingsBiz ecommSettings;
    private boolean enableLoginWithFacebook;

    public boolean isEnablePayment() {
        return enablePayment;
    }

    public void setEnablePayment(boolean enablePayment) {
        this.enablePayment = enablePayment;
    }

    /**
     * Getters return the stored reference itself, so changes made to a returned settings object
     * show through this bean.
     */
    public AppThemeBiz getAppTheme() {
        return appTheme;
    }

    public void setAppTheme(AppThemeBiz appTheme) {
        this.appTheme = appTheme;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isWishlistEnabled() {
        return wishlistEnabled;
    }

    public void setWishlistEnabled(boolean wishlistEnabled) {
        this.wishlistEnabled = wishlistEnabled;
    }

    public Object getLogInMetaData() {
        return logInMetaData;
    }

    public void setLogInMetaData(Object logInMetaData) {
        this.logInMetaData = logInMetaData;
    }

    public GeneralSettingBiz getGeneralSettings() {
        return generalSettings;
    }

    public void setGeneralSettings(GeneralSettingBiz generalSettings) {
        this.generalSettings = generalSettings;
    }

    public BarberBookingSettingBiz getBarberBookingSettings() {
        return barberBookingSettings;
    }

    public void setBarberBookingSettings(BarberBookingSettingBiz barberBookingSettings) {
        this.barberBookingSettings = barberBookingSettings;
    }

    public boolean isEnableProductOrdering() {
        return enableProductOrdering;
    }

    public void setEnableProductOrdering(boolean enableProductOrdering) {
        this.enableProductOrdering = enableProductOrdering;
    }

    public ProductOrderingSettingBiz getProductOrderingSettings() {
        return productOrderingSettings;
    }

    public void setProductOrderingSettings(ProductOrderingSettingBiz productOrderingSettings) {
        this.productOrderingSettings = productOrderingSettings;
    }

    public PaymentSettingBiz getPaymentSettings() {
        return paymentSettings;
    }

    public void setPaymentSettings(PaymentSettingBiz paymentSettings) {
        this.paymentSettings = paymentSettings;
    }

    public MagentoSettingBiz getMagentoSettings() {
        return magentoSettings;
    }

    public void setMagentoSettings(MagentoSettingBiz magentoSettings) {
        this.magentoSettings = magentoSettings;
    }

    public EcommSettingsBiz getEcommSettings() {
        return ecommSettings;
    }

    public void setEcommSettings(EcommSettingsBiz ecommSettings) {
        this.ecommSettings = ecommSettings;
    }

    public boolean isEnableLoginWithFacebook() {
        return enableLoginWithFacebook;
    }

    public void setEnableLoginWithFacebook(boolean enableLoginWithFacebook) {
        this.enableLoginWithFacebook = enableLoginWithFacebook;
    }
}
