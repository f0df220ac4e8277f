/*
 * Describes one gallery image with a scaling code, an action string, a caption text and a linked
 * MenuItemModel.
 */
package com.galririo.threesixty.ecom.model.module.home.v10;

import com.galririo.threesixty.ecom.model.module.MenuItemModel;

import java.io.Serializable;

public class HomeModelGalleryItem implements Serializable {

    private String image;
    /**
     * scalingMethod is an int code with no named values here, and it reads 0 until set.
     */
    private int scalingMethod;
    private String action;
    private String text;
    /**
     * The menu item is held by reference, so changes to that MenuItemModel show through this item.
     * It may be null.
     */
    private MenuItemModel menuItemModel;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public MenuItemModel getMenuItemModel() {
        return menuItemModel;
    }

    public void setMenuItemModel(MenuItemModel menuItemModel) {
        this.menuItemModel = menuItemModel;
    }
}
