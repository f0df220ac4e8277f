/*
 * Keeps the current cart id on disk as text under one fixed file key, through FileDataSource. It
 * can save the id and read it back; every cart operation that needs the server throws
 * UnsupportedOperationException when called. The key string in saveCartIdToLocal must match the
 * one in getLocalStoredCartId, or a read will never find what was saved.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import android.content.Context;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;
import com.melridex.common.JmConstants;

import java.util.List;

import rx.Observable;

public class DiskOnlineCartDataStore implements OnlineCartDataStore {

    /**
     * Sole storage used here: the cart id is written to and read from this source as a decimal
     * string.
     */
    private final FileDataSource mFileDataSource;
    private Context mContext;

    public DiskOnlineCartDataStore(FileDataSource fileDataSource, Context context) {
        this.mFileDataSource = fileDataSource;
        this.mContext = context;
    }

    @Override
    public Observable<ResponseCart> getCart(AppEntityData appEntityData, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Integer> getLocalStoredCartId() {
        // Reads the same key that saveCartIdToLocal writes. A stored "42" is parsed and emitted as
        // 42.
        return this.mFileDataSource.get("online_cart")
                .flatMap(rawCartId -> {
                    // -1 means no cart id has been stored
                    if (rawCartId == null) {
                        return Observable.just(JmConstants.UNDEFINED_ID);
                    } else {
                        // Integer.parseInt throws NumberFormatException on non-numeric text, so a
                        // corrupted file ends the stream with an error instead of emitting
                        // UNDEFINED_ID.
                        int cartId = Integer.parseInt(rawCartId);
                        return Observable.just(cartId);
                    }
                });
    }

    @Override
    public Observable<Boolean> saveCartIdToLocal(int cartId) {
        String key = "online_cart";
        // The check and eviction run at call time, not at subscription, so the old value is gone
        // even if the returned Observable is never subscribed.
        if (this.mFileDataSource.isFileExist(key)) {
            this.mFileDataSource.evictFile(key);
        }

        // The log line runs for each result put emits, whatever its boolean value.
        return this.mFileDataSource.put(key, String.valueOf(cartId))
                .doOnNext(isSuccess -> Logger.logE("CartId saved: ", String.valueOf(cartId)));
    }

    @Override
    public Observable<ResponseCartItemCount> getCartCount(AppEntityData appEntityData, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> addItemIntoNewCart(AppEntityData appEntityData, UserData userData,
                                                       ProductItemData data, CartItemSelectionData selection,
                                                       List<ProductItemData> associatedProducts) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> addItemIntoExistingCart(AppEntityData appEntityData, UserData userData,
                                                            ProductItemData data, CartItemSelectionData selection,
                                                            int cartId, List<ProductItemData> associatedProducts) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> updateExistingCart(AppEntityData appEntityData, UserData userData,
                                                       ProductItemData data, CartItemSelectionData selection,
                                                       int cartId, int itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> clearAllItemInCart(AppEntityData appEntityData, UserData userData, int cartId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> clearSingleCartItemInCart(AppEntityData appEntityData, UserData userData,
                                                              int cartId, int itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> updateQuantityOfItemInCart(AppEntityData appEntityData, UserData userData,
                                                               int cartId, int itemId, int qty) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> addPromotionCodeToCart(AppEntityData appEntityData, UserData userData,
                                                           int cartId, String couponCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> removePromotionCodeToCart(AppEntityData appEntityData, UserData userData,
                                                              int cartId, String couponCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> setAddressForCart(AppEntityData appEntityData, UserData userData,
                                                      int cartId, Address2Data addressData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> setShippingMethodForCart(AppEntityData appEntityData, UserData userData,
                                                             int cartId, String shippingId) {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
