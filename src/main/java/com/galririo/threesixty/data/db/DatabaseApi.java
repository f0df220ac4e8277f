/*
 * Every operation returns an rx Observable, so callers get results by subscribing rather than from
 * a return value. Writes emit a Boolean, except saveMessage, which emits a Long. Modules go in and
 * come out as ModuleDataServerData, catalogue products as ProductItemData, and messages as
 * MessageData.
 */
package com.galririo.threesixty.data.db;

import com.galririo.threesixty.data.entity.message.MessageData;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;

import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * The app's SQLite store: modules and their items, catalogue products, layer navigation filters
 * and push messages.
 */
public interface DatabaseApi {

    /**
     * Takes a whole list, so one emission covers the save of every module in it.
     */
    Observable<Boolean> saveModuleData(List<ModuleDataServerData> moduleDataServerEntityList);

    Observable<List<ModuleDataServerData>> getModuleDataByType(String moduleType);

    Observable<ModuleDataServerData> getModuleDataById(String moduleId);

    Observable<List<ModuleDataServerData>> getModulesByIds(List<String> moduleIds);

    Observable<Boolean> saveProductModuleAndItemData(List<ModuleDataServerData> moduleEntityList);

    Observable<ProductItemData> getCatalogueItemById(String itemId);

    Observable<Boolean> clearAllModuleData();

    Observable<ModuleDataServerData> getUserAuthModuleData();

    Observable<Boolean> saveProductList(String moduleId, List<ProductItemData> itemEntityList);

    Observable<List<ProductItemData>> getCatalogueItemsByIds(Set<String> ids);

    /**
     * Filters are grouped under a module id; deleteNavigationFilter takes the same id to remove
     * them.
     */
    Observable<Boolean> saveNavigationFilter(String moduleId, List<LayerNavigationData> layerNavigationDataList);

    Observable<Boolean> deleteNavigationFilter(String moduleId);

    Observable<List<ProductItemData>> getProductsByModuleId(String moduleId);

    /**
     * The module is named by its String id but the category by an int.
     */
    Observable<List<ProductItemData>> getProductsByModuleAndCategory(String moduleId, int categoryId);

    /**
     * Pairs with saveTemporaryProducts, which takes a whole ModuleDataServerData rather than a
     * list of products.
     */
    Observable<ModuleDataServerData> getTemporaryProductModuleDataById(String moduleId);

    Observable<Boolean> saveTemporaryProducts(ModuleDataServerData serverEntity);

    /**
     * The Long emitted here has the same type as the long id that deleteMessage, markMessageAsRead
     * and getMessage take.
     */
    Observable<Long> saveMessage(MessageData messageData);

    Observable<Boolean> deleteMessage(long id);

    Observable<Boolean> markMessageAsRead(long id);

    Observable<List<MessageData>> getAllMessage();

    /**
     * Emits a single Integer count rather than the messages themselves.
     */
    Observable<Integer> getCountUnReadMessage();

    Observable<MessageData> getMessage(long id);
}
