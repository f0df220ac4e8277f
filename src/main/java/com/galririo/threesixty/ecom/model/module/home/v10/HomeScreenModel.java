package com.galririo.threesixty.ecom.model.module.home.v10;

import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.List;

/**
 * The first home screen version: a slide show or a background with buttons, picked by viewType.
 */
public class HomeScreenModel extends ModuleModel {

    private String viewType;
    private HomeModelBackgroundStyle backgroundStyle;
    private HomeModelButtonStyle buttonStyle;
    private List<HomeModelGalleryItem> images;
    private MenuModel menu;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public HomeModelBackgroundStyle getBackgroundStyle() {
        return backgroundStyle;
    }

    public void setBackgroundStyle(HomeModelBackgroundStyle backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public HomeModelButtonStyle getButtonStyle() {
        return buttonStyle;
    }

    public void setButtonStyle(HomeModelButtonStyle buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public List<HomeModelGalleryItem> getImages() {
        return images;
    }

    public void setImages(List<HomeModelGalleryItem> images) {
        this.images = images;
    }

    public MenuModel getMenu() {
        return menu;
    }

    public void setMenu(MenuModel menu) {
        this.menu = menu;
    }

    public static final String VIEW_TYPE_SLIDE_SHOW = "slideshow";
    public static final String VIEW_TYPE_BACKGROUND = "background";

    /**
     * The home screen shows its images as a slide show.
     */
    public boolean isSlideShowBased() {
        return VIEW_TYPE_SLIDE_SHOW.equalsIgnoreCase(viewType);
    }

    /**
     * The home screen shows one background image with the menu buttons over it.
     */
    public boolean isBackgroundBased() {
        return VIEW_TYPE_BACKGROUND.equalsIgnoreCase(viewType);
    }
}
