/*
 * Declares the server-side shopping cart: reading it and its item count, adding items to a new or
 * an existing cart, changing or removing items, setting shipping and address, and promotion codes.
 * The cart id is an int that can be saved locally with saveCartIdToLocal and read back with
 * getLocalStoredCartId, so later calls can name an existing cart. Most calls emit the updated
 * CartBiz.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.UserBiz;

import java.util.List;

import rx.Observable;

public interface OnlineCartRepository {

    Observable<CartBiz> getCart(AppBiz app, UserBiz user);

    Observable<Integer> getCartCount(AppBiz app, UserBiz user);

    /**
     * Needs the cartId of a cart that already exists; addItemIntoNewCart below takes none.
     */
    Observable<CartBiz> addItemIntoExistingCart(AppBiz app, UserBiz user, ProductBiz product,
            CartItemSelectionBiz selectionBiz, int cartId, List<ProductBiz> plusPlusProducts);

    Observable<CartBiz> addItemIntoNewCart(AppBiz app, UserBiz user, ProductBiz product,
            CartItemSelectionBiz selectionBiz, List<ProductBiz> plusPlusProducts);

    /**
     * Names the item to replace by itemId as well as the cart.
     */
    Observable<CartBiz> updateExistingCart(AppBiz app, UserBiz user, ProductBiz product,
            CartItemSelectionBiz selectionBiz, int itemId, int cartId);

    /**
     * Sets the item's quantity to newQty; the value is the new total, not an amount to add.
     */
    Observable<CartBiz> updateQuantityOfItemInCart(AppBiz app, UserBiz user, int cartId,
            int itemId, int newQty);

    Observable<CartBiz> clearSingleCartItemInCart(AppBiz app, UserBiz user, int itemId,
            int cartId);

    Observable<CartBiz> clearAllItemInCart(AppBiz app, UserBiz user, int cartId);

    Observable<CartBiz> setShippingMethodForCart(AppBiz app, UserBiz user, int cartId,
            String selectedMethodCode);

    Observable<CartBiz> setAddressForCart(AppBiz app, UserBiz user, int cartId,
            Address2Biz address);

    /**
     * Emits only whether the id was stored, not the cart itself.
     */
    Observable<Boolean> saveCartIdToLocal(int cartId);

    Observable<Integer> getLocalStoredCartId();

    Observable<CartBiz> addPromotionCodeToCart(AppBiz app, UserBiz user, int cartId,
            String promotionCode);

    /**
     * Takes the same arguments as addPromotionCodeToCart, including the code being removed.
     */
    Observable<CartBiz> removePromotionCodeToCart(AppBiz app, UserBiz user, int cartId,
            String promotionCode);
}
