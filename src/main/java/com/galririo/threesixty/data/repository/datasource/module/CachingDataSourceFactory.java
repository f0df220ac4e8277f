/*
 * Passes its FileDataSource to a new CachingDataDatabaseStore on every
 * createCachingDataDatabaseStore() call.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.file.FileDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the store that caches product list pages on the device.
 */
@Singleton
public class CachingDataSourceFactory {

    private final FileDataSource mFileDataSource;

    @Inject
    public CachingDataSourceFactory(FileDataSource fileDataSource) {
        mFileDataSource = fileDataSource;
    }

    public CachingDataStore createCachingDataDatabaseStore() {
        // Stores made here all share the same FileDataSource object.
        return new CachingDataDatabaseStore(mFileDataSource);
    }
}
