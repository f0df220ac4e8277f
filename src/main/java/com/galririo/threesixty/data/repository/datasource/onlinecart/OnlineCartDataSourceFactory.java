/*
 * Builds the two online cart stores from a shared context, REST client and file source: the
 * network store gets the context and REST client, the disk store the file source and context.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the online cart stores: the server's cart, and the cart id kept on the device.
 */
@Singleton
public class OnlineCartDataSourceFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;

    @Inject
    public OnlineCartDataSourceFactory(Context context, RestApi restApi, FileDataSource fileDataSource) {
        mContext = context;
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
    }

    public OnlineCartDataStore createCloudDataStore() {
        return new CloudOnlineCartDataStore(mContext, mRestApi);
    }

    public OnlineCartDataStore createDiskDataStore() {
        // The argument order here is file source first, context second.
        return new DiskOnlineCartDataStore(mFileDataSource, mContext);
    }
}
