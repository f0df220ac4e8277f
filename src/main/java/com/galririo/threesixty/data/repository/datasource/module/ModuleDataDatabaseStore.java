/*
 * Serves module and product records from the local database through DatabaseApi, turning stored
 * ModuleDataServerData records into ModuleData with ModuleEntityDataMapper, and writes the module
 * list from an app registration response back into it. Read methods either return the DatabaseApi
 * Observable as is or map each emitted value through the mapper. The three saveModuleData
 * overloads run two database writes over the same module list and merge the results with zipWith.
 * getTemporaryProductData first copies a stored temporary module's products into the store, then
 * queries them by module and category. The remaining interface operations throw
 * UnsupportedOperationException when called.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.db.DatabaseApi;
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
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductOfLookBook;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseReloadProduct;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * All state is the four final fields set in the constructor, so behaviour depends only on the
 * DatabaseApi and mapper passed in.
 */
public class ModuleDataDatabaseStore implements ModuleDataStore {

    private final Context mContext;
    /**
     * Used only by saveModuleData(String) to parse raw JSON.
     */
    private final Gson mGson;
    private final DatabaseApi mDatabaseApi;
    private final ModuleEntityDataMapper mModuleEntityDataMapper;

    public ModuleDataDatabaseStore(Context context,
            DatabaseApi databaseApi,
            ModuleEntityDataMapper moduleEntityDataMapper) {
        mContext = context;
        // A default Gson instance is created here rather than injected, so field naming and type
        // adapters are Gson's defaults.
        mGson = new Gson();
        mDatabaseApi = databaseApi;
        mModuleEntityDataMapper = moduleEntityDataMapper;
    }

    @Override
    public Observable<ResponseGetProductListData> getModuleCatalogueItems(
            AppEntityData appEntityData, UserData userEntity,
            ItemFilterData itemFilterData) {
        // The exception is thrown as soon as the method is called, before any Observable exists.
        // It reaches the caller directly rather than through a subscriber's onError, and the same
        // holds for every other override here that throws it.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appEntityData,
            ItemFilterData itemFiltersData, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(AppEntityData appEntityData,
            String productId, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(AppEntityData appEntityData,
            ItemFilterData itemFiltersData, UserData userData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ProductItemData> getModuleCatalogueItem(String itemId) {
        // Pure delegation: what is emitted for an unknown id is decided by DatabaseApi, not here.
        return mDatabaseApi.getCatalogueItemById(itemId);
    }

    @Override
    public Observable<List<ModuleData>> getAppModuleByType(String moduleType) {
        final Observable<List<ModuleDataServerData>> moduleObservable = mDatabaseApi.getModuleDataByType(
                moduleType);
        // flatMap with Observable.just acts like map here: each emitted list becomes one new list
        // of the same size and order, and an empty list yields an empty list. An exception thrown
        // inside the lambda, including one from the mapper, is delivered to subscribers as
        // onError.
        return moduleObservable.flatMap(moduleDataServerEntityList -> {
            final List<ModuleData> moduleEntityList = new ArrayList<>();
            ModuleData mainMenuModule;
            for (ModuleDataServerData moduleDataServerEntity : moduleDataServerEntityList) {
                // The mapper is called once per stored record, so three stored records give three
                // ModuleData entries in the same order.
                mainMenuModule = mModuleEntityDataMapper.transform(moduleDataServerEntity);
                moduleEntityList.add(mainMenuModule);
            }

            return Observable.just(moduleEntityList);
        });
    }

    @Override
    public Observable<ModuleData> getModuleById(String moduleId) {
        Observable<ModuleDataServerData> moduleObservable = mDatabaseApi.getModuleDataById(moduleId);
        return moduleObservable.map(moduleDataServerEntity -> {
            ModuleData moduleEntity = null;
            // When the database emits null for a missing module, null is emitted onward unchanged.
            // Subscribers must therefore handle a null ModuleData rather than expect an error or
            // an empty stream.
            if (moduleDataServerEntity != null) {
                moduleEntity = mModuleEntityDataMapper.transform(moduleDataServerEntity);
            }

            return moduleEntity;
        });
    }

    @Override
    public Observable<Boolean> saveModuleData(String appDataJson) {
        // The anonymous TypeToken subclass captures the type at runtime. For this non-generic
        // class it is equivalent to RegisterAppResponseData.class.
        final Type customType = new TypeToken<RegisterAppResponseData>() {
        }.getType();

        // Parsing happens synchronously at call time. Malformed JSON therefore throws from this
        // method itself, not through the returned Observable.
        final RegisterAppResponseData registerAppResponseData = mGson.fromJson(appDataJson,
                customType);
        // getAppData() is dereferenced without a check, so the JSON must contain app data for this
        // call to succeed.
        List<ModuleDataServerData> moduleDataServerEntityList = registerAppResponseData.getAppData()
                .getModules();
        Observable<Boolean> saveModuleDataObservable = mDatabaseApi.saveModuleData(
                moduleDataServerEntityList);
        Observable<Boolean> saveProductDataObservable = mDatabaseApi.saveProductModuleAndItemData(
                moduleDataServerEntityList);
        // zipWith pairs the first emission of each write and keeps only the product result. For
        // example, module save true and product save false emits false. An error from either write
        // errors the result, and if either completes without emitting, nothing is emitted.
        return saveModuleDataObservable.zipWith(saveProductDataObservable,
                (saveModuleResult, saveProductResult) -> saveProductResult);
    }

    @Override
    public Observable<Boolean> saveModuleData(RegisterAppResponseData responseEntity) {
        // Same two writes and zip as the JSON overload, minus the parsing step; responseEntity and
        // its app data must be non-null.
        List<ModuleDataServerData> moduleDataServerEntityList = responseEntity.getAppData()
                .getModules();
        Observable<Boolean> saveModuleDataObservable = mDatabaseApi.saveModuleData(
                moduleDataServerEntityList);
        Observable<Boolean> saveProductDataObservable = mDatabaseApi.saveProductModuleAndItemData(
                moduleDataServerEntityList);
        return saveModuleDataObservable.zipWith(saveProductDataObservable,
                (saveModuleResult, saveProductResult) -> saveProductResult);
    }

    @Override
    public Observable<Boolean> saveModuleData(ResponseRegisterApp responseRegisterApp) {
        // Identical steps for the network response type, so the combined result again reflects
        // only saveProductModuleAndItemData.
        List<ModuleDataServerData> moduleDataServerEntityList = responseRegisterApp.getAppData()
                .getModules();
        Observable<Boolean> saveModuleDataObservable = mDatabaseApi.saveModuleData(
                moduleDataServerEntityList);
        Observable<Boolean> saveProductDataObservable = mDatabaseApi.saveProductModuleAndItemData(
                moduleDataServerEntityList);
        return saveModuleDataObservable.zipWith(saveProductDataObservable,
                (saveModuleResult, saveProductResult) -> saveProductResult);
    }

    @Override
    public Observable<List<ModuleData>> getModuleListByIds(List<String> moduleIds) {
        // Uses map directly, unlike getAppModuleByType. The order of the result follows what
        // getModulesByIds emits, not necessarily the order of moduleIds.
        return mDatabaseApi.getModulesByIds(moduleIds).map(moduleDataServerEntityList -> {
            final List<ModuleData> moduleEntityList = new ArrayList<>();
            ModuleData moduleEntity;
            for (ModuleDataServerData moduleDataServerEntity : moduleDataServerEntityList) {
                moduleEntity = mModuleEntityDataMapper.transform(moduleDataServerEntity);
                moduleEntityList.add(moduleEntity);
            }

            return moduleEntityList;
        });
    }

    @Override
    public Observable<Boolean> clearAllModuleData() {
        return mDatabaseApi.clearAllModuleData();
    }

    @Override
    public Observable<Boolean> submitCustomerEnquiry(AppEntityData appEntityData,
            UserData userEntity, CustomerEnquiryData enquiryEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ModuleData> getUserAuthModule() {
        final Observable<ModuleDataServerData> moduleObservable = mDatabaseApi.getUserAuthModuleData();

        // Same null guard as getModuleById: a missing auth module is emitted as null.
        return moduleObservable.map(moduleDataServerEntity -> {
            ModuleData moduleEntity = null;
            if (moduleDataServerEntity != null) {
                moduleEntity = mModuleEntityDataMapper.transform(moduleDataServerEntity);
            }

            return moduleEntity;
        });
    }

    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(String moduleId) {
        // Returns the stored product rows for the module without mapping; filtering by category is
        // only done in getTemporaryProductData.
        return mDatabaseApi.getProductsByModuleId(moduleId);
    }

    @Override
    public Observable<ModuleSettingData> getModuleSettings(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingData moduleSettingData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveSortingSettings(String moduleId,
            ProductSortOptData productSortOptData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ProductSortOptData> getSortingSettings(String moduleId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductItemData>> getTemporaryProductData(String moduleId,
            int categoryId) {
        Observable<ModuleDataServerData> moduleDataServerEntityObservable = mDatabaseApi.getTemporaryProductModuleDataById(
                moduleId);
        // flatMap makes the category query depend on the outcome of the temporary-module lookup.
        // The lookup is made first, and either the query or save-then-query follows.
        return moduleDataServerEntityObservable.flatMap(entity -> {
            Observable<List<ProductItemData>> resultObservable;
            // With no temporary module stored, the products already in the database for this
            // module and category are returned unchanged.
            if (entity == null) {
                resultObservable = mDatabaseApi.getProductsByModuleAndCategory(moduleId,
                        categoryId);
            } else {
                // A temporary module exists, so its products are written before querying.
                // Otherwise the query below could return rows from before the temporary data was
                // saved.
                Observable<Boolean> saveProductsObservable = mDatabaseApi.saveTemporaryProducts(
                        entity);
                // Chaining on the save result guarantees the category query runs only after
                // saveTemporaryProducts has emitted.
                resultObservable = saveProductsObservable.flatMap(success -> {
                    if (!success) {
                        // A failed save emits a single null instead of a list. For example, save
                        // emitting false yields null and no query runs, so subscribers must check
                        // for null.
                        return Observable.just(null);
                    }

                    // After a successful save, the same module and category query as the
                    // no-temporary branch runs, so both paths return data in one shape.
                    return mDatabaseApi.getProductsByModuleAndCategory(moduleId, categoryId);
                });
            }

            return resultObservable;
        });
    }

    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(
            AppEntityData appEntityData, UserData userData,
            DeviceFingerprintData deviceFingerprintData, String keyword) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetReviewSetting> getReviewsSettings(AppEntityData appEntityData,
            String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetReviewDisplay> getReviewsDisplay(AppEntityData appEntityData,
            String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<SuccessEntity> submitReview(AppEntityData appEntityData, UserData userData,
            List<ReviewItemData> reviewItemDataList, String productId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseGetProductOfLookBook> getProductOfLookBook(
            AppEntityData appEntityData,
            UserData userData, String lookbookId, String pageId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseReloadProduct> reloadProduct(AppEntityData appEntityData,
            UserData userData, ProductItemData productItemData, CartItemSelectionData cartItemSelectionData,
            String childProductId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductFullData>> getRelated(String productId,
            AppEntityData appEntityData, UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductFullData>> getUpSell(String productId,
            AppEntityData appEntityData, UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<ProductFullData>> getCrossSell(AppEntityData appEntityData,
            UserData userEntity) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Like the other throwing overrides, no argument is read before the exception is raised.
     */
    @Override
    public Observable<PhotoResponseData> uploadPhoto(String apiVersion, String passKey,
            String path, String uploadURL) {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
