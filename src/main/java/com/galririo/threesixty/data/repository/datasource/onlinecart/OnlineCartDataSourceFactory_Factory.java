/*
 * Hands OnlineCartDataSourceFactory objects to Dagger from providers of Context, RestApi and
 * FileDataSource, which stay unasked until get().
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import android.content.Context;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link OnlineCartDataSourceFactory}; builds a new one on each get().
 */
public final class OnlineCartDataSourceFactory_Factory implements Factory<OnlineCartDataSourceFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<FileDataSource> fileDataSourceProvider;

  public OnlineCartDataSourceFactory_Factory(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider) {
    // Asserts hold only with Java assertions on; a null provider otherwise surfaces as a
    // NullPointerException in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public OnlineCartDataSourceFactory get() {
    // Each call asks the three providers again, left to right, and builds a new factory; an
    // exception from a provider stops the call with no factory made.
    return new OnlineCartDataSourceFactory(contextProvider.get(), restApiProvider.get(), fileDataSourceProvider.get());
  }

  public static Factory<OnlineCartDataSourceFactory> create(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider) {
    return new OnlineCartDataSourceFactory_Factory(contextProvider, restApiProvider, fileDataSourceProvider);
  }
}
