package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;

import java.util.List;

import rx.Observable;

/**
 * The shopping cart kept on the device. Items are found by their hash code, which stands for the
 * product and the options chosen for it.
 */
public interface ShoppingCartRepository {

    Observable<ShoppingCartBiz> getShoppingCart();

    /**
     * Adds the item, or adds its quantity to the item with the same hash code.
     */
    Observable<Boolean> addItemToCartList(ShoppingCartItemBiz item);

    Observable<Integer> countShoppingCartItems();

    Observable<Boolean> deleteShoppingCartItem(String hashCode);

    Observable<Integer> getItemQuantity(String hashCode);

    Observable<ShoppingCartItemBiz> getCartItem(String hashCode);

    Observable<Boolean> updateQuantity(String hashCode, int newQuantity);

    Observable<Boolean> removeAllShoppingCartItem();

    /**
     * The other items of the cart for the same product as the given item.
     */
    Observable<List<ShoppingCartItemBiz>> getRelatedItems(String itemHashCode,
            String itemProductId);
}
