/*
 * Adapts the domain layer's cart operations to data-layer stores. Each method converts its domain
 * arguments (app, user, product, selection, address) into data entities with the injected mappers.
 * It then asks the factory for a store, forwards the call, and turns the store's response back
 * into domain objects. Remote cart operations use the cloud store, and their ResponseCart replies
 * become a CartBiz carrying an optional success block. Cart-id persistence goes through the disk
 * store, and the item count is reduced to a bare integer.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.entity.NetSuccess;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataStore;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Keeps no mutable state: all six fields are final and set once in the injected constructor, so
 * repeated calls on one instance do not affect each other.
 */
public class OnlineCartDataRepository implements OnlineCartRepository {

    /**
     * Converts the AppBiz argument of every remote call into the AppEntityData the store expects.
     */
    private final AppEntityDataMapper mAppEntityDataMapper;
    /**
     * Used for two conversions: UserBiz to UserData in every remote call, and Address2Biz to
     * Address2Data in setAddressForCart.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;
    /**
     * Converts a single ProductBiz with transform and a list of up-sell products with
     * transformProductBizs.
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * Supplies the store for each call: createCloudDataStore for remote cart operations,
     * createDiskDataStore for the locally stored cart id.
     */
    private final OnlineCartDataSourceFactory mOnlineCartDataSourceFactory;
    /**
     * Works in both directions: it turns a CartItemSelectionBiz into request data, and a
     * response's CartData into the CartBiz returned to callers.
     */
    private final OnlineCartEntityDataMapper mOnlineCartEntityDataMapper;
    /**
     * Turns the value produced by NetSuccess.transform() into the domain SuccessBiz attached to
     * each returned cart.
     */
    private final CommonEntityMapper mCommonEntityMapper;

    /**
     * Constructed by the injection framework; the parameters are stored one-to-one in the matching
     * fields.
     */
    @Inject
    public OnlineCartDataRepository(
            AppEntityDataMapper appEntityDataMapper,
            UserEntityDataMapper userEntityDataMapper,
            ProductEntityDataMapper productEntityDataMapper,
            OnlineCartDataSourceFactory onlineCartDataSourceFactory,
            OnlineCartEntityDataMapper onlineCartEntityDataMapper,
            CommonEntityMapper commonEntityMapper) {

        this.mAppEntityDataMapper = appEntityDataMapper;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mProductEntityDataMapper = productEntityDataMapper;

        this.mOnlineCartDataSourceFactory = onlineCartDataSourceFactory;
        this.mOnlineCartEntityDataMapper = onlineCartEntityDataMapper;
        this.mCommonEntityMapper = commonEntityMapper;
    }

    /**
     * Fetches the current cart for the given app and user from the cloud store and emits it as a
     * CartBiz with its success block attached.
     */
    @Override
    public Observable<CartBiz> getCart(AppBiz appBiz, UserBiz userBiz) {
        // A store is requested on every call rather than cached in a field, so each request uses
        // whatever store the factory currently builds.
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        // The conversions run at once when the method is called, not when the returned Observable
        // emits, so a mapper failure here happens before any Observable is handed back.
        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        return onlineCartDataStore.getCart(appData, userData)
                .map(responseCart -> {
                    final CartData cartData = responseCart.getCart();
                    final NetSuccess netSuccess = responseCart.getSuccess();

                    // Starts as null and is filled only when the response carries a success block,
                    // so a reply without one yields a cart whose success is set to null.
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    // Cart conversion happens regardless of the success block; setSuccess is then
                    // always called, overwriting any success value the mapper produced.
                    final CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(cartData);
                    cartBiz.setSuccess(successBiz);

                    return cartBiz;
                });
    }

    /**
     * Persists the cart id through the disk store and emits that store's result unchanged; no
     * mapping is involved.
     */
    @Override
    public Observable<Boolean> saveCartIdToLocal(int cartBizId) {
        final OnlineCartDataStore localDataStore =
                mOnlineCartDataSourceFactory.createDiskDataStore();
        return localDataStore.saveCartIdToLocal(cartBizId);
    }

    /**
     * Reads back the id written by saveCartIdToLocal from the disk store, emitting it as it
     * arrives.
     */
    @Override
    public Observable<Integer> getLocalStoredCartId() {
        final OnlineCartDataStore localDataStore =
                mOnlineCartDataSourceFactory.createDiskDataStore();
        return localDataStore.getLocalStoredCartId();
    }

    /**
     * Asks the cloud store for the number of items and keeps only the count, dropping the rest of
     * the response. For example, a reply whose getCount returns 3 makes this Observable emit 3.
     */
    @Override
    public Observable<Integer> getCartCount(AppBiz appBiz, UserBiz userBiz) {
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        return onlineCartDataStore.getCartCount(appData, userData)
                .map(ResponseCartItemCount::getCount);
    }

    /**
     * Adds a product to a cart that does not exist yet, so no cart id is passed. The product, the
     * chosen options and the previous up-sell products are all sent together.
     */
    @Override
    public Observable<CartBiz> addItemIntoNewCart(AppBiz appBiz,
                                                  UserBiz userBiz,
                                                  ProductBiz productBiz,
                                                  CartItemSelectionBiz cartItemSelectionBiz,
                                                  List<ProductBiz> oldUpSellBiz) {
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        final ProductItemData productItemData = mProductEntityDataMapper.transform(productBiz);
        // The up-sell list is converted as a whole through transformProductBizs, not item by item
        // here.
        final List<ProductItemData> productItemDatas =
                mProductEntityDataMapper.transformProductBizs(oldUpSellBiz);
        final CartItemSelectionData cartItemSelectionData =
                mOnlineCartEntityDataMapper.transform(cartItemSelectionBiz);

        // The store takes the converted list last, after the selection, which is a different order
        // from this method's own parameters.
        return onlineCartDataStore.addItemIntoNewCart(appData, userData, productItemData,
                cartItemSelectionData, productItemDatas)
                .map(responseCart -> {
                    final CartData cartData = responseCart.getCart();
                    final NetSuccess netSuccess = responseCart.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    final CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(cartData);
                    cartBiz.setSuccess(successBiz);

                    return cartBiz;
                });
    }

    /**
     * Same as addItemIntoNewCart, but targets the cart identified by cartId; the id goes between
     * the selection and the up-sell list in the store call.
     */
    @Override
    public Observable<CartBiz> addItemIntoExistingCart(AppBiz appBiz,
                                                       UserBiz userBiz,
                                                       ProductBiz productBiz,
                                                       CartItemSelectionBiz cartItemSelectionBiz,
                                                       int cartId, List<ProductBiz> oldUpSellBiz) {
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        final ProductItemData productItemData = mProductEntityDataMapper.transform(productBiz);
        final CartItemSelectionData cartItemSelectionData =
                mOnlineCartEntityDataMapper.transform(cartItemSelectionBiz);
        final List<ProductItemData> productItemDatas =
                mProductEntityDataMapper.transformProductBizs(oldUpSellBiz);


        // The reply is converted exactly as in getCart, so the caller receives the whole updated
        // cart rather than only the added line.
        return onlineCartDataStore.addItemIntoExistingCart(appData, userData, productItemData,
                cartItemSelectionData, cartId, productItemDatas)
                .map(responseCart -> {
                    final CartData cartData = responseCart.getCart();
                    final NetSuccess netSuccess = responseCart.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    final CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(cartData);
                    cartBiz.setSuccess(successBiz);

                    return cartBiz;
                });
    }

    /**
     * Replaces the options of an existing line, identified by cartId and itemId, with the given
     * product and selection. No up-sell list is sent for an update.
     */
    @Override
    public Observable<CartBiz> updateExistingCart(AppBiz appBiz,
                                                  UserBiz userBiz,
                                                  ProductBiz productBiz,
                                                  CartItemSelectionBiz cartItemSelectionBiz,
                                                  int cartId,
                                                  int itemId) {
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        final ProductItemData productItemData = mProductEntityDataMapper.transform(productBiz);
        final CartItemSelectionData cartItemSelectionData =
                mOnlineCartEntityDataMapper.transform(cartItemSelectionBiz);


        // Both ids are forwarded unchanged; no check here that the item belongs to the cart.
        return onlineCartDataStore.updateExistingCart(appData, userData, productItemData,
                cartItemSelectionData, cartId, itemId)
                .map(responseCart -> {
                    final CartData cartData = responseCart.getCart();
                    final NetSuccess netSuccess = responseCart.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    final CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(cartData);
                    cartBiz.setSuccess(successBiz);

                    return cartBiz;
                });
    }

    /**
     * Empties the cart identified by cartId and emits the resulting cart as the server returns it.
     */
    @Override
    public Observable<CartBiz> clearAllItemInCart(AppBiz appBiz, UserBiz userBiz, int cartId) {
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        // Only app, user and cart id are sent; no product mapping is needed for clearing.
        return onlineCartDataStore.clearAllItemInCart(appData, userData, cartId)
                .map(responseCart -> {
                    final CartData cartData = responseCart.getCart();
                    final NetSuccess netSuccess = responseCart.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    final CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(cartData);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * Removes one line, identified by itemId, from the cart identified by cartId, and emits the
     * updated cart.
     */
    @Override
    public Observable<CartBiz> clearSingleCartItemInCart(AppBiz appBiz, UserBiz userBiz, int cartId, int itemId) {
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        return onlineCartDataStore.clearSingleCartItemInCart(appData, userData, cartId, itemId)
                .map(responseCart -> {
                    final CartData cartData = responseCart.getCart();
                    final NetSuccess netSuccess = responseCart.getSuccess();
                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    final CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(cartData);
                    cartBiz.setSuccess(successBiz);
                    return cartBiz;
                });
    }

    /**
     * Sets a line's quantity to qty. The value is passed straight to the store with no range check
     * in this method, so zero or negative values reach the store as given.
     */
    @Override
    public Observable<CartBiz> updateQuantityOfItemInCart(AppBiz appBiz, UserBiz userBiz, int cartId, int itemId, int qty) {
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        return onlineCartDataStore.updateQuantityOfItemInCart(appData, userData, cartId, itemId, qty)
                .map(responseCart -> {
                    final CartData cartData = responseCart.getCart();
                    final NetSuccess netSuccess = responseCart.getSuccess();

                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }
                    final CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(cartData);
                    cartBiz.setSuccess(successBiz);

                    return cartBiz;
                });
    }

    /**
     * Applies a coupon string to the cart. The text is forwarded as given, with no trimming or
     * empty check here; the server's verdict comes back in the cart's success block.
     */
    @Override
    public Observable<CartBiz> addPromotionCodeToCart(AppBiz appBiz, UserBiz userBiz,
                                                      int cartId, String coupon) {
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        return onlineCartDataStore.addPromotionCodeToCart(appData, userData, cartId, coupon)
                .map(responseCart -> {
                    final CartData cartData = responseCart.getCart();
                    final NetSuccess netSuccess = responseCart.getSuccess();

                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }

                    final CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(cartData);
                    cartBiz.setSuccess(successBiz);

                    return cartBiz;
                });
    }

    /**
     * Removes the given coupon from the cart; like addPromotionCodeToCart, it forwards the string
     * unchanged and emits the updated cart.
     */
    @Override
    public Observable<CartBiz> removePromotionCodeToCart(AppBiz appBiz, UserBiz userBiz,
                                                         int cartId, String coupon) {
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        return onlineCartDataStore.removePromotionCodeToCart(appData, userData, cartId, coupon)
                .map(responseCart -> {
                    final CartData cartData = responseCart.getCart();
                    final NetSuccess netSuccess = responseCart.getSuccess();

                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }

                    final CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(cartData);
                    cartBiz.setSuccess(successBiz);

                    return cartBiz;
                });
    }

    /**
     * Sets the delivery address of the cart identified by cartId and emits the cart as returned
     * after the change.
     */
    @Override
    public Observable<CartBiz> setAddressForCart(AppBiz appBiz, UserBiz userBiz,
                                                 int cartId, Address2Biz addressBiz) {
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        // The address is converted by the user mapper rather than the cart mapper, because its
        // overload of transform handles Address2Biz.
        final Address2Data address2Data = mUserEntityDataMapper.transform(addressBiz);

        return onlineCartDataStore.setAddressForCart(appData, userData, cartId, address2Data)
                .map(responseCart -> {
                    final CartData cartData = responseCart.getCart();
                    final NetSuccess netSuccess = responseCart.getSuccess();

                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }

                    final CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(cartData);
                    cartBiz.setSuccess(successBiz);

                    return cartBiz;
                });
    }

    /**
     * Selects a shipping method by its code string for the cart identified by cartId. The code is
     * forwarded unchanged and the updated cart is emitted.
     */
    @Override
    public Observable<CartBiz> setShippingMethodForCart(AppBiz appBiz, UserBiz userBiz,
                                                        int cartId, String code) {
        final OnlineCartDataStore onlineCartDataStore =
                mOnlineCartDataSourceFactory.createCloudDataStore();

        final UserData userData = mUserEntityDataMapper.transform(userBiz);
        final AppEntityData appData = mAppEntityDataMapper.transform(appBiz);

        // Unlike the address and item calls, no extra entity conversion is needed here: only the
        // plain code and id are forwarded.
        return onlineCartDataStore.setShippingMethodForCart(appData, userData, cartId, code)
                .map(responseCart -> {
                    final CartData cartData = responseCart.getCart();
                    final NetSuccess netSuccess = responseCart.getSuccess();

                    SuccessBiz successBiz = null;
                    if (netSuccess != null) {
                        successBiz = mCommonEntityMapper.transform(netSuccess.transform());
                    }

                    final CartBiz cartBiz = mOnlineCartEntityDataMapper.transform(cartData);
                    cartBiz.setSuccess(successBiz);

                    return cartBiz;
                });
    }

}
