/*
 * Extends the shared module model with the home screen's settings: whether and how the screen
 * title shows, a title logo URL, a button style, groups of home buttons, slides, and three feature
 * switches. Values are plain fields set through setters and read back unchanged. Both
 * setSlideShowEnabled and setIsSlideShowEnabled write the same slideShowEnabled field, so
 * whichever of them runs last decides the value.
 */
package com.galririo.threesixty.ecom.model.module.home.v15;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.List;

public class HomeScreenModelV15 extends ModuleModel {

    private HomeModelButtonStyleV15 buttonStyleV15;
    private boolean isDisplayScreenTitle;
    private String screenTitle;
    private String screenTitleLogoUrl;

    private List<HomeModuleDataItemV15> homeButtonGroups;
    private List<HomeModelSlide> homeSlides;
    /**
     * All three switches default to false until a setter changes them.
     */
    private boolean slideShowEnabled, searchOptionEnabled, shoppingCartEnabled;

    public void setSlideShowEnabled(boolean slideShowEnabled) {
        this.slideShowEnabled = slideShowEnabled;
    }

    public List<HomeModuleDataItemV15> getHomeButtonGroups() {
        return homeButtonGroups;
    }

    public void setHomeButtonGroups(List<HomeModuleDataItemV15> homeButtonGroups) {
        this.homeButtonGroups = homeButtonGroups;
    }

    public HomeModelButtonStyleV15 getButtonStyleV15() {
        return buttonStyleV15;
    }

    public void setButtonStyleV15(HomeModelButtonStyleV15 buttonStyleV15) {
        this.buttonStyleV15 = buttonStyleV15;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public boolean isDisplayScreenTitle() {
        return isDisplayScreenTitle;
    }

    /**
     * Breaks the usual setter naming by keeping the "Is" prefix of the field, so any code that
     * looks this setter up by name must use setIsDisplayScreenTitle.
     */
    public void setIsDisplayScreenTitle(boolean isDisplayScreenTitle) {
        this.isDisplayScreenTitle = isDisplayScreenTitle;
    }

    public String getScreenTitleLogoUrl() {
        return screenTitleLogoUrl;
    }

    public void setScreenTitleLogoUrl(String screenTitleLogoUrl) {
        this.screenTitleLogoUrl = screenTitleLogoUrl;
    }

    /**
     * Returns the stored list itself, which may be null; changes to it affect this model.
     */
    public List<HomeModelSlide> getHomeSlides() {
        return homeSlides;
    }

    public void setHomeSlides(List<HomeModelSlide> homeSlides) {
        this.homeSlides = homeSlides;
    }

    public boolean isSlideShowEnabled() {
        return slideShowEnabled;
    }

    /**
     * Second setter for slideShowEnabled, alongside setSlideShowEnabled above.
     */
    public void setIsSlideShowEnabled(boolean isSlideShowEnabled) {
        slideShowEnabled = isSlideShowEnabled;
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
