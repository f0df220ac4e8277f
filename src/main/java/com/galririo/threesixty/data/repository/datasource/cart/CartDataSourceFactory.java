package com.galririo.threesixty.data.repository.datasource.cart;

import com.galririo.threesixty.data.file.FileDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the store of the local shopping cart, which is kept on disk.
 */
@Singleton
public class CartDataSourceFactory {

    private final FileDataSource mFileDataSource;

    @Inject
    public CartDataSourceFactory(FileDataSource fileDataSource) {
        mFileDataSource = fileDataSource;
    }

    public CartDataStore create() {
        return new DiskCartDataStore(mFileDataSource);
    }
}
