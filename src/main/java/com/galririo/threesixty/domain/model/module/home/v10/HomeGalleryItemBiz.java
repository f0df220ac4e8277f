/*
 * Describes one image tile of a home-screen gallery: its image and text strings, an action string,
 * an int scaling method and an optional linked menu item. Each is kept in a field behind a plain
 * getter and setter.
 */
package com.galririo.threesixty.domain.model.module.home.v10;

import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;

public class HomeGalleryItemBiz {

    private String action;
    private String image;
    private String text;
    /**
     * scalingMethod is a raw int with no range check, and an unset value reads as 0.
     */
    private int scalingMethod;
    private MenuItemBiz menuItem;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public MenuItemBiz getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItemBiz menuItem) {
        this.menuItem = menuItem;
    }
}
