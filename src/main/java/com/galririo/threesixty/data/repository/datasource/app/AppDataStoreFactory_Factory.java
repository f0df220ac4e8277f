/*
 * Builds an AppDataStoreFactory from providers of a Context, a RestApi and a FileDataSource,
 * calling each provider on every get(), so each result is a new object holding whatever instances
 * the providers return. create() just wraps the constructor.
 */
package com.galririo.threesixty.data.repository.datasource.app;

import android.content.Context;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppDataStoreFactory}; builds a new one on each get().
 */
public final class AppDataStoreFactory_Factory implements Factory<AppDataStoreFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<FileDataSource> fileDataSourceProvider;

  public AppDataStoreFactory_Factory(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider) {
    // Asserts check only when assertions are enabled; otherwise a null provider fails with
    // NullPointerException in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public AppDataStoreFactory get() {
    // Arguments follow the constructor order: Context, RestApi, FileDataSource.
    return new AppDataStoreFactory(contextProvider.get(), restApiProvider.get(), fileDataSourceProvider.get());
  }

  public static Factory<AppDataStoreFactory> create(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider) {
    return new AppDataStoreFactory_Factory(contextProvider, restApiProvider, fileDataSourceProvider);
  }
}
