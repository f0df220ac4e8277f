/*
 * Pairs a MenuItemModel with a boolean source flag; only the model is set through the constructor.
 */
package com.galririo.threesixty.ecom.events.leftmenu;

import com.galririo.threesixty.ecom.model.module.MenuItemModel;

/**
 * Posted when a menu item is tapped in the drawer or on the home screen (onHomeScreenItemClicked).
 */
public class MenuSelectedBusEvent {

    private MenuItemModel menuItemModel;
    /**
     * Defaults to false, so an event built without calling setOnHomeScreenItemClicked(true) counts
     * as a drawer tap.
     */
    private boolean onHomeScreenItemClicked;

    /**
     * The model is stored as given and may be null.
     */
    public MenuSelectedBusEvent(MenuItemModel menuItemModel) {
        this.menuItemModel = menuItemModel;
    }

    public MenuItemModel getMenuItemModel() {
        return menuItemModel;
    }

    public void setMenuItemModel(MenuItemModel menuItemModel) {
        this.menuItemModel = menuItemModel;
    }

    public boolean isOnHomeScreenItemClicked() {
        return onHomeScreenItemClicked;
    }

    public void setOnHomeScreenItemClicked(boolean onHomeScreenItemClicked) {
        this.onHomeScreenItemClicked = onHomeScreenItemClicked;
    }

}
