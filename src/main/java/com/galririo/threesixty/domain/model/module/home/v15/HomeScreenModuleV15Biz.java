/*
 * Extends the shared module base with the settings of a V15 home screen: a title and title-logo
 * URL, four on/off flags, a button style, a list of slides and a list of button groups. An
 * instance is made from an existing BaseModuleBiz passed to the base constructor. The fields here
 * are then filled by the setters; until that happens the flags read false and the references read
 * null.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

public class HomeScreenModuleV15Biz extends BaseModuleBiz {

    private String screenTitle;
    private String screenTitleLogoUrl;
    /**
     * The four booleans default to false, so any flag left unset reads as disabled.
     */
    private boolean displayScreenTitle;
    private boolean slideShowEnabled;
    private boolean searchOptionEnabled;
    private boolean shoppingCartEnabled;
    private HomeButtonStyleV15Biz buttonStyleV15;
    private List<HomeSlideBiz> homeSlides;
    private List<HomeModuleDataItemV15Biz> homeButtonGroups;

    public HomeScreenModuleV15Biz(BaseModuleBiz module) {
        super(module);
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public String getScreenTitleLogoUrl() {
        return screenTitleLogoUrl;
    }

    public void setScreenTitleLogoUrl(String screenTitleLogoUrl) {
        this.screenTitleLogoUrl = screenTitleLogoUrl;
    }

    public boolean isDisplayScreenTitle() {
        return displayScreenTitle;
    }

    /**
     * The setters for the first two flags are named setIsDisplayScreenTitle and
     * setIsSlideShowEnabled, while their getters use the plain is prefix. Code that maps fields by
     * setter name must use these exact names.
     */
    public void setIsDisplayScreenTitle(boolean displayScreenTitle) {
        this.displayScreenTitle = displayScreenTitle;
    }

    public boolean isSlideShowEnabled() {
        return slideShowEnabled;
    }

    public void setIsSlideShowEnabled(boolean slideShowEnabled) {
        this.slideShowEnabled = slideShowEnabled;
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

    public HomeButtonStyleV15Biz getButtonStyleV15() {
        return buttonStyleV15;
    }

    public void setButtonStyleV15(HomeButtonStyleV15Biz buttonStyleV15) {
        this.buttonStyleV15 = buttonStyleV15;
    }

    public List<HomeSlideBiz> getHomeSlides() {
        return homeSlides;
    }

    public void setHomeSlides(List<HomeSlideBiz> homeSlides) {
        this.homeSlides = homeSlides;
    }

    public List<HomeModuleDataItemV15Biz> getHomeButtonGroups() {
        return homeButtonGroups;
    }

    public void setHomeButtonGroups(List<HomeModuleDataItemV15Biz> homeButtonGroups) {
        this.homeButtonGroups = homeButtonGroups;
    }
}
