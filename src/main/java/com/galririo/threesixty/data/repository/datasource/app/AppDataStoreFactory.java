/*
 * Hands out the two kinds of app data store: one over RestApi, and one over the Context and
 * FileDataSource. Each create call builds a new store from dependencies that were injected once.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the app stores: the server, and the app's registration and settings kept on the device.
 */
@Singleton
public class AppDataStoreFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;

    @Inject
    public AppDataStoreFactory(Context context, RestApi restApi, FileDataSource fileDataSource) {
        mContext = context;
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
    }

    /**
     * Returns a new store on each call; callers choose cloud or local, and this class picks
     * neither.
     */
    public AppDataStore createCloudDataStore() {
        return new AppDataCloudDataStore(mRestApi);
    }

    public AppDataStore createLocalDataStore() {
        return new AppDataDiskDataStore(mContext, mFileDataSource);
    }
}
