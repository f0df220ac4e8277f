/*
 * Builds a popup menu for a product, anchored on a view, with a wish list entry labelled add or
 * remove, an optional add-to-cart entry and a view-details entry. Choices become calls on the
 * given Callback, chosen by item id. The wish list entry calls remove or add according to the
 * isInWishList value given at build time, so the menu must be rebuilt to reflect a later change.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.menu;

import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.View;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

/**
 * The options menu of a product row in the photo and text catalogues: wish list, cart and
 * details.
 */
public class MenuBuilder {

    /**
     * Item ids that the click listener switches on; they must stay distinct.
     */
    private static final int ITEM_WISH_LIST = 1;
    private static final int ITEM_SHOPPING_CART = 2;
    private static final int ITEM_DETAILS = 3;

    public interface Callback {

        void onAddToWishList(ProductBaseModel productBaseModel);

        void onRemoveFromWishList(ProductBaseModel productBaseModel);

        void onAddToShoppingCart(ProductBaseModel productBaseModel);

        void onViewProductDetails(ProductBaseModel productBaseModel);
    }

    /**
     * The cart entry is offered only when the product may be added from a list and the cart
     * takes it. The returned menu is shown by the caller.
     */
    public PopupMenu build(View anchor, final ProductBaseModel productBaseModel,
                           final Callback callback, final boolean isInWishList,
                           boolean isAllowAddToShoppingCart, boolean isShoppingCartAllowed) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        Menu menu = popupMenu.getMenu();
        menu.add(Menu.NONE, ITEM_WISH_LIST, Menu.NONE, isInWishList
                ? R.string.product_menu_remove_from_wish_list
                : R.string.product_menu_add_to_wish_list);
        // Both flags must be true; if either is false the cart entry is left out and the menu has
        // two entries.
        if (isAllowAddToShoppingCart && isShoppingCartAllowed) {
            menu.add(Menu.NONE, ITEM_SHOPPING_CART, Menu.NONE,
                    R.string.product_menu_add_to_shopping_cart);
        }
        // Details is always added, as the last entry.
        menu.add(Menu.NONE, ITEM_DETAILS, Menu.NONE, R.string.product_menu_view_details);

        popupMenu.setOnMenuItemClickListener(item -> {
            // With no callback, returning false leaves the click unhandled.
            if (callback == null) {
                return false;
            }
            switch (item.getItemId()) {
                case ITEM_WISH_LIST:
                    if (isInWishList) {
                        callback.onRemoveFromWishList(productBaseModel);
                    } else {
                        callback.onAddToWishList(productBaseModel);
                    }
                    return true;
                case ITEM_SHOPPING_CART:
                    callback.onAddToShoppingCart(productBaseModel);
                    return true;
                case ITEM_DETAILS:
                    callback.onViewProductDetails(productBaseModel);
                    return true;
                default:
                    // Unknown ids are not handled.
                    return false;
            }
        });
        return popupMenu;
    }
}
