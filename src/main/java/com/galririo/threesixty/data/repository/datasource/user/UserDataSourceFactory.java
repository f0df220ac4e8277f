/*
 * Keeps a context, REST client, file source and Gson and builds a new user store per call: the
 * network store from context, REST client and file source, the device store from file source and
 * Gson.
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the user stores: the server, and the logged-in user kept on the device.
 */
@Singleton
public class UserDataSourceFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;
    private final Gson mGson;

    @Inject
    public UserDataSourceFactory(Context context, RestApi restApi, FileDataSource fileDataSource, Gson gson) {
        mContext = context;
        mRestApi = restApi;
        mFileDataSource = fileDataSource;
        mGson = gson;
    }

    /**
     * Both stores receive the same FileDataSource object.
     */
    public UserDataStore createCloudDataStore() {
        return new CloudUserDataStore(mContext, mRestApi, mFileDataSource);
    }

    /**
     * Gson is used only by this store.
     */
    public UserDataStore createLocalDataStore() {
        return new DiskUserDataStore(mFileDataSource, mGson);
    }
}
