package com.galririo.threesixty.data.repository.datasource.cart;

import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;

import java.util.List;

import rx.Observable;

/**
 * The local shopping cart. Items are keyed by the hash code of the product and its options.
 */
public interface CartDataStore {

    Observable<Boolean> insertItem(CartItemData cartItemData);

    Observable<CartListData> getCart();

    Observable<Integer> getCount();

    Observable<Boolean> deleteItem(String hashCode);

    Observable<Integer> getItemQuantity(String hashCode);

    Observable<CartItemData> getCartItem(String hashCode);

    Observable<Boolean> updateQuantity(String hashCode, int newQuantity);

    Observable<Boolean> removeAllItems();

    Observable<List<CartItemData>> getRelatedItems(String hashCode, String productId);
}
