/*
 * Extends the shared module base with what a home screen needs: a view type string, background and
 * button style objects, a list of gallery images and a menu. An instance is built by handing an
 * existing BaseModuleBiz to the base constructor. The fields declared here start as null and are
 * filled through the setters afterwards.
 */
package com.galririo.threesixty.domain.model.module.home.v10;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;

import java.util.List;

public class HomeScreenModuleBiz extends BaseModuleBiz {

    private String viewtype;
    private HomeModuleBackgroundStyleBiz backgroundStyle;
    private HomeModuleButtonStyleBiz buttonStyle;
    /**
     * The images list is stored by reference, so later changes made through the caller's list show
     * up here.
     */
    private List<HomeGalleryItemBiz> images;
    private MenuBiz menu;

    public HomeScreenModuleBiz(BaseModuleBiz module) {
        super(module);
    }

    public String getViewtype() {
        return viewtype;
    }

    public void setViewtype(String viewtype) {
        this.viewtype = viewtype;
    }

    public HomeModuleBackgroundStyleBiz getBackgroundStyle() {
        return backgroundStyle;
    }

    public void setBackgroundStyle(HomeModuleBackgroundStyleBiz backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public HomeModuleButtonStyleBiz getButtonStyle() {
        return buttonStyle;
    }

    public void setButtonStyle(HomeModuleButtonStyleBiz buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public List<HomeGalleryItemBiz> getImages() {
        return images;
    }

    public void setImages(List<HomeGalleryItemBiz> images) {
        this.images = images;
    }

    public MenuBiz getMenu() {
        return menu;
    }

    public void setMenu(MenuBiz menu) {
        this.menu = menu;
    }
}
