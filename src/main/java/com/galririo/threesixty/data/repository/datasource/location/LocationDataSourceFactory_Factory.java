/*
 * Hands LocationDataSourceFactory objects to Dagger from providers of Context, RestApi and
 * FileDataSource; the providers are kept and only asked when get() runs.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import android.content.Context;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link LocationDataSourceFactory}; builds a new one on each get().
 */
public final class LocationDataSourceFactory_Factory implements Factory<LocationDataSourceFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<FileDataSource> fileDataSourceProvider;

  public LocationDataSourceFactory_Factory(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider) {
    // The asserts run only with Java assertions enabled; a null provider otherwise gets through
    // and breaks get() with NullPointerException.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public LocationDataSourceFactory get() {
    // Providers are asked left to right, context first; each get() asks all three again, so
    // whether the parts are shared depends on those providers.
    return new LocationDataSourceFactory(contextProvider.get(), restApiProvider.get(), fileDataSourceProvider.get());
  }

  public static Factory<LocationDataSourceFactory> create(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider) {
    return new LocationDataSourceFactory_Factory(contextProvider, restApiProvider, fileDataSourceProvider);
  }
}
