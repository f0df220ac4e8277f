/*
 * Serves module settings and product sort options from an in-memory cache reached through
 * MemoryApi, and throws UnsupportedOperationException for every other operation of the module
 * store contract. Module settings are written and read under a key made by prefixing "Module_" to
 * the module id, while sort options use the module id unchanged. Both reads flatMap the cached
 * object into a cast to the expected type and emit a single null on a miss instead of completing
 * empty. A get returns a value only after a save under the same key, and clearAllModulesSettings
 * empties the whole memory cache in one call.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductOfLookBook;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseReloadProduct;

import java.util.List;

import rx.Observable;

public class ModuleDataMemoryStore implements ModuleDataStore {

    /**
     * Prefix that makeKey puts in front of a module id, so module settings get keys of their own
     * beside the bare-id sort entries in the same MemoryApi.
     */
    private static final String MODULE_PRE_FIX = "Module_";

    private static final String SORTING_KEY = "GLOBAL_SORTING";

    private static final String SORT_OPT_KEY = "GLOBAL_SORT_OPT";

    /**
     * Single cache shared by settings and sort options; every supported method reads, writes or
     * evicts through it.
     */
    private final MemoryApi mMemoryApi;

    private final ModuleEntityDataMapper mModuleEntityDataMapper;

    public ModuleDataMemoryStore(MemoryApi memoryApi,
                                 ModuleEntityDataMapper moduleEntityDataMapper) {
        mMemoryApi = memoryApi;
        mModuleEntityDataMapper = moduleEntityDataMapper;
    }

    /**
     * Like the other unsupported members, this throws as soon as it is called, before any
     * Observable exists, so the error reaches the caller as a thrown exception and not through
     * onError.
     */
    @Override
    public Observable<ResponseGetProductListData> getModuleCatalogueItems(AppEntityData appData, UserData userData, ItemFilterData filter) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appData, ItemFilterData filter, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(AppEntityData appData, String productCode, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(AppEntityData appData, ItemFilterData filter, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ProductItemData> getModuleCatalogueItem(String itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ModuleData>> getAppModuleByType(String moduleType) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleData> getModuleById(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * None of the three saveModuleData overloads stores anything here; each throws on call.
     */
    @Override
    public Observable<Boolean> saveModuleData(String appDataJson) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(RegisterAppResponseData responseEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleData(ResponseRegisterApp responseEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ModuleData>> getModuleListByIds(List<String> moduleIds) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAllModuleData() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> submitCustomerEnquiry(AppEntityData appData, UserData customerDetails,
                                                     CustomerEnquiryData enquiryEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleData> getUserAuthModule() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Looks up "Module_" + moduleId, so it finds only objects written by saveModuleSettings and
     * not sort options saved under the bare id.
     */
    @Override
    public Observable<ModuleSettingData> getModuleSettings(String moduleId) {
        return mMemoryApi.get(makeKey(moduleId))
                .flatMap(cacheData -> {
                    // A miss becomes Observable.just(null), which RxJava 1 allows, so subscribers
                    // get one null onNext and must null-check. A hit of another type fails the
                    // cast with ClassCastException inside flatMap and arrives as onError.
                    if (cacheData != null) {
                        return Observable.just((ModuleSettingData) cacheData);
                    } else {
                        return Observable.just(null);
                    }
                });
    }

    /**
     * The key comes from the object's own module id: id "42" is stored at "Module_42". A null id
     * still forms a key, because String.format renders it as "Module_null". A null argument throws
     * NullPointerException before the cache is reached.
     */
    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingData moduleSettingData) {
        return mMemoryApi.put(makeKey(moduleSettingData.getModuleId()), moduleSettingData);
    }

    /**
     * Stored under the raw moduleId with no prefix. For id "42" the sort options sit at "42" and
     * the settings at "Module_42", so neither save overwrites the other.
     */
    @Override
    public Observable<Boolean> saveSortingSettings(String moduleId, ProductSortOptData sortOpt) {
        return mMemoryApi.put(moduleId, sortOpt);
    }

    /**
     * Must be called with the same raw id given to saveSortingSettings. A miss emits null the same
     * way as in getModuleSettings.
     */
    @Override
    public Observable<ProductSortOptData> getSortingSettings(String moduleId) {
        return mMemoryApi.get(moduleId)
                .flatMap(cacheData -> {
                    if (cacheData != null) {
                        return Observable.just((ProductSortOptData) cacheData);
                    } else {
                        return Observable.just(null);
                    }
                });
    }

    /**
     * Calls evictAll with no key filter, so it drops the sort options held in the same cache along
     * with the "Module_"-prefixed settings.
     */
    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        return mMemoryApi.evictAll();
    }

    /**
     * Temporary product data is not kept here, and this throws on call like the other unsupported
     * members.
     */
    @Override
    public Observable<List<ProductItemData>> getTemporaryProductData(String filterQuery, int pageStart) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Search suggestions are not cached here, and this throws on call.
     */
    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(AppEntityData appData, UserData userData,
                                                                       DeviceFingerprintData deviceFingerprint,
                                                                       String searchTerm) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Builds "%s%s" from the prefix and the id, for example "Module_" and "7" give "Module_7".
     * Both settings methods use it, so their keys always match.
     */
    private String makeKey(String moduleId) {
        return String.format("%s%s", MODULE_PRE_FIX, moduleId);
    }

    /**
     * Review settings and review display both throw here and have no cached form.
     */
    @Override
    public Observable<ResponseGetReviewSetting> getReviewsSettings(AppEntityData appEntityData, String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetReviewDisplay> getReviewsDisplay(AppEntityData appEntityData, String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Review submission is not handled by the memory store and throws on call.
     */
    @Override
    public Observable<SuccessEntity> submitReview(AppEntityData appData, UserData member, List<ReviewItemData> listReview, String sessionId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductOfLookBook> getProductOfLookBook(AppEntityData appEntity,
                                                                         UserData customer,
                                                                         String lookbookId, String pageId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Reloading a product throws here whatever cart selection is passed.
     */
    @Override
    public Observable<ResponseReloadProduct> reloadProduct(AppEntityData appEntity,
                                                           UserData customer, ProductItemData product,
                                                           CartItemSelectionData cartItemSelection,
                                                           String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * The related, up-sell and cross-sell lookups all throw on call.
     */
    @Override
    public Observable<List<ProductFullData>> getRelated(String currentPrdId, AppEntityData appData, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductFullData>> getUpSell(String currentPrdId, AppEntityData appData, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductFullData>> getCrossSell(AppEntityData appData, UserData customerData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Photo upload throws on call; no file paths are read.
     */
    @Override
    public Observable<PhotoResponseData> uploadPhoto(String ver, String appKey, String deviceFingerprintJson, String imagePaths) {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
