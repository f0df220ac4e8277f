/*
 * Keeps the shopping cart as a single CartListData object in one file, read and written through
 * FileDataSource, and exposes every operation as an RxJava Observable. Most public methods first
 * call getCart, which loads the file or, when the read emits null, writes an empty cart and reads
 * it back. They then edit the items map in memory, which is keyed by each item's hash code, and
 * write the whole cart back with put. After each change the stored count is recomputed as the sum
 * of item quantities. removeAllItems only evicts the file, so the next getCart creates a fresh
 * empty cart.
 */
package com.galririo.threesixty.data.repository.datasource.cart;

import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.file.FileDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class DiskCartDataStore implements CartDataStore {

    /**
     * The one file name used for every read, write and eviction of the cart.
     */
    private static final String SHOPPINGCART_FILENAME = "shopping_cart";

    private final FileDataSource mFileDataSource;

    public DiskCartDataStore(FileDataSource fileDataSource) {
        mFileDataSource = fileDataSource;
    }

    @Override
    public Observable<Boolean> insertItem(CartItemData cartItemData) {
        Observable<CartListData> observableCartEntity;
        Observable<Boolean> returnObservable;
        if (cartItemData == null) {
            returnObservable = Observable.just(false);
        } else {
            observableCartEntity = getCart();
            // The merge and write run inside flatMap, so nothing is read or stored until the
            // returned Observable is subscribed.
            returnObservable = observableCartEntity.flatMap(cart -> {
                Map<String, CartItemData> items = cart.getItems();
                String hashCode = cartItemData.getHashCode();

                if (items == null) {
                    items = new HashMap<>();
                }
                // put replaces any entry with the same hash code, so adding the main item again
                // overwrites its quantity instead of adding to it.
                items.put(hashCode, cartItemData);

                List<CartItemData> relatedCartItems = cartItemData.getRelatedCartItems();

                /*For caching related cart items when add to cart*/
                if (relatedCartItems != null && !relatedCartItems.isEmpty()) {
                    for (CartItemData relatedCartItem : relatedCartItems) {
                        CartItemData saveRelatedCartItem = items.get(relatedCartItem.getHashCode());
                        if (saveRelatedCartItem != null) {
                            // Related items are merged rather than overwritten. If an entry with
                            // the same hash is already stored, its quantity is added to the
                            // incoming object, which is changed in place. For example, stored 2
                            // plus incoming 1 is saved as 3.
                            relatedCartItem.setQuantity(saveRelatedCartItem.getQuantity() + relatedCartItem.getQuantity());
                        }
                        items.put(relatedCartItem.getHashCode(), relatedCartItem);
                    }
                }

                cart.setItems(items);

                // The count covers every entry, related items included. For example, a main item
                // of quantity 1 plus a related item now at 3 gives 4.
                int count = 0;
                for (CartItemData item :
                        items.values()) {
                    count += item.getQuantity();
                }
                cart.setCount(count);

                /*Reset shopping cart file to update*/
                if (mFileDataSource.isFileExist(SHOPPINGCART_FILENAME)) {
                    mFileDataSource.evictFile(SHOPPINGCART_FILENAME);
                }
                return mFileDataSource.put(SHOPPINGCART_FILENAME, cart);
            });
        }
        return returnObservable;
    }

    @Override
    public Observable<CartListData> getCart() {
        // The read may emit null when no cart is stored yet, and that case is handled below.
        return mFileDataSource.get(SHOPPINGCART_FILENAME, CartListData.class)
                .flatMap(cartListData -> {

                    Observable<CartListData> observable;
                    Observable<Boolean> successObservable;
                    if (cartListData == null) {
                        // createEmptyCart stores a cart with id 0 and count 0 and sets no items.
                        // The file is then read again, so the caller gets the stored copy. This is
                        // why callers null-check getItems.
                        successObservable = createEmptyCart();
                        observable = successObservable.flatMap(success -> {
                            return mFileDataSource.get(SHOPPINGCART_FILENAME, CartListData.class)
                                    .map(cartEntity -> cartEntity);
                        });
                    } else observable = Observable.just(cartListData);
                    return observable;
                });
    }

    @Override
    public Observable<Integer> getCount() {
        Observable<CartListData> observableCartEntity = getCart();
        // The result is computed fresh instead of using the stored count field, and it can differ
        // from that field. A grouped product adds the input quantities of its grouped items
        // instead of its own quantity. For example, a grouped item with inputs 2 and 3 plus a
        // plain item of quantity 1 gives 6.
        return observableCartEntity.flatMap(cartEntity -> {
            int count = 0;
            if (cartEntity != null) {
                if (cartEntity.getItems() != null) {
                    Collection<CartItemData> cartItemEntities = cartEntity.getItems().values();
                    if (!cartItemEntities.isEmpty()) {
                        for (CartItemData cartItemData :
                                cartItemEntities) {
                            int totalCountOfGroupProduct = 0;

                            ProductItemData productItemEntity = cartItemData.getProduct();
                            // The match on "grouped" ignores case, and the literal comes first, so
                            // a null type counts as non-grouped. The product itself must not be
                            // null.
                            if ("grouped".equalsIgnoreCase(productItemEntity.getType())) {//For cart item is group product
                                List<GroupedItemData> groupedItemEntities = productItemEntity.getGroupedItems();
                                for (GroupedItemData itemEntity : groupedItemEntities) {
                                    totalCountOfGroupProduct += itemEntity.getInputQuantity();
                                }
                            } else {
                                totalCountOfGroupProduct = cartItemData.getQuantity();
                            }
                            count += totalCountOfGroupProduct;
                        }
                    }
                }
            }
            return Observable.just(count);
        });
    }

    @Override
    public Observable<Boolean> deleteItem(String hashCode) {
        Observable<CartListData> observableCartEntity;
        Observable<Boolean> returnObservable;
        if (hashCode == null) {
            // A null hash emits false at once and never touches the file.
            returnObservable = Observable.just(false);
        } else {
            observableCartEntity = getCart();
            returnObservable = observableCartEntity.flatMap(cartEntity -> {
                Observable<Boolean> result;
                Map<String, CartItemData> cartItemEntityList = cartEntity.getItems();
                // When the hash is absent, true is emitted without writing, so deleting a missing
                // item still reports success. Otherwise the entry is removed and the count is
                // rebuilt from the remaining quantities before the cart is saved.
                if (cartItemEntityList != null && cartItemEntityList.containsKey(hashCode)) {
                    cartItemEntityList.remove(hashCode);
                    cartEntity.setItems(cartItemEntityList);

                    int count = 0;
                    for (Map.Entry<String, CartItemData> item : cartItemEntityList.entrySet()) {
                        CartItemData cartItem = item.getValue();
                        count += cartItem.getQuantity();
                    }
                    cartEntity.setCount(count);
                    result = mFileDataSource.put(SHOPPINGCART_FILENAME, cartEntity);
                } else result = Observable.just(true);
                return result;
            });
        }
        return returnObservable;
    }

    @Override
    public Observable<Integer> getItemQuantity(String hashCode) {
        Observable<CartListData> observableCartEntity = getCart();
        return observableCartEntity.flatMap(cartListEntity -> {
            Map<String, CartItemData> mapCartItemList = cartListEntity.getItems();
            // The method emits 0 both when the cart has no items and when the hash is not stored.
            int quantity = 0;
            if (mapCartItemList != null && !mapCartItemList.isEmpty()) {
                if (mapCartItemList.containsKey(hashCode)) {
                    quantity = mapCartItemList.get(hashCode).getQuantity();
                }
            }
            return Observable.just(quantity);
        });
    }

    @Override
    public Observable<CartItemData> getCartItem(String hashCode) {
        Observable<CartListData> observableCartEntity = getCart();
        return observableCartEntity.flatMap(cartListEntity -> {
            Map<String, CartItemData> mapCartItemList = cartListEntity.getItems();
            // RxJava 1 allows a null emission, so subscribers receive null for an unknown hash and
            // must check for it.
            return mapCartItemList != null && mapCartItemList.containsKey(hashCode) ?
                    Observable.just(mapCartItemList.get(hashCode)) :
                    Observable.just(null);
        });
    }

    @Override
    public Observable<Boolean> updateQuantity(String hashCode, int newQuantity) {
        Observable<CartListData> observableCartEntity = getCart();
        return observableCartEntity.flatMap(cartListEntity -> {
            Observable<Boolean> observable;
            Map<String, CartItemData> mapCartItemList = cartListEntity.getItems();
            if (mapCartItemList != null && mapCartItemList.containsKey(hashCode)) {
                CartItemData cartItemData = mapCartItemList.get(hashCode);
                // The stored object is changed in place, and any value, including zero or a
                // negative one, is accepted as given. An unknown hash emits false and writes
                // nothing.
                cartItemData.setQuantity(newQuantity);
                cartListEntity.setItems(mapCartItemList);

                int count = 0;
                for (Map.Entry<String, CartItemData> item : mapCartItemList.entrySet()) {
                    CartItemData cartItem = item.getValue();
                    count += cartItem.getQuantity();
                }
                cartListEntity.setCount(count);

                observable = mFileDataSource.put(SHOPPINGCART_FILENAME, cartListEntity);
            } else
                observable = Observable.just(false);
            return observable;
        });
    }

    @Override
    public Observable<Boolean> removeAllItems() {
        // The eviction runs at call time, not on subscription, unlike the other operations. The
        // result is always true.
        if (mFileDataSource.isFileExist(SHOPPINGCART_FILENAME)) {
            mFileDataSource.evictFile(SHOPPINGCART_FILENAME);
        }
        return Observable.just(true);
    }

    @Override
    public Observable<List<CartItemData>> getRelatedItems(String hashCode, String productId) {
        Observable<CartListData> observableCartEntity = getCart();

        return observableCartEntity.flatMap(cartListEntity -> {
            Map<String, CartItemData> mapCartItemList = cartListEntity.getItems();
            List<CartItemData> cartItemDataList = new ArrayList<>();
            if (mapCartItemList == null) {
                // A cart with no items map yields an empty list.
                return Observable.just(cartItemDataList);
            }
            for (CartItemData cartItemData : mapCartItemList.values()) {
                // The product is identified by its external id, falling back to _id when that is
                // null.
                String tempProductId = cartItemData.getProduct().getExternalId();
                if (tempProductId == null) {
                    tempProductId = cartItemData.getProduct().get_id();
                }
                String tempHashCode = cartItemData.getHashCode();
                // The item whose own hash matches is skipped, ignoring case, so an item is not
                // listed as related to itself. A null hashCode skips none. The remaining items
                // whose product id matches productId, ignoring case, are collected.
                if (hashCode != null && tempHashCode.equalsIgnoreCase(hashCode)) continue;
                if (tempProductId != null && tempProductId.equalsIgnoreCase(productId))
                    cartItemDataList.add(cartItemData);
            }
            return Observable.just(cartItemDataList);
        });
    }

    private Observable<Boolean> createEmptyCart() {
        CartListData cartListData = new CartListData();
        // A new cart always starts with id 0 and count 0.
        cartListData.setCartId(0);
        cartListData.setCount(0);
        return mFileDataSource.put(SHOPPINGCART_FILENAME, cartListData);
    }
}
