/*
 * Bundles a menu title, a view type string and the list of MenuItemModel entries under it.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;
import java.util.List;

public class MenuModel implements Serializable {

    private String menuTitle;
    private String viewType;
    /**
     * The list is stored and returned by reference, so edits through either side show in this
     * menu. It stays null until set.
     */
    private List<MenuItemModel> menuItemModels;

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public List<MenuItemModel> getMenuItemModels() {
        return menuItemModels;
    }

    public void setMenuItemModels(List<MenuItemModel> menuItemModels) {
        this.menuItemModels = menuItemModels;
    }
}
