/*
 * Keeps the context, REST client, database and memory APIs and the module mapper, and on each
 * create call builds a new store from the subset it needs: the network store from the REST client,
 * the database store from context, database and mapper, the memory store from memory API and
 * mapper.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import android.content.Context;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the module stores: the server, the local database, and memory (module and sort settings).
 */
@Singleton
public class ModuleDataSourceFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final DatabaseApi mDatabaseApi;
    private final MemoryApi mMemoryApi;
    private final ModuleEntityDataMapper mModuleEntityDataMapper;

    @Inject
    public ModuleDataSourceFactory(Context context,
                                   RestApi restApi,
                                   DatabaseApi databaseApi,
                                   MemoryApi memoryApi,
                                   ModuleEntityDataMapper moduleEntityDataMapper) {
        mContext = context;
        mRestApi = restApi;
        mDatabaseApi = databaseApi;
        mMemoryApi = memoryApi;
        mModuleEntityDataMapper = moduleEntityDataMapper;
    }

    /**
     * Typed as the concrete ModuleDataCloudStore rather than ModuleDataStore like the other two.
     */
    public ModuleDataCloudStore createCloudDataStore() {
        return new ModuleDataCloudStore(mRestApi);
    }

    public ModuleDataStore createLocalDataStore() {
        return new ModuleDataDatabaseStore(mContext, mDatabaseApi, mModuleEntityDataMapper);
    }

    /**
     * The memory and database stores share one mapper object.
     */
    public ModuleDataStore createMemoryDataStore() {
        return new ModuleDataMemoryStore(mMemoryApi, mModuleEntityDataMapper);
    }
}
