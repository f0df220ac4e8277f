/*
 * Forwards each eviction request to a database store obtained from the injected factory and
 * returns that store's Observable unchanged, so what the Boolean means and when the work runs are
 * decided by the store.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.domain.repository.CachingRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link CachingRepository} over the product list pages kept on the device.
 */
@Singleton
public class CachingDataRepository implements CachingRepository {

    private final CachingDataSourceFactory mCachingDataSourceFactory;

    @Inject
    public CachingDataRepository(CachingDataSourceFactory cachingDataSourceFactory) {
        mCachingDataSourceFactory = cachingDataSourceFactory;
    }

    @Override
    public Observable<Boolean> evictAll() {
        // The store is asked for on each call; this repository keeps no store of its own.
        return mCachingDataSourceFactory.createCachingDataDatabaseStore().evictAll();
    }

    @Override
    public Observable<Boolean> evictCategory(String categoryId) {
        return mCachingDataSourceFactory.createCachingDataDatabaseStore().evictCategory(categoryId);
    }
}
