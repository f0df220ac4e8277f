/*
 * Turns a domain menu into an ecom MenuModel. The title and view type are copied, each menu item
 * is converted in turn, and the resulting list is sorted with MenuUtils before it is stored on the
 * model. Each item carries Facebook, Twitter and Instagram social links, converted by a private
 * helper that maps a missing link to null. The mapper keeps no state.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.module.SocialBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.module.SocialModel;
import com.galririo.threesixty.ecom.utils.menu.MenuUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MenuItemDataMapper {
    @Inject
    public MenuItemDataMapper() {
    }

    /**
     * menuBiz and its item list must be non-null, because the for-each loop throws
     * NullPointerException on a null list. An empty item list gives the model an empty list, not
     * null.
     */
    public MenuModel transform(MenuBiz menuBiz) {
        MenuModel menuModel = new MenuModel();

        menuModel.setMenuTitle(menuBiz.getMenuTitle());
        menuModel.setViewType(menuBiz.getViewType());

        List<MenuItemModel> menuItemModels = new ArrayList<>();
        for (MenuItemBiz menuItemBiz : menuBiz.getMenuItems()) {
            MenuItemModel menuItemModel = transform(menuItemBiz);
            menuItemModels.add(menuItemModel);
        }
        // Sorting runs only after every item is converted, and the model receives the same list
        // instance that was just sorted.
        MenuUtils.sort(menuItemModels);
        menuModel.setMenuItemModels(menuItemModels);

        return menuModel;
    }

    /**
     * Copies the scalar fields and the three social links, and menuItemBiz must be non-null.
     */
    public MenuItemModel transform(MenuItemBiz menuItemBiz) {
        MenuItemModel menuItemModel = new MenuItemModel();

        menuItemModel.setActionForType(menuItemBiz.getActionForType());
        menuItemModel.setType(menuItemBiz.getType());
        menuItemModel.setName(menuItemBiz.getName());
        menuItemModel.setImageUrl(menuItemBiz.getImageUrl());
        menuItemModel.setActionModuleType(menuItemBiz.getActionModuleType());
        menuItemModel.setActionModuleId(menuItemBiz.getActionForType());
        menuItemModel.setSideMenuDisabled(menuItemBiz.isSideMenuDisabled());

        menuItemModel.setFacebook(transform(menuItemBiz.getFacebook()));
        menuItemModel.setTwitter(transform(menuItemBiz.getTwitter()));
        menuItemModel.setInstagram(transform(menuItemBiz.getInstagram()));

        return menuItemModel;
    }

    /**
     * Null in gives null out, so an item without a given social link keeps that field null rather
     * than holding an empty SocialModel.
     */
    private SocialModel transform(SocialBiz socialBiz) {
        SocialModel socialModel = null;

        if (socialBiz != null) {
            socialModel = new SocialModel();

            socialModel.setId(socialBiz.getId());
            socialModel.setLocation(socialBiz.getLocation());
            socialModel.setPostId(socialBiz.getPostId());
            socialModel.setTag(socialBiz.getTag());
            socialModel.setUrl(socialBiz.getUrl());
        }

        return socialModel;
    }
}
