/*
 * Hands ModuleDataSourceFactory objects to Dagger. It stores five providers, one per constructor
 * argument, and fetches nothing until get(), which asks each provider once and passes the results
 * to the constructor.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import android.content.Context;
import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ModuleDataSourceFactory}; builds a new one on each get().
 */
public final class ModuleDataSourceFactory_Factory implements Factory<ModuleDataSourceFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<DatabaseApi> databaseApiProvider;
  private final Provider<MemoryApi> memoryApiProvider;
  private final Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider;

  public ModuleDataSourceFactory_Factory(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<DatabaseApi> databaseApiProvider, Provider<MemoryApi> memoryApiProvider, Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider) {
    // The five asserts only run with Java assertions enabled; if off, a null provider is kept
    // silently and the NullPointerException comes from get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert databaseApiProvider != null;
    this.databaseApiProvider = databaseApiProvider;
    assert memoryApiProvider != null;
    this.memoryApiProvider = memoryApiProvider;
    assert moduleEntityDataMapperProvider != null;
    this.moduleEntityDataMapperProvider = moduleEntityDataMapperProvider;
  }

  @Override
  public ModuleDataSourceFactory get() {
    // Arguments are evaluated left to right: Context, RestApi, DatabaseApi, MemoryApi, then the
    // mapper; if one provider throws, the later ones are not asked and no factory is made.
    return new ModuleDataSourceFactory(contextProvider.get(), restApiProvider.get(), databaseApiProvider.get(), memoryApiProvider.get(), moduleEntityDataMapperProvider.get());
  }

  /**
   * Static form of the constructor, returned as the Factory interface.
   */
  public static Factory<ModuleDataSourceFactory> create(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<DatabaseApi> databaseApiProvider, Provider<MemoryApi> memoryApiProvider, Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider) {
    return new ModuleDataSourceFactory_Factory(contextProvider, restApiProvider, databaseApiProvider, memoryApiProvider, moduleEntityDataMapperProvider);
  }
}
