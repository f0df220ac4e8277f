/*
 * Extends the shared module base with a menu title, a view type string and a list of MenuItemBiz
 * entries. It is built from an existing BaseModuleBiz handed to the base constructor, and its own
 * fields stay null until set.
 */
package com.galririo.threesixty.domain.model.module.menu;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

public class MenuBiz extends BaseModuleBiz {

    private String menuTitle;
    private String viewType;
    private List<MenuItemBiz> menuItems;

    public MenuBiz(BaseModuleBiz module) {
        super(module);
    }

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

    public List<MenuItemBiz> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<MenuItemBiz> menuItems) {
        this.menuItems = menuItems;
    }
}
