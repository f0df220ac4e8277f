/*
 * Declares the product list cache as two save and read pairs, one for each response type, plus two
 * eviction calls; all results come back as rx Observables.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;

import rx.Observable;

/**
 * Product list pages kept on the device, keyed by app, category, page, sort and filters. A page
 * not kept is read as null.
 */
public interface CachingDataStore {

    /**
     * Pairs with getModuleCatalogueItems: a page saved under an app and filter is read back with
     * the same two.
     */
    Observable<Boolean> saveProductData(AppEntityData appEntity,
                                        ItemFilterData itemFilter,
                                        ResponseGetProductListData dataResponse);

    /**
     * The V2 counterpart, read back through getProductListV2.
     */
    Observable<Boolean> saveProductDataV2(AppEntityData appEntity,
                                          ItemFilterData itemFilterData,
                                          ResponseGetProductListV2 dataResponse);

    Observable<ResponseGetProductListData> getModuleCatalogueItems(AppEntityData appEntity,
                                                                   ItemFilterData itemFilter);

    Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appEntity,
                                                          ItemFilterData itemFilterData);

    /**
     * Drops the pages of one category; evictAll drops every kept page.
     */
    Observable<Boolean> evictCategory(String categoryId);

    Observable<Boolean> evictAll();
}
