/*
 * Implements the wish list repository by sending local wish list work to a disk data source and
 * the account-bound remote wish list work to a cloud data source, both obtained from the injected
 * factory on every call. Domain objects are converted to data entities with the injected mappers
 * before delegation, and emitted entities are mapped back to domain objects. Each remote method
 * first checks the user: with no user it returns an error Observable carrying a
 * UserNotFoundException tagged with the app's application type, otherwise it maps user and app and
 * delegates. No state is kept between calls beyond the injected collaborators.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataStore;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataSource;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link WishListRepository} for retrieving data.
 */
@Singleton
public class WishListDataRepository implements WishListRepository {

    /**
     * Supplies either a disk data source (local list) or a cloud data source (remote list); every
     * method asks it for one afresh.
     */
    private final WishListDataStoreFactory mWishListDataStoreFactory;
    /**
     * Used only by addProduct(String) to look the product up in the local module catalogue.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;
    /**
     * Converts in both directions: entities to WishListBiz or WishListV2Biz via transform and
     * transformV2, and domain objects to data entities via transform overloads.
     */
    private final WishListDataMapper mWishListDataMapper;
    private final ProductEntityDataMapper mProductEntityDataMapper;
    private final UserEntityDataMapper mUserEntityDataMapper;
    private final AppEntityDataMapper mAppEntityDataMapper;

    @Inject
    public WishListDataRepository(WishListDataStoreFactory wishListDataStoreFactory,
            ModuleDataSourceFactory moduleDataSourceFactory,
            WishListDataMapper wishListDataMapper,
            ProductEntityDataMapper productEntityDataMapper,
            UserEntityDataMapper userEntityDataMapper,
            AppEntityDataMapper appEntityDataMapper) {
        mWishListDataStoreFactory = wishListDataStoreFactory;
        mWishListDataMapper = wishListDataMapper;
        mModuleDataSourceFactory = moduleDataSourceFactory;
        mProductEntityDataMapper = productEntityDataMapper;
        mUserEntityDataMapper = userEntityDataMapper;
        mAppEntityDataMapper = appEntityDataMapper;
    }

    /**
     * Each wish list entity emitted by the disk source becomes one WishListBiz; flatMap with just
     * acts as a plain map here, and source errors pass through unchanged.
     */
    @Override
    public Observable<WishListBiz> getWishList() {

        final WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        return wishListDataStore
                .getWishList()
                .flatMap(wishListEntity -> Observable.just(mWishListDataMapper.transform(wishListEntity)));
    }

    /**
     * Both data sources are built when the method is called, but the lookup and insert run only on
     * subscription. If the catalogue lookup emits nothing, nothing is inserted and no Boolean is
     * emitted; if it emits several items, each is inserted and each result is emitted.
     */
    @Override
    public Observable<Boolean> addProduct(String id) {
        final ModuleDataStore moduleDataStore =
                mModuleDataSourceFactory.createLocalDataStore();
        Observable<ProductItemData> productItemEntityObservable =
                moduleDataStore.getModuleCatalogueItem(id);
        final WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        return productItemEntityObservable
                .flatMap(productItemEntity -> wishListDataStore.insertItem(productItemEntity));
    }

    /**
     * The product is converted with the product mapper at call time, so a failure in transform is
     * thrown from this method rather than delivered through onError.
     */
    @Override
    public Observable<Boolean> addProduct(ProductBiz productBiz) {
        final WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        return wishListDataStore
                .insertItem(mProductEntityDataMapper.transform(productBiz));
    }

    /**
     * Unlike the single-argument ProductBiz overload, conversion uses the wish list mapper, and it
     * also runs eagerly before Observable.just wraps the result.
     */
    @Override
    public Observable<Boolean> addProduct(String moduleId, ProductBiz productBiz) {
        Observable<ProductItemData> productItemEntityObservable = Observable.just(
                mWishListDataMapper.transform(productBiz));
        final WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        return productItemEntityObservable
                .flatMap(productItemEntity -> wishListDataStore.insertItem(productItemEntity));
    }

    /**
     * Removes the local item matching the given id; the result comes straight from the disk
     * source.
     */
    @Override
    public Observable<Boolean> deleteProduct(String id) {
        final WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        return wishListDataStore.deleteItem(id);
    }

    /**
     * The count is produced by the disk source, so it reflects the local list, not the remote one.
     */
    @Override
    public Observable<Integer> getItemCount() {

        final WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        return wishListDataStore.getItemCount();
    }

    /**
     * Clears the local static wish list through a disk source created just for this call.
     */
    @Override
    public Observable<Boolean> clearStaticWishList() {
        return mWishListDataStoreFactory.createDiskDataSource()
                .clearStaticWishList();
    }

    /**
     * Synchronous, unlike the other methods, and answered from the disk source.
     */
    @Override
    public boolean isItemInWishList(String id) {

        final WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        // A null id short-circuits to false without querying the store.
        return id != null && wishListDataStore.isProductInWishList(id);

    }

    /**
     * Fetches one page of the remote list; pageSize and pageNumber reach the cloud source
     * unchanged.
     */
    @Override
    public Observable<WishListV2Biz> getMagentoWishList(AppBiz appBiz, UserBiz userBiz,
            int pageSize,
            int pageNumber) {

        // The cloud source is created before the user check, so it is obtained even when the call
        // ends in an error.
        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        Observable<WishListV2Biz> observable;
        // A missing user never reaches the cloud source; appBiz must be non-null here because its
        // application type is read to tag the exception.
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            observable = Observable.error(exception);
        } else {
            // User and app are mapped only after the null check, since both are needed by every
            // cloud request.
            UserData userData = mUserEntityDataMapper.transform(userBiz);
            AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

            // Only the V2 wish list entity inside the response is mapped; the rest of the response
            // is dropped.
            observable = wishListDataSource
                    .getMagentoWishList(userData, appEntityData, pageSize,
                            pageNumber)
                    .flatMap(response -> Observable
                            .just(mWishListDataMapper
                                    .transformV2(response.getWishListEntityV2())));
        }

        return observable;
    }

    /**
     * Adds one item to the remote list and emits the stored item as mapped from the response's
     * getItem().
     */
    @Override
    public Observable<WishListItemV2Biz> addMagentoWishList(AppBiz appBiz, UserBiz userBiz,
            WishListItemV2Biz wishListItemV2Biz) {

        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        Observable<WishListItemV2Biz> observable;
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            observable = Observable.error(exception);
        } else {
            UserData userData = mUserEntityDataMapper.transform(userBiz);
            AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

            // A null wishListItemV2Biz is sent as a default WishListItemData rather than rejected.
            WishListItemData wishListItemData = new WishListItemData();
            if (wishListItemV2Biz != null) {
                wishListItemData = mWishListDataMapper.transform(wishListItemV2Biz);
            }

            observable = wishListDataSource
                    .addMagentoWishList(userData, appEntityData,
                            wishListItemData)
                    .flatMap(response -> Observable
                            .just(mWishListDataMapper.transformV2(response.getItem())));
        }

        return observable;
    }

    /**
     * Same user check and null-item handling as addMagentoWishList, but the cloud source's Boolean
     * is returned as is.
     */
    @Override
    public Observable<Boolean> updateMagentoWishListOption(AppBiz appBiz, UserBiz userBiz,
            WishListItemV2Biz wishListItemV2Biz) {

        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        Observable<Boolean> observable;
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            observable = Observable.error(exception);
        } else {
            UserData userData = mUserEntityDataMapper.transform(userBiz);
            AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

            WishListItemData wishListItemData = new WishListItemData();
            if (wishListItemV2Biz != null) {
                wishListItemData = mWishListDataMapper.transform(wishListItemV2Biz);
            }

            observable = wishListDataSource
                    .updateMagentoWishListOption(userData, appEntityData,
                            wishListItemData);
        }

        return observable;
    }

    /**
     * The item id is passed to the cloud source unchecked; a null or unknown id is left for that
     * source to handle.
     */
    @Override
    public Observable<Boolean> removeMagentoWishListItem(AppBiz appBiz, UserBiz userBiz,
            String wishListItemId) {

        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        Observable<Boolean> observable;
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            observable = Observable.error(exception);
        } else {
            UserData userData = mUserEntityDataMapper.transform(userBiz);
            AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

            observable = wishListDataSource
                    .removeMagentoWishListItem(userData, appEntityData, wishListItemId);
        }

        return observable;
    }

    /**
     * Both maps are handed to the cloud source as given; nothing here checks their contents or
     * that their keys match.
     */
    @Override
    public Observable<Boolean> updateMagentoWishList(AppBiz appBiz, UserBiz userBiz,
            Map<String, String> descriptions, Map<String, Integer> qties) {

        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        Observable<Boolean> observable;
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            observable = Observable.error(exception);
        } else {
            UserData userData = mUserEntityDataMapper.transform(userBiz);
            AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

            observable = wishListDataSource
                    .updateMagentoWishList(userData, appEntityData, descriptions, qties);
        }

        return observable;
    }

    /**
     * Sends the given map of item ids to integer values to the cloud source to move those items
     * into the cart.
     */
    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(AppBiz appBiz, UserBiz userBiz,
            Map<String, Integer> wishListItemIds) {

        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        Observable<Boolean> observable;
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            observable = Observable.error(exception);
        } else {
            UserData userData = mUserEntityDataMapper.transform(userBiz);
            AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

            observable = wishListDataSource.addMagentoWishListItemToCart(userData,
                    appEntityData, wishListItemIds);
        }

        return observable;
    }

    /**
     * Needs no item arguments; only the user and app are mapped and sent.
     */
    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(AppBiz appBiz, UserBiz userBiz) {

        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        Observable<Boolean> observable;
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            observable = Observable.error(exception);
        } else {
            UserData userData = mUserEntityDataMapper.transform(userBiz);
            AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

            observable = wishListDataSource.addAllMagentoWishListItemToCart(userData,
                    appEntityData);
        }

        return observable;
    }

    /**
     * Stores a remote list locally: the WishListV2Biz is mapped to its entity eagerly, then
     * written through the disk source.
     */
    @Override
    public Observable<Boolean> updateLocalMagentoWishList(WishListV2Biz mWishListEntity) {
        final WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        return wishListDataStore
                .updateLocalMagentoWishList(mWishListDataMapper.transform(mWishListEntity));
    }

    /**
     * The no-argument overload reads the local copy saved by updateLocalMagentoWishList, not the
     * remote list, and maps each entity with transformV2.
     */
    @Override
    public Observable<WishListV2Biz> getMagentoWishList() {
        final WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        return wishListDataStore
                .getMagentoWishList()
                .flatMap(wishListEntityV2 -> Observable.just(mWishListDataMapper
                        .transformV2(wishListEntityV2)));
    }

    /**
     * Removes an item from the local copy of the V2 list only; the remote list is changed by
     * removeMagentoWishListItem.
     */
    @Override
    public Observable<Boolean> removeLocalWishListItemV2(String wishListItemId) {
        final WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        return wishListDataStore.deleteMagentoWishListItem(wishListItemId);
    }
}
