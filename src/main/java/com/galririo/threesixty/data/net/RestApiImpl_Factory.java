/*
 * Supplies RestApiImpl to Dagger by taking a Context and a FileDataSource from their providers and
 * passing them, in that order, to its constructor; create builds the factory from the two
 * providers.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;
import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link RestApiImpl}; builds a new one on each get().
 */
public final class RestApiImpl_Factory implements Factory<RestApiImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<FileDataSource> fileDataSourceProvider;

  public RestApiImpl_Factory(Provider<Context> contextProvider, Provider<FileDataSource> fileDataSourceProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails at
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public RestApiImpl get() {
    // Each call asks both providers afresh, so whether instances share a FileDataSource depends on
    // how that provider is scoped.
    return new RestApiImpl(contextProvider.get(), fileDataSourceProvider.get());
  }

  public static Factory<RestApiImpl> create(Provider<Context> contextProvider, Provider<FileDataSource> fileDataSourceProvider) {
    return new RestApiImpl_Factory(contextProvider, fileDataSourceProvider);
  }
}
