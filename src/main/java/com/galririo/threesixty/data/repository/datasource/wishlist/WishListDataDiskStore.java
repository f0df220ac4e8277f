/*
 * Keeps the wish list in a single file-backed entry under the key "wish_list", read and written
 * through FileDataSource as either a WishListData or a WishListDataV2 object. Reads go through
 * getWishList or getMagentoWishList. When nothing is stored, these first put an empty list and
 * then read it back, so later changes start from a stored object. Insert and delete use a
 * read-modify-write chain: load the list, change its item map keyed by product id, then put the
 * whole object back. Both object shapes share the same key, so the next read deserializes
 * whichever shape was written last. The overrides that take user and app data throw instead of
 * doing any work.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.wishlist.WishListData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * {@link WishListDataSource} implementation based on file system data store.
 */
public class WishListDataDiskStore implements WishListDataSource {

    /**
     * Single backing store. Every method reads or writes it through the same "wish_list" key.
     */
    private final FileDataSource mFileDataSource;

    public WishListDataDiskStore(FileDataSource fileDataSource) {
        this.mFileDataSource = fileDataSource;
    }

    /**
     * Emits false at once for null input. Otherwise it emits the put result after the product has
     * been added to the loaded list.
     */
    public Observable<Boolean> insertItem(final ProductItemData productItemEntity) {
        if (productItemEntity == null) {
            return Observable.just(false);
        } else {
            Observable<WishListData> observableWishListEntity = getWishList();

            return observableWishListEntity
                    .map(wishListEntity -> {
                        // The map key falls back to the external id when the internal id is null.
                        // If both are null, productId stays null and is used as the key as it is.
                        String productId = productItemEntity.get_id();
                        if (productId == null) {
                            productId = productItemEntity.getExternalId();
                        }

                        // A list with no item map yet gets a new HashMap, so the first insert
                        // still has somewhere to land.
                        Map<String, WishListItemData> mapItems = wishListEntity.getItems();
                        if (mapItems == null) {
                            mapItems = new HashMap<>();
                        }

                        WishListItemData item = new WishListItemData();
                        item.setProductId(productId);
                        item.setProductItemEntity(productItemEntity);

                        // Putting an id that is already present replaces the earlier entry. Adding
                        // the same product twice therefore leaves one item, holding the newer
                        // product data.
                        mapItems.put(productId, item);
                        wishListEntity.setItems(mapItems);

                        return wishListEntity;
                    })
                    .flatMap(wishListEntity -> {
                        // The current file is evicted before the updated object is written back
                        // under the same key.
                        if (mFileDataSource.isFileExist("wish_list")) {
                            mFileDataSource.evictFile("wish_list");
                        }

                        return mFileDataSource.put("wish_list", wishListEntity);
                    });
        }
    }

    /**
     * A null id emits false without touching storage. Removing an id that is not present leaves
     * the map unchanged, but the list is still written back.
     */
    public Observable<Boolean> deleteItem(final String id) {
        if (id == null) {
            return Observable.just(false);
        } else {
            Observable<WishListData> observableWishListEntity = getWishList();

            return observableWishListEntity
                    .flatMap(wishListEntity -> {
                        Map<String, WishListItemData> mapItems = wishListEntity.getItems();
                        if (mapItems == null) {
                            mapItems = new HashMap<>();
                        }

                        mapItems.remove(id);
                        wishListEntity.setItems(mapItems);

                        return mFileDataSource.put("wish_list", wishListEntity);
                    });
        }
    }

    /**
     * Emits the stored list and creates it when the store yields null. In that case an empty
     * WishListData is put and the entry is read again, so the value emitted is the one just
     * written. The Boolean from the put is ignored, and the second get runs whatever it was.
     */
    public Observable<WishListData> getWishList() {
        return mFileDataSource.get("wish_list", WishListData.class)
                .flatMap(wishListData -> {
                    Observable<WishListData> observable;
                    if (wishListData == null) {
                        Observable<Boolean> successObservable = createEmptyWishList();
                        observable = successObservable.flatMap(
                                success -> mFileDataSource.get("wish_list", WishListData.class)
                                        .map(wishListData1 -> wishListData1));
                    } else {
                        observable = Observable.just(wishListData);
                    }
                    return observable;
                });
    }

    /**
     * Replaces the whole stored entry with the given V2 object after evicting the current file.
     * Null input emits false and writes nothing.
     */
    public Observable<Boolean> updateLocalMagentoWishList(final WishListDataV2 wishListDataV2) {
        if (wishListDataV2 == null) {
            return Observable.just(false);
        } else {
            if (mFileDataSource.isFileExist("wish_list")) {
                mFileDataSource.evictFile("wish_list");
            }

            return mFileDataSource.put("wish_list", wishListDataV2);
        }
    }

    /**
     * Throws as soon as it is called, before any Observable is returned, so callers get the
     * exception directly rather than through onError.
     */
    @Override
    public Observable<ResponseGetMagentoWishList> getMagentoWishList(UserData userData,
                                                                     AppEntityData appEntityData,
                                                                     int pageSize,
                                                                     int pageNumber) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseAddWishListItem> addMagentoWishList(UserData userData,
                                                                  AppEntityData appEntityData,
                                                                  WishListItemData wishListItemData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Like the other overrides that take UserData and AppEntityData, this throws at call time and
     * never reaches the file store.
     */
    @Override
    public Observable<Boolean> removeMagentoWishListItem(UserData userData,
                                                         AppEntityData appEntityData,
                                                         String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateMagentoWishList(UserData userData,
                                                     AppEntityData appEntityData,
                                                     Map<String, String> descriptions,
                                                     Map<String, Integer> qties) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(UserData userData,
                                                            AppEntityData appEntityData,
                                                            Map<String, Integer> items) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Throws at call time, the same as the neighbouring overrides. Subscribing is never reached.
     */
    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(UserData userData,
                                                               AppEntityData appEntityData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateMagentoWishListOption(UserData userData,
                                                           AppEntityData appEntityData,
                                                           WishListItemData wishListItemData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Uses the same lazy-create pattern as getWishList, but deserializes the shared "wish_list"
     * entry as WishListDataV2. When nothing is stored, it seeds the entry with an empty
     * WishListDataV2.
     */
    public Observable<WishListDataV2> getMagentoWishList() {

        return mFileDataSource.get("wish_list", WishListDataV2.class)
                .flatMap(wishListDataV2 -> {
                    Observable<WishListDataV2> observable;
                    if (wishListDataV2 == null) {
                        Observable<Boolean> successObservable = createEmptyWishListV2();
                        observable = successObservable.flatMap(
                                success -> mFileDataSource.get("wish_list", WishListDataV2.class)
                                        .map(wishListDataV21 -> wishListDataV21)
                        );
                    } else {
                        observable = Observable.just(wishListDataV2);
                    }
                    return observable;
                });
    }

    @Override
    public Observable<Boolean> deleteMagentoWishListItem(final String id) {
        if (id == null) {
            return Observable.just(false);
        } else {
            Observable<WishListDataV2> observableWishListEntity = getMagentoWishList();

            return observableWishListEntity
                    .flatMap(wishListEntityV2 -> {
                        Map<String, WishListItemDataV2> mapItems = wishListEntityV2.getItems();
                        if (mapItems == null) {
                            mapItems = new HashMap<>();
                        }

                        mapItems.remove(id);
                        wishListEntityV2.setItems(mapItems);

                        return mFileDataSource.put("wish_list", wishListEntityV2);
                    });
        }
    }

    /**
     * Synchronous check that reads the entry through getValue instead of an Observable, so it
     * never creates the file when it is absent.
     */
    public boolean isProductInWishList(String id) {
        WishListData wishListData = mFileDataSource.getValue("wish_list", WishListData.class);

        // A null read is swapped for an empty object. Its getItems result may still be null, hence
        // the null guard in the return expression.
        if (wishListData == null) {
            wishListData = new WishListData();
        }

        Map<String, WishListItemData> mapItems = wishListData.getItems();
        // True only when the id is an existing key. For example, a list keyed by "a" and "b"
        // answers true for "a" and false for "c".
        return (mapItems != null) && (mapItems.containsKey(id));

    }

    /**
     * Emits the number of entries in the item map. For example, a map holding ids "a" and "b"
     * emits 2. Because getWishList creates an empty list when nothing is stored, a first call can
     * write the file before counting.
     */
    public Observable<Integer> getItemCount() {
        Observable<WishListData> observableWishListEntity = getWishList();

        return observableWishListEntity
                .flatMap(wishListEntity -> {
                    Observable<Integer> observable;
                    // A null list and a null item map both count as 0.
                    if (wishListEntity == null) {
                        observable = Observable.just(0);
                    } else {
                        Map<String, WishListItemData> mapItems = wishListEntity.getItems();

                        if (mapItems == null) {
                            observable = Observable.just(0);
                        } else {
                            observable = Observable.just(mapItems.size());
                        }
                    }
                    return observable;
                });
    }

    @Override
    public Observable<Boolean> clearStaticWishList() {
        // Observable.create delays the eviction until subscription, so calling this method alone
        // deletes nothing.
        return Observable.create(subscriber -> {
                    if (mFileDataSource.isFileExist("wish_list")) {
                        mFileDataSource.evictFile("wish_list");
                    }
                    // Emits true whether or not a file existed before the eviction.
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                }
        );
    }

    /**
     * Writes a blank WishListData under the shared key. It is called only from getWishList when
     * the store yields null.
     */
    private Observable<Boolean> createEmptyWishList() {
        WishListData wishListData = new WishListData();
        return mFileDataSource.put("wish_list", wishListData);
    }

    /**
     * V2 counterpart of createEmptyWishList. It is called only from getMagentoWishList when the
     * store yields null.
     */
    private Observable<Boolean> createEmptyWishListV2() {
        WishListDataV2 wishListEntity = new WishListDataV2();
        return mFileDataSource.put("wish_list", wishListEntity);
    }
}
