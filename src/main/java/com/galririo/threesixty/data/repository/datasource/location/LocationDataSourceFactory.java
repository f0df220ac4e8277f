/*
 * Holds the context, REST client and file source and gives them to a new CloudLocationDataStore on
 * each createCloudDataStore() call.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the location store, which asks the map services.
 */
@Singleton
public class LocationDataSourceFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;

    @Inject
    public LocationDataSourceFactory(Context context, RestApi restApi, FileDataSource fileDataSource) {
        mContext = context;
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
    }

    public LocationDataStore createCloudDataStore() {
        // The store is not cached: two calls give two stores that share the same three
        // dependencies.
        return new CloudLocationDataStore(mContext, mRestApi, mFileDataSource);
    }
}
