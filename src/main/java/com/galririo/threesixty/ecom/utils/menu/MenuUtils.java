package com.galririo.threesixty.ecom.utils.menu;

import com.galririo.threesixty.ecom.model.module.MenuItemModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Menu list helpers.
 */
public final class MenuUtils {

    private MenuUtils() {
    }

    /**
     * Sorts the items in place by position, lowest first; items with the same position keep their
     * order. Null entries go last.
     */
    public static void sort(List<MenuItemModel> menuItems) {
        if (menuItems == null || menuItems.size() < 2) {
            return;
        }
        Collections.sort(menuItems, new Comparator<MenuItemModel>() {
            @Override
            public int compare(MenuItemModel first, MenuItemModel second) {
                if (first == null || second == null) {
                    return first == null ? (second == null ? 0 : 1) : -1;
                }
                return Integer.compare(first.getPosition(), second.getPosition());
            }
        });
    }
}
