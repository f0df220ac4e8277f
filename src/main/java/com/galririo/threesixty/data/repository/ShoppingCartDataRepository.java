/*
 * Implements the shopping cart repository by delegating each operation to a CartDataStore obtained
 * from the injected CartDataSourceFactory, converting between cart data entities and domain models
 * through CartEntityDataMapper. Reads of the whole cart, a single item and related items are
 * mapped to domain objects inside flatMap, while writes, counts and quantities return the store's
 * Observables unchanged. No state is kept between calls beyond the two injected collaborators.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataStore;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ShoppingCartDataRepository implements ShoppingCartRepository {

    private final CartDataSourceFactory mCartDataSourceFactory;
    private final CartEntityDataMapper mCartEntityDataMapper;

    @Inject
    public ShoppingCartDataRepository(CartDataSourceFactory cartDataSourceFactory,
                                      CartEntityDataMapper cartEntityDataMapper) {
        mCartDataSourceFactory = cartDataSourceFactory;
        mCartEntityDataMapper = cartEntityDataMapper;
    }

    @Override
    public Observable<ShoppingCartBiz> getShoppingCart() {
        // The store is created per call, as in every method here, so the factory decides at call
        // time which store backs each operation.
        final CartDataStore cartDataStore = mCartDataSourceFactory.create();
        Observable<CartListData> observableCartEntity = cartDataStore.getCart();

        // flatMap over Observable.just acts like map here: each CartListData emitted is logged at
        // error level and converted into one ShoppingCartBiz.
        return observableCartEntity.flatMap(cartEntity -> {
            Logger.logE(getClass(), "cart data", cartEntity);
            return Observable.just(mCartEntityDataMapper.transform(cartEntity));
        });
    }

    @Override
    public Observable<Boolean> addItemToCartList(ShoppingCartItemBiz item) {
        final CartDataStore cartDataStore = mCartDataSourceFactory.create();
        // The domain item is converted to a CartItemData before insertion; the Boolean emitted
        // comes straight from the store.
        CartItemData cartEntity = mCartEntityDataMapper.jmTransform(item);
        return cartDataStore.insertItem(cartEntity);
    }

    @Override
    public Observable<Integer> countShoppingCartItems() {
        final CartDataStore cartDataStore = mCartDataSourceFactory.create();
        return cartDataStore.getCount();
    }

    @Override
    public Observable<Boolean> deleteShoppingCartItem(String hashCode) {
        final CartDataStore cartDataStore = mCartDataSourceFactory.create();
        return cartDataStore.deleteItem(hashCode);
    }

    @Override
    public Observable<Integer> getItemQuantity(String hashCode) {
        final CartDataStore cartDataStore = mCartDataSourceFactory.create();
        return cartDataStore.getItemQuantity(hashCode);
    }

    @Override
    public Observable<ShoppingCartItemBiz> getCartItem(String hashCode) {
        final CartDataStore cartDataStore = mCartDataSourceFactory.create();
        return cartDataStore.getCartItem(hashCode)
                .flatMap(cartItemEntity -> {
                    // A null entity from the store becomes a null emission rather than an error or
                    // an empty stream, so subscribers must check for null.
                    if (cartItemEntity != null) {
                        return Observable.just(mCartEntityDataMapper.transform(cartItemEntity));
                    } else {
                        return Observable.just(null);
                    }
                });
    }

    @Override
    public Observable<Boolean> updateQuantity(String hashCode, int newQuantity) {
        final CartDataStore cartDataStore = mCartDataSourceFactory.create();
        return cartDataStore.updateQuantity(hashCode, newQuantity);
    }

    @Override
    public Observable<Boolean> removeAllShoppingCartItem() {
        final CartDataStore cartDataStore = mCartDataSourceFactory.create();
        return cartDataStore.removeAllItems();
    }

    @Override
    public Observable<List<ShoppingCartItemBiz>> getRelatedItems(String itemHashCode,
                                                                 String itemProductId) {
        final CartDataStore cartDataStore = mCartDataSourceFactory.create();
        return cartDataStore.getRelatedItems(itemHashCode, itemProductId)
                .flatMap(cartItemEntities -> {
                    // Both a null list and an empty list produce a single null emission, never an
                    // empty list; a list with one or more entries is mapped in full.
                    if (cartItemEntities != null && !cartItemEntities.isEmpty()) {
                        return Observable.just(mCartEntityDataMapper.transform(cartItemEntities));
                    } else {
                        return Observable.just(null);
                    }
                });
    }
}
