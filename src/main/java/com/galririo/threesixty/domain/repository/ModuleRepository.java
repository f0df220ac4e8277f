/*
 * Declares access to the app's modules: reading the menu, reading modules by id or type, saving or
 * clearing the module JSON, and storing settings and sort options for each module. It also submits
 * customer enquiries. Every method returns an rx Observable.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;

import java.util.List;

import rx.Observable;

public interface ModuleRepository {

    Observable<BaseModuleBiz> getAppMenu();

    Observable<BaseModuleBiz> getModuleById(String moduleId);

    /**
     * Emits a single module, while getListModuleByType below emits every module of that type as a
     * list.
     */
    Observable<BaseModuleBiz> getModuleByType(String type);

    Observable<List<BaseModuleBiz>> getListModuleByType(String type);

    Observable<BaseModuleBiz> getUserAuthModule();

    Observable<List<BaseModuleBiz>> getModulesByIds(List<String> moduleIds);

    /**
     * The modules arrive as one raw JSON string, not as parsed BaseModuleBiz objects.
     */
    Observable<Boolean> saveAppModules(String modulesJSONData);

    Observable<Boolean> clearAppModules();

    Observable<ModuleSettingBiz> getModuleSettings(String moduleId);

    /**
     * Sort options are keyed by module id; saveSortingSettings stores them under the same id.
     */
    Observable<ProductSortOptBiz> getSortingSettings(String moduleId);

    Observable<Boolean> saveSortingSettings(String moduleId,
            ProductSortOptBiz sortOpts);

    /**
     * No module id is passed separately here; ModuleSettingBiz is the only argument.
     */
    Observable<Boolean> saveModuleSettings(ModuleSettingBiz moduleSettingBiz);

    Observable<Boolean> clearAllModulesSettings();

    /**
     * This is the only method here that takes the app and the user.
     */
    Observable<Boolean> submitCustomerEnquiry(final AppBiz appBiz, final UserBiz user,
            final CustomerEnquiryModuleBiz enquiry);
}
