/*
 * Declares every cart operation as an rx Observable, so callers can pick a store per operation.
 * The shown implementations split the work: the cloud store serves each server call and throws for
 * the two local cart-id methods, while the disk store serves only those two and throws for the
 * rest.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;

import java.util.List;

import rx.Observable;

public interface OnlineCartDataStore {

    /**
     * Returns the cart for the app and device keys, with userData allowed to be null for a guest.
     */
    Observable<ResponseCart> getCart(AppEntityData appEntityData, UserData userData);

    /**
     * Persists cartId locally so later calls can reach an existing cart; served only by the disk
     * store.
     */
    Observable<Boolean> saveCartIdToLocal(int cartId);

    /**
     * Emits the saved cart id, or UNDEFINED_ID when nothing has been stored.
     */
    Observable<Integer> getLocalStoredCartId();

    Observable<ResponseCartItemCount> getCartCount(AppEntityData appEntityData, UserData userData);

    Observable<ResponseCart> addItemIntoNewCart(AppEntityData appEntityData, UserData userData,
                                                ProductItemData data, CartItemSelectionData selection,
                                                List<ProductItemData> associatedProducts);

    /**
     * Use this form once a cart id is known; addItemIntoNewCart is for when none exists.
     */
    Observable<ResponseCart> addItemIntoExistingCart(AppEntityData appEntityData, UserData userData,
                                                     ProductItemData data, CartItemSelectionData selection,
                                                     int cartId, List<ProductItemData> associatedProducts);

    /**
     * cartItemId names the cart line whose product and selection are replaced.
     */
    Observable<ResponseCart> updateExistingCart(AppEntityData appEntityData, UserData userData,
                                                ProductItemData data, CartItemSelectionData selection,
                                                int cartId, int cartItemId);

    Observable<ResponseCart> clearAllItemInCart(AppEntityData appEntityData, UserData userData,
                                                int cartId);

    Observable<ResponseCart> clearSingleCartItemInCart(AppEntityData appEntityData, UserData userData,
                                                       int cartId, int itemId);

    Observable<ResponseCart> updateQuantityOfItemInCart(AppEntityData appEntityData, UserData userData,
                                                        int cartId, int itemId, int qty);

    Observable<ResponseCart> addPromotionCodeToCart(AppEntityData appEntityData, UserData userData,
                                                    int cartId, String couponCode);

    /**
     * couponCode identifies the coupon to remove from the cart given by cartId.
     */
    Observable<ResponseCart> removePromotionCodeToCart(AppEntityData appEntityData, UserData userData,
                                                       int cartId, String couponCode);

    Observable<ResponseCart> setAddressForCart(AppEntityData appEntityData, UserData userData,
                                               int cartId, Address2Data addressData);

    Observable<ResponseCart> setShippingMethodForCart(AppEntityData appEntityData, UserData userData,
                                                      int cartId, String shippingId);
}
