/*
 * Builds a ShoppingCartDataRepository from a cart data source factory and a cart mapper, asking
 * both providers for an instance on every get(), so whether instances are shared depends on the
 * providers handed in. create() does the same as the constructor.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ShoppingCartDataRepository}; builds a new one on each get().
 */
public final class ShoppingCartDataRepository_Factory implements Factory<ShoppingCartDataRepository> {
  private final Provider<CartDataSourceFactory> cartDataSourceFactoryProvider;
  private final Provider<CartEntityDataMapper> cartEntityDataMapperProvider;

  public ShoppingCartDataRepository_Factory(Provider<CartDataSourceFactory> cartDataSourceFactoryProvider, Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
    // These asserts check only with assertions enabled; otherwise a null provider throws
    // NullPointerException at get().
    assert cartDataSourceFactoryProvider != null;
    this.cartDataSourceFactoryProvider = cartDataSourceFactoryProvider;
    assert cartEntityDataMapperProvider != null;
    this.cartEntityDataMapperProvider = cartEntityDataMapperProvider;
  }

  @Override
  public ShoppingCartDataRepository get() {
    // Each call returns a new repository; none is cached here.
    return new ShoppingCartDataRepository(cartDataSourceFactoryProvider.get(), cartEntityDataMapperProvider.get());
  }

  /**
   * Returns the same object as the constructor, typed as Factory.
   */
  public static Factory<ShoppingCartDataRepository> create(Provider<CartDataSourceFactory> cartDataSourceFactoryProvider, Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
    return new ShoppingCartDataRepository_Factory(cartDataSourceFactoryProvider, cartEntityDataMapperProvider);
  }
}
