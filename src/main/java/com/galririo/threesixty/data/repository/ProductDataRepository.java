/*
 * Serves product, search, review and cart-reload requests for the domain layer. Each method turns
 * domain objects into data entities with the injected mappers, calls a data store taken from a
 * factory, and converts each emitted response back into domain objects inside an RxJava 1
 * Observable. Most methods ask the factory for a new cloud or local store on every call;
 * getProducts alone reads a caching store first and writes network results back to it. Recent
 * searches are kept as a Gson-encoded string list under one file key. reloadProduct sends the
 * product and cart selection, then mapperSelected, using isContains and getQuantity, marks the
 * chosen options and quantities on the result.
 */
package com.galririo.threesixty.data.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataStore;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataCloudStore;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataStore;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.SearchSuggestionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.review.PhotoResponseBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewDisplayBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ProductDataRepository implements ProductRepository {

    /**
     * Supplies the cloud and local module stores. Each public method asks it for a store instead
     * of keeping one in a field.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;
    /**
     * Source of the caching store that only getProducts reads from and writes to.
     */
    private final CachingDataSourceFactory mCachingDataSourceFactory;
    /**
     * Converts in both directions between product domain objects and product data entities. It is
     * overloaded, so the argument type picks the conversion.
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;
    /**
     * Maps AppBiz to the AppEntityData that almost every remote call sends.
     */
    private final AppEntityDataMapper mAppEntityDataMapper;
    /**
     * Maps UserBiz to UserData, and in submitReview also converts the SuccessEntity reply into a
     * SuccessBiz.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;
    /**
     * Used only by reloadProduct, to map the cart selection out and to map the returned selection
     * back.
     */
    private final OnlineCartEntityDataMapper mOnlineCartEntityDataMapper;
    /**
     * File-backed store holding the recent-search list under the RECENT_SEARCH key.
     */
    private final FileDataSource mFileDataSource;
    /**
     * Encodes and decodes the recent-search list as JSON.
     */
    private final Gson mGson;

    /**
     * Only stores the injected collaborators; no store is created and nothing is read or written
     * here.
     */
    @Inject
    public ProductDataRepository(ModuleDataSourceFactory moduleDataSourceFactory,
                                 CachingDataSourceFactory cachingDataSourceFactory,
                                 ProductEntityDataMapper productEnityDataMapper,
                                 AppEntityDataMapper appEntityDataMapper,
                                 UserEntityDataMapper userEntityDataMapper,
                                 OnlineCartEntityDataMapper onlineCartEntityDataMapper,
                                 FileDataSource fileDataSource,
                                 Gson gson) {
        this.mModuleDataSourceFactory = moduleDataSourceFactory;
        this.mCachingDataSourceFactory = cachingDataSourceFactory;
        this.mProductEntityDataMapper = productEnityDataMapper;
        this.mAppEntityDataMapper = appEntityDataMapper;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mOnlineCartEntityDataMapper = onlineCartEntityDataMapper;
        this.mFileDataSource = fileDataSource;
        this.mGson = gson;
    }

    /**
     * Always goes to the cloud store, with no caching. The filter is converted with transform2, a
     * separate overload from the transform used by getProducts and the V2 list methods, so
     * changing one mapping does not change the other.
     */
    @Override
    public Observable<ProductDataListBiz> search(AppBiz app, UserBiz user, ProductFilterBiz filter) {
        final ModuleDataStore cloudModuleDataStore
                = this.mModuleDataSourceFactory.createCloudDataStore();

        final ItemFilterData itemFilterEntity =
                this.mProductEntityDataMapper.transform2(filter);

        final AppEntityData appEntity = mAppEntityDataMapper.transform(app);
        final UserData userData = mUserEntityDataMapper.transform(user);

        // The inputs are mapped eagerly when search is called; only the response conversion below
        // waits for an emission.
        final Observable<ResponseGetProductListData> responseGetProductList =
                cloudModuleDataStore.getModuleCatalogueItems(appEntity, userData, itemFilterEntity);

        // Each response is converted to ProductDataListBiz as it is emitted; an error from the
        // store passes through map to the subscriber unchanged.
        return responseGetProductList.map(response -> mProductEntityDataMapper.transform(response));
    }

    /**
     * Cache-first load. The caching store is read with app and filter only, and the cloud store,
     * which also gets the user, is called only when the cache emits null.
     */
    @Override
    public Observable<ProductDataListBiz> getProducts(AppBiz app, UserBiz user, ProductFilterBiz filter) {
        final ModuleDataStore cloudModuleDataStore
                = this.mModuleDataSourceFactory.createCloudDataStore();

        // The user is never passed to the caching store, so its read and its save take only app
        // and filter as arguments.
        final CachingDataStore cachingDataStore = this.mCachingDataSourceFactory
                .createCachingDataDatabaseStore();

        // Uses transform, not the transform2 overload that search uses.
        final ItemFilterData itemFilterEntity =
                this.mProductEntityDataMapper.transform(filter);

        final AppEntityData appEntity = mAppEntityDataMapper.transform(app);
        final UserData userData = mUserEntityDataMapper.transform(user);

        return cachingDataStore.getModuleCatalogueItems(appEntity, itemFilterEntity)
                .flatMap(responseGetProductList -> {
                            // A null emission means a cache miss. Any non-null response counts as
                            // a hit, whatever it holds, and skips the network.
                            if (responseGetProductList == null) {
                                // On a miss the network result is saved before anything reaches
                                // the caller. The map after saveProductData ignores the save's
                                // value and converts the network response, so data is emitted only
                                // once the save emits, and a failed save fails the whole call.
                                return cloudModuleDataStore
                                        .getModuleCatalogueItems(appEntity, userData, itemFilterEntity)
                                        .flatMap(getProductsResponse -> cachingDataStore
                                                .saveProductData(appEntity, itemFilterEntity, getProductsResponse)
                                                .map(success -> mProductEntityDataMapper.transform(getProductsResponse)));
                            } else {
                                // Cache hit: the stored response is converted at once and wrapped,
                                // with no network call.
                                return Observable.just(mProductEntityDataMapper.transform(responseGetProductList));
                            }
                        }
                );
    }

    /**
     * Reads one product by id from the local store; nothing is fetched over the network here.
     */
    @Override
    public Observable<ProductBiz> getProductDetails(String productId) {
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createLocalDataStore();

        final Observable<ProductItemData> moduleCatalogueItem =
                moduleDataStore.getModuleCatalogueItem(productId);

        return moduleCatalogueItem.map(productItemData -> mProductEntityDataMapper.transform(productItemData));
    }

    /**
     * Lists products from the cloud store through the V2 call. The store takes its arguments in
     * the order app, filter, user, which differs from this method's own order.
     */
    @Override
    public Observable<ProductDataListBiz> getProductListV2(AppBiz app, ProductFilterBiz filter,
                                                           UserBiz userBiz) {
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createCloudDataStore();
        ItemFilterData itemFilterData = mProductEntityDataMapper.transform(filter);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(app);
        UserData userData = mUserEntityDataMapper.transform(userBiz);

        // flatMap over Observable.just gives the same single converted value per response that a
        // plain map would.
        return moduleDataStore.getProductListV2(appEntityData, itemFilterData, userData)
                .flatMap(response -> Observable.just(mProductEntityDataMapper.transform(response)));
    }

    /**
     * Fetches full product details for productId remotely; the V2 response has its own transform
     * overload.
     */
    @Override
    public Observable<ProductBiz> getProductDetailsV2(AppBiz app, String productId,
                                                      UserBiz userBiz) {
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(app);
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        final Observable<ResponseGetProductDetailsV2> observableProductDetails =
                moduleDataStore.getProductDetailsV2(appEntityData, productId, userData);

        return observableProductDetails.map(response -> mProductEntityDataMapper.transform(response));
    }

    /**
     * Same inputs as getProductListV2, but calls the store's search variant; the result is
     * converted with the ResponseGetProductListV2 overload.
     */
    @Override
    public Observable<ProductDataListBiz> searchProductListV2(AppBiz app, ProductFilterBiz filter,
                                                              UserBiz userBiz) {
        ModuleDataStore moduleDataStore
                = this.mModuleDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(app);
        ItemFilterData itemFilterEntity =
                this.mProductEntityDataMapper.transform(filter);
        UserData userData = mUserEntityDataMapper.transform(userBiz);

        Observable<ResponseGetProductListV2> observableProductList =
                moduleDataStore.searchProductListV2(appEntityData, itemFilterEntity, userData);

        return observableProductList.map(response -> mProductEntityDataMapper.transform(response));
    }

    /**
     * Reads all locally held products for a module id and converts the whole list in one call.
     */
    @Override
    public Observable<List<ProductBiz>> getProductsByModuleId(String moduleId) {
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createLocalDataStore();
        Observable<List<ProductItemData>> productsByModuleId =
                moduleDataStore.getProductsByModuleId(moduleId);

        return productsByModuleId.map(productItemList ->
                mProductEntityDataMapper.transform(productItemList));
    }

    /**
     * Reads the locally held temporary products for one module and category.
     */
    @Override
    public Observable<List<ProductBiz>> getTemporaryProducts(String moduleId, int categoryId) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        Observable<List<ProductItemData>> jmProductObservable =
                moduleDataStore.getTemporaryProductData(moduleId, categoryId);

        return jmProductObservable.flatMap(productItemEntities -> {
                    // A null list and an empty list both become a single null emission, not an
                    // empty list, so subscribers have to check for null. RxJava 1 lets just carry
                    // null.
                    if (productItemEntities != null && !productItemEntities.isEmpty()) {
                        return Observable.just(mProductEntityDataMapper.transform(productItemEntities));
                    } else {
                        return Observable.just(null);
                    }
                }
        );
    }

    /**
     * Suggestion lookup from a SearchSuggestionBiz that bundles the user and the typed key. The
     * user is mapped without a null check, unlike the overload below.
     */
    @Override
    public Observable<List<String>> getSearchSuggestion(AppBiz appBiz,
                                                        SearchSuggestionBiz searchSuggestionBiz) {
        // Held here as ModuleDataCloudStore, the type on which getSearchSuggestion is called.
        ModuleDataCloudStore moduleDataCloudStore =
                this.mModuleDataSourceFactory.createCloudDataStore();
        AppEntityData appEntity = mAppEntityDataMapper.transform(appBiz);
        // A fresh fingerprint made with the no-argument constructor is sent on every call; nothing
        // in this class fills it in.
        DeviceFingerprintData fingerPrint = new DeviceFingerprintData();
        UserData user = mUserEntityDataMapper.transform(searchSuggestionBiz.getUserBiz());
        String query = searchSuggestionBiz.getKey();

        Observable<ResponseGetSearchSuggestion> suggestionObservable
                = moduleDataCloudStore.getSearchSuggestion(appEntity, user, fingerPrint, query);

        // Only the keyword list is kept from the response.
        return suggestionObservable.map(ResponseGetSearchSuggestion::getKeywords);
    }

    /**
     * Overload for callers holding the user and keywords separately. A null userBiz is allowed and
     * reaches the store as a null user.
     */
    @Override
    public Observable<List<String>> getSearchSuggestion(AppBiz appBiz, UserBiz userBiz,
                                                        String keywords) {
        ModuleDataCloudStore moduleDataCloudStore =
                this.mModuleDataSourceFactory.createCloudDataStore();
        AppEntityData appEntity = mAppEntityDataMapper.transform(appBiz);
        DeviceFingerprintData fingerprint = new DeviceFingerprintData();
        UserData user = null;
        if (userBiz != null) {
            user = mUserEntityDataMapper.transform(userBiz);
        }
        String query = keywords;

        Observable<ResponseGetSearchSuggestion> suggestionObservable
                = moduleDataCloudStore.getSearchSuggestion(appEntity, user, fingerprint, query);

        return suggestionObservable.map(ResponseGetSearchSuggestion::getKeywords);
    }

    /**
     * Reads the string stored under RECENT_SEARCH and decodes it as a JSON array of strings.
     */
    @Override
    public Observable<List<String>> getRecentSearches() {

        return this.mFileDataSource.get("RECENT_SEARCH")
                .flatMap(json -> {
                    // The anonymous TypeToken subclass keeps the generic List<String> type at
                    // runtime, which List.class would lose to erasure, so Gson builds a list of
                    // strings.
                    Type customType = new TypeToken<List<String>>() {
                    }.getType();
                    // The stored value is cast to String, so get must hand back a String for this
                    // key. A cast failure, or invalid JSON making Gson throw JsonSyntaxException,
                    // is thrown inside flatMap and reaches the subscriber as an error.
                    List<String> result = mGson.fromJson((String) json, customType);
                    return Observable.just(result);
                });
    }

    /**
     * Replaces the whole recent-search list. Any existing file is evicted, then the new list is
     * written as JSON under the same key, so callers pass the full list to keep, not one new
     * entry.
     */
    @Override
    public Observable<Boolean> saveRecentSearches(List<String> recents) {
        // The existence check and the evictFile call are made when this method runs, not when the
        // returned Observable is subscribed to.
        if (mFileDataSource.isFileExist("RECENT_SEARCH")) {
            mFileDataSource.evictFile("RECENT_SEARCH");
        }
        Type customType = new TypeToken<List<String>>() {
        }.getType();
        // A null list serializes to the JSON text null, which getRecentSearches decodes back to a
        // null list.
        String jsonKey = mGson.toJson(recents, customType);
        // The Boolean from the file store's put is returned as it is, so success is whatever that
        // store reports.
        return this.mFileDataSource.put("RECENT_SEARCH", jsonKey);
    }

    /**
     * Fetches how reviews are displayed for a product; only the app and product id are sent, no
     * user.
     */
    @Override
    public Observable<ReviewDisplayBiz> getReviewsDisplay(AppBiz appBiz, String productId) {
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        Observable<ResponseGetReviewDisplay> reviewsDisplayResponse =
                moduleDataStore.getReviewsDisplay(appEntityData, productId);

        // Review responses go through the transforms overload, not transform.
        return reviewsDisplayResponse.map(response -> mProductEntityDataMapper.transforms(response));
    }

    /**
     * Fetches a product's review settings remotely, again with app and product id only.
     */
    @Override
    public Observable<ReviewSettingBiz> getReviewsSettings(AppBiz appBiz, String productId) {
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        Observable<ResponseGetReviewSetting> reviewSettingResponse =
                moduleDataStore.getReviewsSettings(appEntityData, productId);

        return reviewSettingResponse.map(response -> mProductEntityDataMapper.transforms(response));
    }

    /**
     * Posts a list of reviews for one product on behalf of the user.
     */
    @Override
    public Observable<SuccessBiz> submitReview(AppBiz appBiz, UserBiz userBiz,
                                               List<ReviewItemBiz> reviews,
                                               String productId) {
        AppEntityData appEntity = mAppEntityDataMapper.transform(appBiz);
        UserData userData = this.mUserEntityDataMapper.transform(userBiz);
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createCloudDataStore();

        // The whole review list is converted before the store is called.
        List<ReviewItemData> reviewItemDataList =
                mProductEntityDataMapper.transformReviewBizList(reviews);

        Observable<SuccessEntity> submitReviewResponse = moduleDataStore.submitReview(appEntity,
                userData, reviewItemDataList, productId);

        // The user mapper converts the reply; its overload turns a SuccessEntity into a
        // SuccessBiz.
        return submitReviewResponse.map(mUserEntityDataMapper::transform);
    }

    /**
     * Loads the products of one look book page. A null userBiz is allowed and is sent as a null
     * user.
     */
    @Override
    public Observable<List<ProductBiz>> getProductOfLookBook(AppBiz appBiz, UserBiz userBiz,
                                                             String lookBookId, String pageId) {

        AppEntityData appEntity = mAppEntityDataMapper.transform(appBiz);
        UserData user = null;
        if (userBiz != null) {
            user = mUserEntityDataMapper.transform(userBiz);
        }
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createCloudDataStore();
        // Only the response's product list is kept and converted with transformProductsV2.
        return moduleDataStore.getProductOfLookBook(appEntity, user, lookBookId, pageId)
                .map(responseGetProductOfLookBook ->
                        mProductEntityDataMapper
                                .transformProductsV2(responseGetProductOfLookBook.getProducts()));
    }

    /**
     * Reloads a product for a given cart selection and returns it with the chosen options already
     * marked. Both ids go to the store: the parent id replaces the id inside the sent product
     * data, while the selected product's id travels as a separate argument.
     */
    @Override
    public Observable<ProductBiz> reloadProduct(AppBiz appBiz, UserBiz userBiz,
                                                ProductBiz productBiz,
                                                CartItemSelectionBiz itemSelectionBiz,
                                                String parentProductId) {

        AppEntityData appEntity = mAppEntityDataMapper.transform(appBiz);
        UserData user = null;
        if (userBiz != null) {
            user = mUserEntityDataMapper.transform(userBiz);
        }
        ProductItemData product = mProductEntityDataMapper.transform(productBiz);
        CartItemSelectionData selection = mOnlineCartEntityDataMapper.transform(itemSelectionBiz);
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createCloudDataStore();
        // productBiz must be non-null because its id is read here; this keeps the selected
        // product's id before the outgoing data is given the parent id.
        String selectedProductId = productBiz.getId();
        // From here the sent ProductItemData carries parentProductId, and selectedProductId names
        // the selected product.
        product.set_id(parentProductId);
        return moduleDataStore.reloadProduct(appEntity, user, product, selection, selectedProductId)
                .map(responseReloadProduct -> {
                    // The reply carries both a full product and a selection; both are needed to
                    // restore the chosen options.
                    ProductFullData productFullData = responseReloadProduct.getProduct();
                    CartItemSelectionData selectionData = responseReloadProduct.getItemSelection();

                    ProductBiz productBiz1 = mProductEntityDataMapper.transformV2(productFullData);
                    CartItemSelectionBiz selectionBiz1 = mOnlineCartEntityDataMapper
                            .transform(selectionData);
                    // mapperSelected edits productBiz1 in place, setting selected flags, input
                    // values and quantities from selectionBiz1, so it has to run before the
                    // product is returned.
                    mapperSelected(productBiz1, selectionBiz1);

                    return productBiz1;
                });
    }

    /**
     * Related, up-sell and cross-sell lists all come from the cloud store as ProductFullData and
     * go through the list overload of transformV2. The user is mapped without a null check, unlike
     * getProductOfLookBook and reloadProduct.
     */
    @Override
    public Observable<List<ProductBiz>> getRelated(String productId, AppBiz appBiz, UserBiz userBiz) {
        AppEntityData appEntity = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createCloudDataStore();
        Observable<List<ProductFullData>> relatedObservable =
                moduleDataStore.getRelated(productId, appEntity, user);

        return relatedObservable.map(productFullList ->
                mProductEntityDataMapper.transformV2(productFullList));
    }

    /**
     * Same flow as getRelated, calling the store's up-sell request for productId.
     */
    @Override
    public Observable<List<ProductBiz>> getUpSell(String productId, AppBiz appBiz, UserBiz userBiz) {
        AppEntityData appEntity = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createCloudDataStore();
        Observable<List<ProductFullData>> upSellObservable =
                moduleDataStore.getUpSell(productId, appEntity, user);

        return upSellObservable.map(productFullList ->
                mProductEntityDataMapper.transformV2(productFullList));
    }

    /**
     * Cross-sell takes no product id; only app and user are sent.
     */
    @Override
    public Observable<List<ProductBiz>> getCrossSell(AppBiz appBiz, UserBiz userBiz) {
        AppEntityData appEntity = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createCloudDataStore();
        Observable<List<ProductFullData>> crossSellObservable =
                moduleDataStore.getCrossSell(appEntity, user);

        return crossSellObservable.map(productFullList ->
                mProductEntityDataMapper.transformV2(productFullList));
    }

    /**
     * Uploads the file at path to uploadURL through the cloud store, passing apiVersion and
     * passKey along untouched, and converts the reply with transformPhoto.
     */
    @Override
    public Observable<PhotoResponseBiz> uploadPhoto(String apiVersion, String passKey,
                                                    String path, String uploadURL) {
        ModuleDataStore moduleDataStore =
                this.mModuleDataSourceFactory.createCloudDataStore();

        Observable<PhotoResponseData> photoResponse =
                moduleDataStore.uploadPhoto(apiVersion, passKey, path, uploadURL);

        return photoResponse.map(response -> mProductEntityDataMapper.transformPhoto(response));
    }

    /**
     * Restores a cart selection onto a freshly loaded product by setting flags on its nested
     * option objects in place. The branch is chosen by product type, compared without case:
     * configurable_scp, configurable and configurable_lp match super attributes and custom
     * options; simple matches custom options; bundle matches custom options plus bundle
     * quantities; grouped and any other type change nothing. Flags are only set to true, never
     * cleared. getType and itemSelectionBiz must be non-null, since methods are called on them
     * directly.
     */
    private void mapperSelected(ProductBiz productBiz,
                                CartItemSelectionBiz itemSelectionBiz) {
        String type = productBiz.getType();
        Map<String, List<String>> bundleOption = itemSelectionBiz.getBundleOption();
        Map<String, List<String>> bundleOptionQty = itemSelectionBiz.getBundleOptionQty();
        Map<String, String> superAttribute = itemSelectionBiz.getSuperAttribute();
        Map<String, List<String>> options = itemSelectionBiz.getOptions();
        itemSelectionBiz.getGroupedProducts();

        // Super attributes map an attribute id string to one chosen option id string. Example:
        // superAttribute {"93": "52"} and attribute 93 holding options 51 and 52 mark only option
        // 52. An attribute id missing from the map looks up null, and equalsIgnoreCase(null) is
        // false, so nothing there is marked.
        if (type.equalsIgnoreCase("configurable_scp")) {
            if (superAttribute != null && !superAttribute.isEmpty()) {
                List<SCAttributeBiz> attributeBizs = productBiz.getConfigurableAttributes();
                if (attributeBizs != null && !attributeBizs.isEmpty()) {
                    for (SCAttributeBiz attributeBiz : attributeBizs) {
                        List<SCOptionBiz> optionBizs = attributeBiz.getOptions();
                        // getOptions is iterated without a null check, so every configurable
                        // attribute must carry an option list.
                        for (SCOptionBiz optionBiz : optionBizs) {
                            if (String.valueOf(optionBiz.getId())
                                    .equalsIgnoreCase(superAttribute.get(String.valueOf(attributeBiz.getId())))) {
                                optionBiz.setSelected(true);
                            }
                        }
                    }
                }
            }

            // Custom options map an option id to its list of chosen values. For each selection and
            // each value, a matching valueId marks the selection; failing that, the types field,
            // area, date, date_time and time copy the value in and mark it. Example: field option
            // 7 with one selection (valueId 12) and options {"7": ["hello"]}: 12 does not match,
            // so the selection gets input value hello and is selected. With several values each
            // one is written in turn, so the last stays.
            if (options != null && !options.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz optionBiz : simpleOptionBizs) {
                        // getOptionId is passed to get as it is, so it must equal one of the map's
                        // String keys for the lookup to hit.
                        List<String> selectionIds = options.get(optionBiz.getOptionId());
                        String inputType = optionBiz.getInputType();
                        if (selectionIds != null && !selectionIds.isEmpty()) {
                            List<SimpleSelectionBiz> selectionBizs = optionBiz.getSelections();
                            for (SimpleSelectionBiz selectionBiz : selectionBizs) {
                                for (String selectionId : selectionIds) {
                                    // getValueId is called on directly, so every selection needs a
                                    // non-null value id.
                                    if (selectionBiz.getValueId().equalsIgnoreCase(selectionId)) {
                                        selectionBiz.setSelected(true);
                                    } else if ("field".equalsIgnoreCase(inputType)
                                            || "area".equalsIgnoreCase(inputType)
                                            || "date".equalsIgnoreCase(inputType)
                                            || "date_time".equalsIgnoreCase(inputType)
                                            || "time".equalsIgnoreCase(inputType)) {
                                        selectionBiz.setInputValue(selectionId);
                                        selectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } else if (type.equalsIgnoreCase("grouped")) {
            // Grouped products have no selections to restore.
        } else if (type.equalsIgnoreCase("configurable")
                || type.equalsIgnoreCase("configurable_lp")) {
            // Unlike configurable_scp, both the associated attributes and the configurable
            // attributes are checked against the same super-attribute map, so a product holding
            // both lists gets matches marked in each.
            if (superAttribute != null && !superAttribute.isEmpty()) {
                List<AssociatedAttributeBiz> associatedAttributes =
                        productBiz.getAssociatedAttributes();
                if (associatedAttributes != null && !associatedAttributes.isEmpty()) {
                    for (AssociatedAttributeBiz associated : associatedAttributes) {
                        List<AttributeValueBiz> attributeValues = associated.getValueList();
                        for (AttributeValueBiz valueBiz : attributeValues) {
                            if (String.valueOf(valueBiz.getId())
                                    .equalsIgnoreCase(superAttribute.get(String.valueOf(associated.getId())))) {
                                valueBiz.setSelected(true);
                            }
                        }
                    }
                }

                // Still inside the super-attribute check, so this list is skipped when no super
                // attributes were sent.
                List<SCAttributeBiz> attributeBizs = productBiz.getConfigurableAttributes();
                if (attributeBizs != null && !attributeBizs.isEmpty()) {
                    for (SCAttributeBiz attributeBiz : attributeBizs) {
                        List<SCOptionBiz> optionBizs = attributeBiz.getOptions();
                        for (SCOptionBiz optionBiz : optionBizs) {
                            if (String.valueOf(optionBiz.getId())
                                    .equalsIgnoreCase(superAttribute.get(String.valueOf(attributeBiz.getId())))) {
                                optionBiz.setSelected(true);
                            }
                        }
                    }
                }
            }

            // Same custom-option matching as in the configurable_scp branch; a change to the rule
            // has to be made in every copy.
            if (options != null && !options.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz optionBiz : simpleOptionBizs) {
                        List<String> selectionIds = options.get(optionBiz.getOptionId());
                        String inputType = optionBiz.getInputType();
                        if (selectionIds != null && !selectionIds.isEmpty()) {
                            List<SimpleSelectionBiz> selectionBizs = optionBiz.getSelections();
                            for (SimpleSelectionBiz selectionBiz : selectionBizs) {
                                for (String selectionId : selectionIds) {
                                    if (selectionBiz.getValueId().equalsIgnoreCase(selectionId)) {
                                        selectionBiz.setSelected(true);
                                    } else if ("field".equalsIgnoreCase(inputType)
                                            || "area".equalsIgnoreCase(inputType)
                                            || "date".equalsIgnoreCase(inputType)
                                            || "date_time".equalsIgnoreCase(inputType)
                                            || "time".equalsIgnoreCase(inputType)) {
                                        selectionBiz.setInputValue(selectionId);
                                        selectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } else if (type.equalsIgnoreCase("simple")) {
            // Simple products restore custom options only; super attributes and the bundle maps
            // are ignored.
            if (options != null && !options.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz optionBiz : simpleOptionBizs) {
                        List<String> selectionIds = options.get(optionBiz.getOptionId());
                        String inputType = optionBiz.getInputType();
                        if (selectionIds != null && !selectionIds.isEmpty()) {
                            List<SimpleSelectionBiz> selectionBizs = optionBiz.getSelections();
                            for (SimpleSelectionBiz selectionBiz : selectionBizs) {
                                for (String selectionId : selectionIds) {
                                    if (selectionBiz.getValueId().equalsIgnoreCase(selectionId)) {
                                        selectionBiz.setSelected(true);
                                    } else if ("field".equalsIgnoreCase(inputType)
                                            || "area".equalsIgnoreCase(inputType)
                                            || "date".equalsIgnoreCase(inputType)
                                            || "date_time".equalsIgnoreCase(inputType)
                                            || "time".equalsIgnoreCase(inputType)) {
                                        selectionBiz.setInputValue(selectionId);
                                        selectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } else if (type.equalsIgnoreCase("bundle")) {
            // Bundles restore custom options first, then the per-option quantities below.
            if (options != null && !options.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz optionBiz : simpleOptionBizs) {
                        List<String> selectionIds = options.get(optionBiz.getOptionId());
                        String inputType = optionBiz.getInputType();
                        if (selectionIds != null && !selectionIds.isEmpty()) {
                            List<SimpleSelectionBiz> selectionBizs = optionBiz.getSelections();
                            for (SimpleSelectionBiz selectionBiz : selectionBizs) {
                                for (String selectionId : selectionIds) {
                                    if (selectionBiz.getValueId().equalsIgnoreCase(selectionId)) {
                                        selectionBiz.setSelected(true);
                                    } else if ("field".equalsIgnoreCase(inputType)
                                            || "area".equalsIgnoreCase(inputType)
                                            || "date".equalsIgnoreCase(inputType)
                                            || "date_time".equalsIgnoreCase(inputType)
                                            || "time".equalsIgnoreCase(inputType)) {
                                        selectionBiz.setInputValue(selectionId);
                                        selectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Both maps must be present; if either is null, no quantity is restored.
            // getBundleOptions is iterated without a null check, so the product must have a bundle
            // option list.
            if (bundleOption != null && bundleOptionQty != null) {
                List<BundleOptionBiz> optionBizs = productBiz.getBundleOptions();
                for (BundleOptionBiz optionBiz : optionBizs) {
                    List<BundleSelectionBiz> selectionBizs = optionBiz.getSelections();
                    // Both maps are keyed by the bundle option id as a string, each holding a list
                    // for that option.
                    List<String> selectionOptionId =
                            bundleOption.get(String.valueOf(optionBiz.getOptionId()));
                    List<String> selectionOptionQty =
                            bundleOptionQty.get(String.valueOf(optionBiz.getOptionId()));
                    if (selectionOptionId != null && !selectionOptionId.isEmpty()) {
                        if (selectionBizs != null && !selectionBizs.isEmpty()) {
                            for (BundleSelectionBiz selectionBiz : selectionBizs) {
                                // Example: bundleOption {"3": ["15"]}, bundleOptionQty {"3":
                                // ["15:2"]} and option 3 holding selection 15: isContains finds
                                // 15, getQuantity returns 2, and the input quantity becomes 2.
                                if (isContains(String.valueOf(selectionBiz.getSelectionId()),
                                        selectionOptionId)) {
                                    int qty =
                                            getQuantity(String.valueOf(selectionBiz.getSelectionId()),
                                                    selectionOptionQty);
                                    // getQuantity gives -1 when no entry matches, and a stored 0
                                    // also fails this test, so in both cases the selection keeps
                                    // the quantity it arrived with.
                                    if (qty > 0) {
                                        selectionBiz.setInputQuantity(qty);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Case-insensitive linear search for id. A null or empty list gives false, a null entry never
     * matches, and id itself must be non-null.
     */
    private boolean isContains(String id, List<String> selectionOptionId) {
        if (selectionOptionId != null && !selectionOptionId.isEmpty()) {
            for (String selectionId : selectionOptionId) {
                if (id.equalsIgnoreCase(selectionId)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Entries are "id:quantity"; returns -1 when no entry matches.
    private int getQuantity(String id, List<String> selectionOptionQty) {
        // A null list returns -1 just like a missing id, so callers cannot tell the two apart.
        if (selectionOptionQty == null) {
            return -1;
        }
        for (String ids : selectionOptionQty) {
            // The regex [:] matches one colon, so "15:2" splits into 15 and 2, and the first part
            // is compared without case; the first matching entry wins. A matching entry with no
            // colon has no second part and throws ArrayIndexOutOfBoundsException, a non-numeric
            // quantity makes parseInt throw NumberFormatException, and a null entry throws
            // NullPointerException. Inside reloadProduct's map, any of these reaches the
            // subscriber as an error.
            if (ids.split("[:]")[0].equalsIgnoreCase(id)) {
                return Integer.parseInt(ids.split("[:]")[1]);
            }
        }
        return -1;
    }
}
