/*
 * Implements the domain module repository by asking a data source factory for one of three stores
 * on each call and converting between data entities and domain models with the injected mappers.
 * Module reads, saving and clearing of module JSON go to the local store; module settings and sort
 * options go to the memory store; customer enquiries go to the cloud store. Each method returns
 * the store's Observable, and any entity-to-model conversion runs in map or flatMap as items are
 * emitted. Apart from the injected collaborators the class holds no state, so calls may come in
 * any order.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.exception.DataCorruptionException;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataStore;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ModuleDataRepository implements ModuleRepository {

    /**
     * Supplies the store for each call; which variant is used (local, cloud or memory) is fixed
     * per method, not per instance.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;
    /**
     * Used in both directions: entities to domain modules and settings when reading, and domain
     * settings and enquiries back to data objects when writing.
     */
    private final ModuleEntityDataMapper mModuleEntityDataMapper;
    private final AppEntityDataMapper mAppEntityDataMapper;
    private final ProductEntityDataMapper mProductEntityDataMapper;
    private final UserEntityDataMapper mUserEntityDataMapper;

    /**
     * Only keeps the collaborators; no store is created until a repository method is called.
     */
    @Inject
    public ModuleDataRepository(ModuleDataSourceFactory moduleDataSourceFactory,
                                ModuleEntityDataMapper moduleEntityDataMapper,
                                AppEntityDataMapper appEntityDataMapper,
                                ProductEntityDataMapper productEntityDataMapper,
                                UserEntityDataMapper userEntityDataMapper) {
        mModuleDataSourceFactory = moduleDataSourceFactory;
        mModuleEntityDataMapper = moduleEntityDataMapper;
        mAppEntityDataMapper = appEntityDataMapper;
        mProductEntityDataMapper = productEntityDataMapper;
        mUserEntityDataMapper = userEntityDataMapper;
    }

    @Override
    public Observable<BaseModuleBiz> getAppMenu() {
        // Modules of type "MAIN_MENU" are read from the local store, the same path getModuleByType
        // uses with a fixed type.
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        return moduleDataStore.getAppModuleByType("MAIN_MENU")
                .flatMap(moduleEntityList -> {
                    // An empty menu list is treated as an error, not as null as in
                    // getModuleByType, so subscribers must handle onError rather than a null item.
                    if (moduleEntityList.isEmpty()) {
                        return Observable.error(new DataCorruptionException("Menu module is empty"));
                    } else {
                        // Only the first menu module is used
                        ModuleData moduleEntity = moduleEntityList.get(0);
                        // For example, if the store emits [menuA, menuB], only menuA is converted
                        // and emitted; menuB is ignored.
                        BaseModuleBiz baseModuleBiz = mModuleEntityDataMapper.transform(moduleEntity);
                        return Observable.just(baseModuleBiz);
                    }
                });
    }

    @Override
    public Observable<List<BaseModuleBiz>> getModulesByIds(List<String> moduleIds) {
        // A null id list returns an empty list at once, without creating or querying any store.
        if (moduleIds == null) {
            return Observable.just(new ArrayList<>());
        }

        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        // map is enough here because conversion is synchronous; a null or empty store result
        // becomes a new empty list, so this method never emits null.
        return moduleDataStore.getModuleListByIds(moduleIds).map(moduleEntityList -> {
            if (moduleEntityList == null || moduleEntityList.isEmpty()) {
                return new ArrayList<>();
            } else {
                return mModuleEntityDataMapper.transform(moduleEntityList);
            }
        });
    }

    @Override
    public Observable<BaseModuleBiz> getModuleById(String moduleId) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        // When the store emits null for an unknown id, null is passed on, so callers must check
        // the emitted module.
        return moduleDataStore.getModuleById(moduleId).flatMap(moduleEntity -> {
            if (moduleEntity == null) {
                return Observable.just(null);
            } else {
                return Observable.just(mModuleEntityDataMapper.transform(moduleEntity));
            }
        });
    }

    @Override
    public Observable<Boolean> saveAppModules(String appDataJson) {
        // The raw JSON is handed to the local store unparsed; the Boolean comes from the store's
        // save result.
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        return moduleDataStore.saveModuleData(appDataJson);
    }

    @Override
    public Observable<Boolean> clearAppModules() {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        return moduleDataStore.clearAllModuleData();
    }

    @Override
    public Observable<Boolean> submitCustomerEnquiry(AppBiz appBiz,
                                                     UserBiz userBiz,
                                                     CustomerEnquiryModuleBiz customerEnquiryModuleBiz) {
        // The only method that uses the cloud store.
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createCloudDataStore();
        // All three domain models are converted when this method is called, before subscription,
        // so mapper failures are thrown directly to the caller instead of through onError.
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        CustomerEnquiryData customerEnquiryData =
                mModuleEntityDataMapper.transform(customerEnquiryModuleBiz);
        return moduleDataStore.submitCustomerEnquiry(appEntityData, userData, customerEnquiryData);
    }

    @Override
    public Observable<BaseModuleBiz> getModuleByType(String type) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        // Same lookup as getAppMenu but with a caller-chosen type; a null or empty list emits null
        // instead of an error.
        return moduleDataStore.getAppModuleByType(type).flatMap(moduleEntities -> {
            if (moduleEntities == null || moduleEntities.isEmpty()) {
                return Observable.just(null);
            } else {
                // Only the first module of the type is used
                ModuleData moduleEntity = moduleEntities.get(0);
                BaseModuleBiz baseModuleBiz = mModuleEntityDataMapper.transform(moduleEntity);
                return Observable.just(baseModuleBiz);
            }
        });
    }

    @Override
    public Observable<BaseModuleBiz> getUserAuthModule() {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        // The auth module comes from the local store; a missing module is passed on as null rather
        // than an error.
        return moduleDataStore.getUserAuthModule().flatMap(moduleEntity -> {
            if (moduleEntity == null) {
                return Observable.just(null);
            } else {
                return Observable.just(mModuleEntityDataMapper.transform(moduleEntity));
            }
        });
    }

    @Override
    public Observable<ModuleSettingBiz> getModuleSettings(String moduleId) {
        // Settings are read from the memory store, so they live only as long as that store's
        // contents, unlike modules in the local store.
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createMemoryDataStore();
        // Unlike the other readers, there is no null branch: whatever setting entity the store
        // emits goes straight to the mapper.
        return moduleDataStore.getModuleSettings(moduleId).flatMap(moduleSettingEntity -> {
            ModuleSettingBiz moduleSettingBiz =
                    mModuleEntityDataMapper.transform(moduleSettingEntity);
            return Observable.just(moduleSettingBiz);
        });
    }

    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingBiz moduleSettingBiz) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createMemoryDataStore();
        // The setting is converted eagerly, when this method is called, before the memory store
        // save runs.
        ModuleSettingData settingData = mModuleEntityDataMapper.transform(moduleSettingBiz);
        return moduleDataStore.saveModuleSettings(settingData);
    }

    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createMemoryDataStore();
        return moduleDataStore.clearAllModulesSettings();
    }

    @Override
    public Observable<ProductSortOptBiz> getSortingSettings(String moduleId) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createMemoryDataStore();
        // A module with no stored sort option emits null instead of a converted option.
        return moduleDataStore.getSortingSettings(moduleId).flatMap(sortOpt -> {
            if (sortOpt == null) {
                return Observable.just(null);
            } else {
                ProductSortOptBiz sortOptBiz = mProductEntityDataMapper.transform(sortOpt);
                return Observable.just(sortOptBiz);
            }
        });
    }

    @Override
    public Observable<Boolean> saveSortingSettings(String moduleId, ProductSortOptBiz productSortOptBiz) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createMemoryDataStore();
        // Conversion happens at call time; the module id is passed through unchanged as the key
        // for the memory store.
        ProductSortOptData sortOptData = mProductEntityDataMapper.transform(productSortOptBiz);
        return moduleDataStore.saveSortingSettings(moduleId, sortOptData);
    }

    @Override
    public Observable<List<BaseModuleBiz>> getListModuleByType(String type) {
        ModuleDataStore moduleDataStore = mModuleDataSourceFactory.createLocalDataStore();
        // Unlike getModuleByType, every module of the type is converted and emitted as a list; a
        // null or empty result emits null, not the empty list that getModulesByIds returns.
        return moduleDataStore.getAppModuleByType(type).flatMap(moduleEntities -> {
            if (moduleEntities == null || moduleEntities.isEmpty()) {
                return Observable.just(null);
            } else {
                List<BaseModuleBiz> modules = mModuleEntityDataMapper.transform(moduleEntities);
                return Observable.just(modules);
            }
        });
    }
}
