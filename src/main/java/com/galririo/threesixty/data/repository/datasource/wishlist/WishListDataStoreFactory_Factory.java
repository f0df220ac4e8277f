/*
 * Supplies WishListDataStoreFactory instances to the dependency graph. It keeps one provider per
 * constructor argument, and on every get() it asks each provider again and passes the results to
 * the constructor. Whether callers share one instance depends on the scoping around this class,
 * not on the class itself.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link WishListDataStoreFactory}; builds a new one on each get().
 */
public final class WishListDataStoreFactory_Factory implements Factory<WishListDataStoreFactory> {
  private final Provider<RestApi> restApiProvider;
  private final Provider<FileDataSource> fileDataSourceProvider;

  public WishListDataStoreFactory_Factory(Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, at get().
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public WishListDataStoreFactory get() {
    return new WishListDataStoreFactory(restApiProvider.get(), fileDataSourceProvider.get());
  }

  public static Factory<WishListDataStoreFactory> create(Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider) {
    return new WishListDataStoreFactory_Factory(restApiProvider, fileDataSourceProvider);
  }
}
