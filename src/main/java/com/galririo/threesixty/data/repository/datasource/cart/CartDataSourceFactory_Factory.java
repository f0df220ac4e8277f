/*
 * Hands CartDataSourceFactory objects to Dagger: it keeps a provider of FileDataSource and, on
 * get(), asks it for a FileDataSource and passes that to the constructor.
 */
package com.galririo.threesixty.data.repository.datasource.cart;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CartDataSourceFactory}; builds a new one on each get().
 */
public final class CartDataSourceFactory_Factory implements Factory<CartDataSourceFactory> {
  private final Provider<FileDataSource> fileDataSourceProvider;

  public CartDataSourceFactory_Factory(Provider<FileDataSource> fileDataSourceProvider) {
    // The assert checks only when Java assertions are on; otherwise a null provider is kept and
    // fails with NullPointerException at the first get().
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public CartDataSourceFactory get() {
    return new CartDataSourceFactory(fileDataSourceProvider.get());
  }

  public static Factory<CartDataSourceFactory> create(Provider<FileDataSource> fileDataSourceProvider) {
    return new CartDataSourceFactory_Factory(fileDataSourceProvider);
  }
}
