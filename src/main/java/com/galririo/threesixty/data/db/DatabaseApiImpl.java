/*
 * Stores and reads server modules, module items, products, navigation filters and messages through
 * ActiveAndroid, and exposes each operation as an RxJava 1 Observable whose work runs only when it
 * is subscribed. Writes that touch many rows run inside one transaction, which commits only if
 * every row saves. Reads turn stored rows back into server or item data through the static
 * transform methods of the interactors. Catalog modules take a separate path: saveModuleData skips
 * them, and saveProductModuleAndItemData stores PRODUCT_CATALOG items as product rows and keeps
 * ECOMMERCE_CATALOG modules as JSON in a file under a TEMPORARY_ prefixed key.
 * getTemporaryProductModuleDataById reads that file back, and saveTemporaryProducts turns its
 * items into products on the module row stored alongside it, then evicts the file.
 */
package com.galririo.threesixty.data.db;

import com.activeandroid.ActiveAndroid;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.db.interactor.AaMessageInteractor;
import com.galririo.threesixty.data.db.interactor.AaModuleInteractor;
import com.galririo.threesixty.data.db.interactor.AaModuleItemInteractor;
import com.galririo.threesixty.data.db.interactor.AaNavigationFilterInteractor;
import com.galririo.threesixty.data.db.interactor.AaProductInteractor;
import com.galririo.threesixty.data.db.schema.AaMessage;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.db.schema.AaModuleItem;
import com.galririo.threesixty.data.db.schema.AaProduct;
import com.galririo.threesixty.data.entity.message.MessageData;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.data.entity.server.ProductDataServerData;
import com.galririo.threesixty.data.exception.DataCorruptionException;
import com.galririo.threesixty.data.file.FileDataSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * Singleton-scoped, so one Gson instance and one file source are shared by all callers. Each
 * method builds its Observable at once but touches storage only on subscribe, and every new
 * subscription repeats the work on the subscribing thread.
 */
@Singleton
public class DatabaseApiImpl implements DatabaseApi {

    /**
     * Prefix that makeTemporaryKey joins to a module id to name the file holding a serialized
     * ECOMMERCE_CATALOG module. The same key is built when the file is written, read and evicted,
     * so those three places always agree on it.
     */
    private static final String TEMPORARY_PREFIX_KEY = "TEMPORARY_";

    /**
     * Key-value file store used here only for the temporary catalog JSON: written in
     * saveProductModuleAndItemData, read in getTemporaryProductModuleDataById and evicted in
     * saveTemporaryProducts.
     */
    private final FileDataSource mFileDataSource;
    /**
     * Shared converter for all JSON in this class: whole module entities to the file, item data
     * strings to product objects, and category strings to integer lists.
     */
    private final Gson mGson;

    @Inject
    public DatabaseApiImpl(FileDataSource fileDataSource) {
        this.mFileDataSource = fileDataSource;

        this.mGson = new Gson();
    }

    /**
     * Stores each non-catalog module and its data items in one ActiveAndroid transaction and emits
     * true once it commits. On any exception, including a null list failing in the for-each,
     * endTransaction runs without setTransactionSuccessful, so every row written so far is
     * discarded and the error goes to onError.
     */
    @Override
    public Observable<Boolean> saveModuleData(List<ModuleDataServerData> moduleDataServerEntityList) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    ActiveAndroid.beginTransaction();

                    for (ModuleDataServerData serverEntity : moduleDataServerEntityList) {
                        // The match ignores case, so a type of product_catalog is skipped too. A
                        // null type never matches, so that module is saved.
                        final String moduleType = serverEntity.getModuleType();

                        // Catalog modules are skipped here
                        if ("ECOMMERCE_CATALOG".equalsIgnoreCase(moduleType)
                                || "PRODUCT_CATALOG".equalsIgnoreCase(moduleType)) {
                            // These two types are written only by saveProductModuleAndItemData,
                            // which turns their items into product rows or a temporary file
                            // instead of module items.
                            continue;
                        }

                        // save module
                        final AaModule aaModule = AaModuleInteractor.save(serverEntity);
                        // Save module item Data
                        final List<DataItemServerData> itemServerEntities
                                = serverEntity.getModuleDataItems();
                        // A module with a null or empty item list still keeps its module row; only
                        // the item loop is skipped.
                        if (itemServerEntities != null && !itemServerEntities.isEmpty()) {
                            for (DataItemServerData itemServerEntity : itemServerEntities) {
                                // Each item is saved against the row just returned by the module
                                // save, not looked up by id.
                                AaModuleItemInteractor.save(aaModule, itemServerEntity);
                            }
                        }
                    }

                    // Marked successful only after the whole loop, so a failure on any module or
                    // item leaves the transaction to roll back in the finally block.
                    ActiveAndroid.setTransactionSuccessful();

                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                } finally {
                    // Runs on both success and failure. Without a prior setTransactionSuccessful
                    // it discards the writes, and skipping it would leave the transaction open.
                    ActiveAndroid.endTransaction();
                }
            }
        });
    }

    /**
     * Loads every module of one type and rebuilds each as server data with its items attached. It
     * emits an empty list, not null, when none match, and passes errors to onError unwrapped.
     */
    @Override
    public Observable<List<ModuleDataServerData>> getModuleDataByType(final String moduleType) {
        return Observable.create(new Observable.OnSubscribe<List<ModuleDataServerData>>() {
            @Override
            public void call(Subscriber<? super List<ModuleDataServerData>> subscriber) {
                try {
                    final List<AaModule> aaModuleList
                            = AaModuleInteractor.loadByType(moduleType);

                    final List<ModuleDataServerData> result = new ArrayList<>();
                    if (aaModuleList != null && !aaModuleList.isEmpty()) {
                        for (AaModule aaModule : aaModuleList) {
                            final ModuleDataServerData serverEntity = AaModuleInteractor.transform(aaModule);

                            final List<AaModuleItem> aaModuleItemList
                                    = aaModule.itemList();

                            // Items are set only when some exist, so a module without items keeps
                            // whatever item list transform gave it.
                            if (aaModuleItemList != null && !aaModuleItemList.isEmpty()) {
                                final List<DataItemServerData> itemList = new ArrayList<>();
                                for (AaModuleItem item : aaModuleItemList) {
                                    itemList.add(AaModuleItemInteractor.transform(item));
                                }

                                serverEntity.setModuleDataItems(itemList);
                            }

                            result.add(serverEntity);
                        }
                    }

                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        });
    }

    /**
     * Loads one module by id and attaches its transformed items, then emits that single value and
     * completes.
     */
    @Override
    public Observable<ModuleDataServerData> getModuleDataById(final String moduleId) {
        return Observable.create(new Observable.OnSubscribe<ModuleDataServerData>() {
            @Override
            public void call(Subscriber<? super ModuleDataServerData> subscriber) {
                try {
                    final AaModule aaModule
                            = AaModuleInteractor.load(moduleId);

                    final ModuleDataServerData serverEntity
                            = AaModuleInteractor.transform(aaModule);

                    if (aaModule != null) {
                        final List<AaModuleItem> aaModuleItemList
                                = aaModule.itemList();

                        if (aaModuleItemList != null && !aaModuleItemList.isEmpty()) {
                            final List<DataItemServerData> itemList = new ArrayList<>();
                            for (AaModuleItem item : aaModuleItemList) {
                                itemList.add(AaModuleItemInteractor.transform(item));
                            }

                            serverEntity.setModuleDataItems(itemList);
                        }
                    }

                    subscriber.onNext(serverEntity);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    /**
     * Looks up each id in the order given and emits one list. Ids with no stored module are
     * dropped, so ids [a, b, c] with b missing yield two entries, for a and c. A repeated id gives
     * a repeated entry, and a null id list throws into onError.
     */
    @Override
    public Observable<List<ModuleDataServerData>> getModulesByIds(final List<String> moduleIds) {
        return Observable.create(new Observable.OnSubscribe<List<ModuleDataServerData>>() {
            @Override
            public void call(Subscriber<? super List<ModuleDataServerData>> subscriber) {
                // Built before the try but emitted only after every id succeeds, so a failure
                // partway never emits a partial list.
                final List<ModuleDataServerData> moduleDataServerEntityList
                        = new ArrayList<>();
                try {
                    for (String moduleId : moduleIds) {
                        final AaModule aaModule
                                = AaModuleInteractor.load(moduleId);

                        if (aaModule == null) {
                            continue;
                        }

                        final ModuleDataServerData serverEntity
                                = AaModuleInteractor.transform(aaModule);

                        final List<AaModuleItem> aaModuleItemList
                                = aaModule.itemList();

                        if (aaModuleItemList != null && !aaModuleItemList.isEmpty()) {
                            final List<DataItemServerData> itemList = new ArrayList<>();
                            for (AaModuleItem item : aaModuleItemList) {
                                itemList.add(AaModuleItemInteractor.transform(item));
                            }

                            serverEntity.setModuleDataItems(itemList);
                        }

                        moduleDataServerEntityList.add(serverEntity);
                    }

                    subscriber.onNext(moduleDataServerEntityList);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    /**
     * Counterpart to saveModuleData: handles only the two catalog types and ignores every other
     * module. All writes share one transaction, and true is emitted after it commits.
     */
    @Override
    public Observable<Boolean> saveProductModuleAndItemData(final List<ModuleDataServerData> moduleEntityList) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    ActiveAndroid.beginTransaction();

                    for (ModuleDataServerData serverEntity : moduleEntityList) {
                        final String moduleType = serverEntity.getModuleType();

                        // Catalog
                        if ("ECOMMERCE_CATALOG".equalsIgnoreCase(moduleType)) {
                            // An ECOMMERCE_CATALOG module's items do not go into the product table
                            // now. The whole entity is written to the file store under a key such
                            // as TEMPORARY_42 for module id 42, and saveTemporaryProducts turns it
                            // into products later.
                            final String key = makeTemporaryKey(serverEntity.get_id());
                            // Serializes every field Gson reaches, including the item list, so the
                            // file holds everything getTemporaryProductModuleDataById must
                            // rebuild.
                            final String jsonData = mGson.toJson(serverEntity);
                            mFileDataSource.put2(key, jsonData);

                            // The module row is still saved, so saveTemporaryProducts can later
                            // load it by the same id and attach products to it; continue skips the
                            // item handling below.
                            AaModuleInteractor.save(serverEntity);
                            continue;
                        } else if ("PRODUCT_CATALOG".equalsIgnoreCase(moduleType)) {
                            // The type is rewritten before the module is saved, so the stored type
                            // records the layout. A navigationtype of 1 in the metadata gives
                            // PRODUCT_CATALOG; anything else, including missing or unparseable
                            // metadata, gives PRODUCT_CATALOG_TEXT_BASE. A type matched regardless
                            // of case is also stored in upper case.
                            if (isTextBaseCatalogue(serverEntity.getModuleMetaData().getData())) {
                                serverEntity.setModuleType("PRODUCT_CATALOG_TEXT_BASE");
                            } else {
                                serverEntity.setModuleType("PRODUCT_CATALOG");
                            }

                            final AaModule aaModule
                                    = AaModuleInteractor.save(serverEntity);

                            final List<DataItemServerData> dataItemList
                                    = serverEntity.getModuleDataItems();

                            if (dataItemList != null && !dataItemList.isEmpty()) {
                                for (DataItemServerData dataItemEntity : dataItemList) {
                                    // Each item's data field holds one product as a JSON string,
                                    // parsed here into a product object.
                                    final String productData = dataItemEntity.getData();
                                    final Type customType = new TypeToken<ProductDataServerData>() {
                                    }.getType();
                                    final ProductDataServerData productDataServerData
                                            = mGson.fromJson(productData, customType);
                                    // The id and position come from the wrapping item, overwriting
                                    // any values in the parsed JSON. The type is set to jm_simple
                                    // for every product of this catalog.
                                    productDataServerData.set_id(dataItemEntity.get_id());

                                    productDataServerData.setType("jm_simple");
                                    productDataServerData.setPosition(dataItemEntity.getPosition());

                                    // Products are linked to the module row returned above; no
                                    // module item rows are stored for this catalog type.
                                    AaProductInteractor.save(aaModule, productDataServerData);
                                }
                            }
                        }
                    }

                    // Reached only when every catalog module and product has saved. Malformed
                    // product JSON makes fromJson throw, which rolls back the whole batch.
                    ActiveAndroid.setTransactionSuccessful();

                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                } finally {
                    ActiveAndroid.endTransaction();
                }
            }
        });
    }

    /**
     * Emits the product converted to item data, or a single null when no product has that id, then
     * completes; a missing id is not an error.
     */
    @Override
    public Observable<ProductItemData> getCatalogueItemById(final String itemId) {
        return Observable.create(new Observable.OnSubscribe<ProductItemData>() {
            @Override
            public void call(Subscriber<? super ProductItemData> subscriber) {
                try {
                    final AaProduct aaProduct = AaProductInteractor.load(itemId);

                    ProductItemData itemEntity = null;
                    if (aaProduct != null) {
                        itemEntity = AaProductInteractor.transform(aaProduct);
                    }
                    subscriber.onNext(itemEntity);

                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    /**
     * Deletes every navigation filter, product, module item and module, removing rows saved
     * against a module before the modules themselves. No transaction surrounds these deletes, so
     * each one stands on its own. An exception stops the sequence and goes to onError.
     */
    @Override
    public Observable<Boolean> clearAllModuleData() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    AaNavigationFilterInteractor.delete();

                    AaProductInteractor.delete();
                    AaModuleItemInteractor.delete();
                    AaModuleInteractor.delete();

                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }

            }
        });
    }

    /**
     * Emits only the first USER_AUTH module, without its items, or null when there is none. Any
     * failure reaches onError wrapped in DataCorruptionException rather than as the raw exception.
     */
    @Override
    public Observable<ModuleDataServerData> getUserAuthModuleData() {
        return Observable.create(new Observable.OnSubscribe<ModuleDataServerData>() {
            @Override
            public void call(Subscriber<? super ModuleDataServerData> subscriber) {
                try {
                    final List<AaModule> aaModuleList
                            = AaModuleInteractor.loadByType("USER_AUTH");

                    // get first user_auth module data
                    ModuleDataServerData moduleDataServerEntity = null;
                    if (aaModuleList != null && !aaModuleList.isEmpty()) {
                        // get(0) takes the first row in whatever order loadByType returns.
                        final AaModule aaModule = aaModuleList.get(0);

                        moduleDataServerEntity = AaModuleInteractor.transform(aaModule);
                    }

                    subscriber.onNext(moduleDataServerEntity);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(new DataCorruptionException(ex));
                }
            }
        });
    }

    /**
     * Saves the given products against an existing module in one transaction. An unknown module id
     * saves nothing but still emits true, and an empty list commits an empty transaction.
     */
    @Override
    public Observable<Boolean> saveProductList(final String moduleId, final List<ProductItemData> itemEntityList) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    ActiveAndroid.beginTransaction();

                    final AaModule aaModule
                            = AaModuleInteractor.load(moduleId);

                    if (aaModule != null) {
                        for (ProductItemData productItemEntity : itemEntityList) {
                            AaProductInteractor.save(aaModule, productItemEntity);
                        }
                    }

                    ActiveAndroid.setTransactionSuccessful();

                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                } finally {
                    ActiveAndroid.endTransaction();
                }
            }
        });
    }

    /**
     * Loads a product for each id in the set's iteration order and drops ids with no product. For
     * ids {p1, p2, p3} with only p1 and p3 stored, the list holds two items. Like
     * getUserAuthModuleData, it wraps errors in DataCorruptionException.
     */
    @Override
    public Observable<List<ProductItemData>> getCatalogueItemsByIds(final Set<String> ids) {
        return Observable.create(subscriber -> {
            try {
                final List<ProductItemData> entities = new ArrayList<>();
                for (String id : ids) {
                    final AaProduct aaProduct = AaProductInteractor.load(id);
                    if (aaProduct != null) {
                        final ProductItemData itemEntity = AaProductInteractor.transform(aaProduct);
                        entities.add(itemEntity);
                    }
                }

                subscriber.onNext(entities);
                subscriber.onCompleted();
            } catch (Exception ex) {
                subscriber.onError(new DataCorruptionException(ex));
            }

        });
    }

    /**
     * Replaces a module's navigation filters. The old ones for that module are deleted and the new
     * list saved in one transaction, so a failed save brings the previous filters back.
     */
    @Override
    public Observable<Boolean> saveNavigationFilter(final String moduleId, final List<LayerNavigationData> layerNavigationDataList) {
        return Observable.create(subscriber -> {
            // Started before the try, so the finally block always ends a transaction that was
            // actually begun.
            ActiveAndroid.beginTransaction();

            try {
                // A null or empty list and an unknown module id both leave the existing filters as
                // they are and still emit true. Clearing the filters takes deleteNavigationFilter.
                if (layerNavigationDataList != null && !layerNavigationDataList.isEmpty()) {

                    AaModule aaModule
                            = AaModuleInteractor.load(moduleId);

                    if (aaModule != null) {
                        // The delete runs only once the module is known to exist, and inside the
                        // same transaction as the saves, so a failure in the loop rolls back the
                        // deletion too.
                        AaNavigationFilterInteractor.delete(moduleId);
                        for (LayerNavigationData entity : layerNavigationDataList) {
                            AaNavigationFilterInteractor.save(aaModule, entity);
                        }
                    }
                }

                ActiveAndroid.setTransactionSuccessful();

                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception ex) {
                ex.printStackTrace();
                subscriber.onError(ex);
            } finally {
                ActiveAndroid.endTransaction();
            }

        });
    }

    /**
     * Removes all navigation filters of one module, outside any transaction, then emits true.
     */
    @Override
    public Observable<Boolean> deleteNavigationFilter(final String moduleId) {
        return Observable.create(subscriber -> {
            try {
                AaNavigationFilterInteractor.delete(moduleId);

                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception ex) {
                ex.printStackTrace();
                subscriber.onError(ex);
            }
        });
    }

    /**
     * Emits every product loaded for the module as item data and skips null entries in the loaded
     * list. The list is empty when the module has no products.
     */
    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(final String moduleId) {
        return Observable.create(subscriber -> {
            try {
                final List<ProductItemData> productItemEntityList = new ArrayList<>();

                final List<AaProduct> productList
                        = AaProductInteractor.loadAllByModule(moduleId);

                if (productList != null && !productList.isEmpty()) {
                    for (AaProduct aaProduct : productList) {
                        if (aaProduct == null) {
                            continue;
                        }

                        productItemEntityList.add(AaProductInteractor.transform(aaProduct));
                    }
                }

                subscriber.onNext(productItemEntityList);
                subscriber.onCompleted();
            } catch (Exception ex) {
                ex.printStackTrace();
                subscriber.onError(ex);
            }
        });
    }

    /**
     * Filters a module's products by category in memory. Each product's categories column holds a
     * JSON integer array, parsed per product and tested with contains. With categories "[3,7]" and
     * categoryId 7 the product is kept; with "[3]" it is not.
     */
    @Override
    public Observable<List<ProductItemData>> getProductsByModuleAndCategory(final String moduleId, final int categoryId) {
        return Observable.create(subscriber -> {
            try {
                final List<ProductItemData> productItemEntityList = new ArrayList<>();

                final List<AaProduct> productList
                        = AaProductInteractor.loadAllByModule(moduleId);

                if (productList != null && !productList.isEmpty()) {
                    final Type customType = new TypeToken<List<Integer>>() {
                    }.getType();

                    for (AaProduct aaProduct : productList) {
                        // A product with no stored categories can never match, so it is skipped
                        // before parsing.
                        if (aaProduct == null || aaProduct.categories == null) {
                            continue;
                        }

                        // A malformed categories string throws here and fails the whole query
                        // through onError; the bad product is not skipped.
                        final List<Integer> data = mGson.fromJson(aaProduct.categories, customType);
                        // categoryId is boxed to Integer, matching the Integer elements the
                        // TypeToken makes Gson produce, so contains compares values.
                        if (data.contains(categoryId)) {
                            productItemEntityList.add(AaProductInteractor.transform(aaProduct));
                        }
                    }
                }

                subscriber.onNext(productItemEntityList);
                subscriber.onCompleted();
            } catch (Exception ex) {
                ex.printStackTrace();
                subscriber.onError(ex);
            }
        });
    }

    /**
     * Reads the serialized ECOMMERCE_CATALOG module that saveProductModuleAndItemData wrote and
     * decodes it back into server data with its items. This method builds on the file source's
     * Observable instead of creating its own.
     */
    @Override
    public Observable<ModuleDataServerData> getTemporaryProductModuleDataById(String moduleId) {
        final Observable<String> observableString
                = mFileDataSource.get(makeTemporaryKey(moduleId));

        return observableString.flatMap(s -> {
            // A null string is passed on as a single null element instead of being parsed.
            if (s == null) {
                return Observable.just(null);
            }

            return Observable.just(mGson.fromJson(s, ModuleDataServerData.class));
        });
    }

    /**
     * Second step for ECOMMERCE_CATALOG: parses each stored item's JSON into a product and saves
     * it against the module with that id, then evicts the temporary file. Unlike the
     * PRODUCT_CATALOG path, products keep the id, position and type from their own JSON. No
     * transaction is used, so products saved before a failure remain.
     */
    @Override
    public Observable<Boolean> saveTemporaryProducts(ModuleDataServerData serverEntity) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    final String moduleId = serverEntity.get_id();

                    AaModule aaModule
                            = AaModuleInteractor.load(moduleId);

                    final List<DataItemServerData> dataItemList
                            = serverEntity.getModuleDataItems();

                    if (dataItemList != null && !dataItemList.isEmpty()) {
                        for (DataItemServerData dataItemEntity : dataItemList) {
                            final String productData = dataItemEntity.getData();
                            final Type customType = new TypeToken<ProductDataServerData>() {
                            }.getType();
                            final ProductDataServerData productDataServerData
                                    = mGson.fromJson(productData, customType);

                            AaProductInteractor.save(aaModule, productDataServerData);
                        }
                    }

                    // Eviction comes after all products are saved, so an exception while parsing
                    // or saving skips it and leaves the temporary file in place.
                    final String key = makeTemporaryKey(moduleId);
                    mFileDataSource.evictFile(key);

                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(ex);
                }
            }
        });
    }

    /**
     * Emits the saved message's row id, or -1 when the interactor returns no row. Callers must
     * therefore check for -1 as well as handle onError.
     */
    @Override
    public Observable<Long> saveMessage(final MessageData messageData) {
        return Observable.create(subscriber -> {
            try {
                final AaMessage aaMessage = AaMessageInteractor.save(messageData);
                if (aaMessage != null) {
                    subscriber.onNext(aaMessage.getId());
                } else {
                    subscriber.onNext(-1l);
                }
                subscriber.onCompleted();
            } catch (Exception ex) {
                ex.printStackTrace();
                subscriber.onError(ex);
            }

        });
    }

    /**
     * Deletes the message with this row id and emits true once the call returns without throwing.
     */
    @Override
    public Observable<Boolean> deleteMessage(final long id) {
        return Observable.create(subscriber -> {
            try {
                AaMessageInteractor.delete(id);

                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception ex) {
                ex.printStackTrace();
                subscriber.onError(ex);
            }

        });
    }

    /**
     * Marks the message with this row id as read and emits true once the call returns without
     * throwing.
     */
    @Override
    public Observable<Boolean> markMessageAsRead(final long id) {
        return Observable.create(subscriber -> {
            try {
                AaMessageInteractor.markAsRead(id);

                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception ex) {
                ex.printStackTrace();
                subscriber.onError(ex);
            }
        });
    }

    /**
     * Converts each stored message to MessageData in load order, and emits an empty list when
     * there are none.
     */
    @Override
    public Observable<List<MessageData>> getAllMessage() {
        return Observable.create(subscriber -> {
            try {
                final List<AaMessage> aaMessages = AaMessageInteractor.loadAll();
                final List<MessageData> messageDatas = new ArrayList<>();

                if (aaMessages != null && !aaMessages.isEmpty()) {
                    for (AaMessage aaMessage : aaMessages) {
                        MessageData messageData = AaMessageInteractor.transform(aaMessage);
                        messageDatas.add(messageData);
                    }
                }
                subscriber.onNext(messageDatas);
                subscriber.onCompleted();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    /**
     * Counts unread messages by loading them all and taking the list size; a null or empty list
     * gives 0.
     */
    @Override
    public Observable<Integer> getCountUnReadMessage() {
        return Observable.create(subscriber -> {
            try {
                final List<AaMessage> aaMessages = AaMessageInteractor.getUnReadMessage();

                int count = 0;
                if (aaMessages != null && !aaMessages.isEmpty()) {
                    count = aaMessages.size();
                }

                subscriber.onNext(count);
                subscriber.onCompleted();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }

        });
    }

    /**
     * Loads one message by row id and emits its converted form without checking for a missing row.
     */
    @Override
    public Observable<MessageData> getMessage(long id) {
        return Observable.create(subscriber -> {
            try {
                final AaMessage aaMessage = AaMessageInteractor.load(id);

                final MessageData messageData = AaMessageInteractor.transform(aaMessage);

                subscriber.onNext(messageData);
                subscriber.onCompleted();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }

        });
    }

    /**
     * Works out the catalog layout from the module metadata JSON and defaults to text-based: only
     * a navigationtype that reads as the integer 1 returns false. {"navigationtype":1} gives
     * false; {"navigationtype":0}, a missing key or text that fails to parse all give true.
     */
    private boolean isTextBaseCatalogue(final String moduleMetaData) {
        boolean isTextBaseCatalogue = true;
        try {
            JSONObject rootObj = new JSONObject(moduleMetaData);
            // isNull is true both for a missing key and for an explicit JSON null, so either keeps
            // the default.
            if (!rootObj.isNull("navigationtype")) {
                int value = rootObj.optInt("navigationtype", 0);
                if (value == 1) {
                    isTextBaseCatalogue = false;
                }
            }
        } catch (Exception ex) {
            // Parse errors are only logged and the default true is returned, so bad metadata
            // yields a text-based catalog.
            ex.printStackTrace();
        }

        return isTextBaseCatalogue;
    }

    /**
     * Builds the file key for a module id by adding the prefix, so id 42 becomes TEMPORARY_42. A
     * null id becomes TEMPORARY_null, since %s formats null as the text null.
     */
    private String makeTemporaryKey(final String id) {
        return String.format("%s%s", TEMPORARY_PREFIX_KEY, id);
    }

}
