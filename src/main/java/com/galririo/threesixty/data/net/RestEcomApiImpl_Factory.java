/*
 * Supplies RestEcomApiImpl instances to Dagger by pulling a Context and a FileDataSource from the
 * two providers given to create() or the constructor, and passing them in that order.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;
import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link RestEcomApiImpl}; builds a new one on each get().
 */
public final class RestEcomApiImpl_Factory implements Factory<RestEcomApiImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<FileDataSource> fileDataSourceProvider;

  public RestEcomApiImpl_Factory(Provider<Context> contextProvider, Provider<FileDataSource> fileDataSourceProvider) {
    // These checks run only when Java assertions are enabled; without them a null provider is
    // stored and only fails at the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public RestEcomApiImpl get() {
    return new RestEcomApiImpl(contextProvider.get(), fileDataSourceProvider.get());
  }

  public static Factory<RestEcomApiImpl> create(Provider<Context> contextProvider, Provider<FileDataSource> fileDataSourceProvider) {
    return new RestEcomApiImpl_Factory(contextProvider, fileDataSourceProvider);
  }
}
