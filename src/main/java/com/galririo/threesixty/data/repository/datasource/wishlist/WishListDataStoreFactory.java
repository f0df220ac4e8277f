package com.galririo.threesixty.data.repository.datasource.wishlist;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the wish list stores: the shop's list on the server, and the list kept on the device.
 */
@Singleton
public class WishListDataStoreFactory {

    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;

    @Inject
    public WishListDataStoreFactory(RestApi restApi, FileDataSource fileDataSource) {
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
    }

    public WishListDataSource createCloudDataStore() {
        return new WishListDataCloudStore(mRestApi);
    }

    public WishListDataSource createDiskDataSource() {
        return new WishListDataDiskStore(mFileDataSource);
    }
}
