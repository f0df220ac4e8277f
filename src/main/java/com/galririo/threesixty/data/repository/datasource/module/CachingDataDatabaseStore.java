/*
 * Caches product-list responses as JSON strings in FileDataSource under one preference name, keyed
 * by the app key and item filter. Save methods serialize the response with Gson and store it. The
 * first version also stamps the response with the current time, and its read method compares that
 * time against CACHING_TIME before returning it. Reads emit the parsed response, or null when
 * nothing usable is stored. Both key builders put the category id first, so entries can be evicted
 * per category or all at once.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

public class CachingDataDatabaseStore implements CachingDataStore {

    /**
     * Freshness window in milliseconds for getModuleCatalogueItems; with 0, a stored response is
     * returned only when now minus lastUpdated is negative.
     */
    private static final long CACHING_TIME = 0;
    private static final String PREFERENCE_NAME = "product_caching";

    private final FileDataSource mFileDataSource;

    public CachingDataDatabaseStore(FileDataSource fileDataSource) {
        this.mFileDataSource = fileDataSource;
    }

    @Override
    public Observable<Boolean> saveProductData(AppEntityData appEntity,
                                               ItemFilterData itemFilter,
                                               ResponseGetProductListData dataResponse) {
        final Observable<Boolean> result;

        String key = makeKeyForSaving(appEntity, itemFilter);
        // A null key means makeKeyForSaving threw; nothing is written and the Observable emits
        // false, as it also does for a null response.
        if (key != null && dataResponse != null) {
            // The timestamp is stored inside the JSON, so the cached value carries its own age for
            // getModuleCatalogueItems to read back.
            dataResponse.setLastUpdated(System.currentTimeMillis());
            final Gson gson = new Gson();
            final String value = gson.toJson(dataResponse);
            result = mFileDataSource.put(PREFERENCE_NAME, key, value);
        } else {
            result = Observable.just(false);
        }

        return result;
    }

    @Override
    public Observable<Boolean> saveProductDataV2(AppEntityData appEntity,
                                                 ItemFilterData itemFilterData,
                                                 ResponseGetProductListV2 dataResponse) {
        final Observable<Boolean> result;

        String key = makeKeyForSaving(appEntity, itemFilterData);
        // Unlike saveProductData, no timestamp is set, and getProductListV2 returns whatever is
        // stored without an age check.
        if (key != null && dataResponse != null) {
            final Gson gson = new Gson();
            final String value = gson.toJson(dataResponse);
            result = mFileDataSource.put(PREFERENCE_NAME, key, value);
        } else {
            result = Observable.just(false);
        }

        return result;
    }

    @Override
    public Observable<ResponseGetProductListData> getModuleCatalogueItems(
            AppEntityData appEntity,
            ItemFilterData itemFilter) {
        // Reads use makeKeyForSearchingCache while writes use makeKeyForSaving, and the two differ
        // only in the query field, so a read hits only if the filter's query is null or empty.
        // Example: query "shoe" puts "query":"shoe" in the lookup key, but the saved key holds
        // "query":"", so the lookup misses.
        String key = makeKeyForSearchingCache(appEntity, itemFilter);

        final Observable<String> observableData = mFileDataSource.get(PREFERENCE_NAME, key);

        return observableData.flatMap(json -> {
            Observable<ResponseGetProductListData> observable;

            // A missing or empty entry emits null rather than an error, so callers must treat null
            // as a cache miss.
            if (json != null && !json.isEmpty()) {
                Gson gson = new Gson();
                ResponseGetProductListData response = gson.fromJson(json, ResponseGetProductListData.class);

                long lastUpdated = response.getLastUpdated();
                long now = System.currentTimeMillis();
                long diff = now - lastUpdated;

                // Example: saved at 1000 and read at 1500 gives diff 500, which is not below 0, so
                // null is emitted.
                if (diff < CACHING_TIME) {
                    observable = Observable.just(response);
                } else {
                    observable = Observable.just(null);
                }

            } else {
                observable = Observable.just(null);
            }

            return observable;
        });
    }

    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appEntity,
                                                                 ItemFilterData itemFilterData) {
        String key = makeKeyForSearchingCache(appEntity, itemFilterData);
        final Observable<String> observableData = mFileDataSource.get(PREFERENCE_NAME, key);

        return observableData.flatMap(json -> {
            Observable<ResponseGetProductListV2> observable;

            if (json != null && !json.isEmpty()) {
                Gson gson = new Gson();
                ResponseGetProductListV2 response = gson.fromJson(json, ResponseGetProductListV2.class);
                observable = Observable.just(response);
            } else {
                observable = Observable.just(null);
            }

            return observable;
        });
    }

    @Override
    public Observable<Boolean> evictCategory(String categoryId) {
        // Works because every key begins with the lower-cased category id followed by an underscore.
        return mFileDataSource.evictAllStartingWith(PREFERENCE_NAME,
                categoryId == null ? null : categoryId.toLowerCase());
    }

    @Override
    public Observable<Boolean> evictAll() {
        return mFileDataSource.evictAll(PREFERENCE_NAME);
    }

    /**
     * Builds the lookup key: the category id, an underscore, then a JSON object of app key, sort,
     * category, paging, query and filters. The whole key is lower-cased, so matching ignores
     * letter case in every field. Example: category "AB" gives a key starting "ab_{".
     */
    private String makeKeyForSearchingCache(AppEntityData appEntity, ItemFilterData itemFilter) {
        String result;

        try {
            // Root JSON object
            final JSONObject getProducts = new JSONObject();
            getProducts.put("appKey", appEntity.getAppKey());

            // Request parameters
            getProducts.put("sortDirection", itemFilter.getSortDirection());
            // Where a getter returns null, org.json leaves that field out of the key instead of
            // writing it.
            getProducts.put("sortBy", itemFilter.getSortBy());
            getProducts.put("categoryId", itemFilter.getCategoryId());
            getProducts.put("pageNumber", itemFilter.getPageNumber());
            getProducts.put("pageSize", itemFilter.getPageSize());
            getProducts.put("query", itemFilter.getQuery() == null ? "" : itemFilter.getQuery());

            // Filters array
            final JSONArray filtersJson = new JSONArray();
            // Filters are written in the HashMap's iteration order. The filters entry is left out
            // entirely when the map is null or empty, so those two cases give the same key.
            HashMap<String, String> filters = itemFilter.getFilters();
            if (filters != null && !filters.isEmpty()) {
                for (String key : filters.keySet()) {
                    String value = filters.get(key);

                    JSONObject filterJson = new JSONObject();
                    filterJson.put("name", key);
                    filterJson.put("value", value);

                    filtersJson.put(filterJson);
                }

                getProducts.put("filters", filtersJson);
            }

            // String.format turns a null category id into the text null, giving a null_ prefix.
            String key = String.format("%s_%s", itemFilter.getCategoryId(), getProducts.toString());
            result = key.trim().toLowerCase();
        } catch (Exception e) {
            // Any failure, such as a null appEntity or itemFilter, yields a null key instead of an
            // exception.
            e.printStackTrace();

            result = null;
        }

        return result;
    }

    /**
     * Same key as makeKeyForSearchingCache except that query is always stored as an empty string,
     * so a page is saved under the no-query key whatever query produced it.
     */
    private String makeKeyForSaving(AppEntityData appEntity, ItemFilterData itemFilter) {
        String result;

        try {
            // Root JSON object
            final JSONObject getProducts = new JSONObject();
            getProducts.put("appKey", appEntity.getAppKey());

            // Request parameters
            getProducts.put("sortDirection", itemFilter.getSortDirection());
            getProducts.put("sortBy", itemFilter.getSortBy());
            getProducts.put("categoryId", itemFilter.getCategoryId());
            getProducts.put("pageNumber", itemFilter.getPageNumber());
            getProducts.put("pageSize", itemFilter.getPageSize());
            getProducts.put("query", "");

            // Filters array
            final JSONArray filtersJson = new JSONArray();
            HashMap<String, String> filters = itemFilter.getFilters();
            if (filters != null && !filters.isEmpty()) {
                for (String key : filters.keySet()) {
                    String value = filters.get(key);

                    JSONObject filterJson = new JSONObject();
                    filterJson.put("name", key);
                    filterJson.put("value", value);

                    filtersJson.put(filterJson);
                }

                getProducts.put("filters", filtersJson);
            }

            String key = String.format("%s_%s", itemFilter.getCategoryId(), getProducts.toString());
            result = key.trim().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();

            result = null;
        }

        return result;
    }
}
