/*
 * Holds home screen module settings that Gson reads from JSON. Each field's @SerializedName gives
 * its JSON key, which often differs from the field name; for example, screenTitleLogo fills
 * logoUrl and buttonStyle fills buttonStyleEntity. Gson fills these package-private fields
 * directly, so the setters are not part of parsing and serve code that builds or changes an
 * instance.
 */
package com.galririo.threesixty.data.entity.module;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.home.HomeModuleButtonStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeModuleSlideData;

import java.util.List;

public class ModuleMetaHomeDataV15 implements GalriRioType {
    /**
     * Keys missing from the JSON leave the field defaults: false for booleans, 0 for changeStatus,
     * and null for the object, list and string fields.
     */
    @SerializedName("buttonStyle") HomeModuleButtonStyleData         buttonStyleEntity;
    @SerializedName("changeStatus") int                              changeStatus;
    /**
     * This is a boolean even though its key ends in Text; the title string itself is held in
     * screenTitleText.
     */
    @SerializedName("displayScreenTitleText") boolean                isDisplayScreenTitle;
    @SerializedName("enabled") boolean                               enabled;
    @SerializedName("searchOptionEnabled") boolean                   searchOptionEnabled;
    @SerializedName("shoppingCartEnabled") boolean                   shoppingCartEnabled;
    @SerializedName("screenTitleLogo") String                        logoUrl;
    @SerializedName("slideshowDisabled") boolean                     isSlideShowEnable;
    @SerializedName("screenTitleText") String                        screenTitleText;
    /**
     * getSlides returns this same list reference, so changes a caller makes to it alter this
     * object's slides.
     */
    @SerializedName("slides") List<HomeModuleSlideData>              slides;


    public List<HomeModuleSlideData> getSlides() {
        return slides;
    }

    public void setSlides(List<HomeModuleSlideData> slides) {
        this.slides = slides;
    }

    public HomeModuleButtonStyleData getButtonStyleEntity() {
        return buttonStyleEntity;
    }

    public void setButtonStyleEntity(HomeModuleButtonStyleData buttonStyleEntity) {
        this.buttonStyleEntity = buttonStyleEntity;
    }

    public boolean isDisplayScreenTitle() {
        return isDisplayScreenTitle;
    }

    public void setIsDisplayScreenTitle(boolean isDisplayScreenTitle) {
        this.isDisplayScreenTitle = isDisplayScreenTitle;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isSlideShowEnabled() {
        return isSlideShowEnable;
    }

    public void setIsSlideShowEnable(boolean isSlideShowEnable) {
        this.isSlideShowEnable = isSlideShowEnable;
    }

    public String getScreenTitleText() {
        return screenTitleText;
    }

    public void setScreenTitleText(String screenTitleText) {
        this.screenTitleText = screenTitleText;
    }

    /**
     * An int code whose values this class does not interpret; it is only stored and returned.
     */
    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSearchOptionEnabled() {
        return searchOptionEnabled;
    }

    public void setSearchOptionEnabled(boolean searchOptionEnabled) {
        this.searchOptionEnabled = searchOptionEnabled;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }
}
