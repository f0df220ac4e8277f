/*
 * Builds a WishListDataRepository from six providers: the wish list store factory, the module data
 * source factory, and four mappers for wish lists, products, users and app data. Every get() calls
 * all six providers once and passes their values in constructor order, so a new repository is made
 * each time and shares with earlier ones only what the providers themselves share. create() does
 * the same as the constructor but returns the Factory type.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link WishListDataRepository}; builds a new one on each get().
 */
public final class WishListDataRepository_Factory implements Factory<WishListDataRepository> {
  private final Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider;
  private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;
  /**
   * The user and app mapper types here are the same ones the user and barber repository factories
   * take, so how their providers are scoped decides whether those instances are shared.
   */
  private final Provider<WishListDataMapper> wishListDataMapperProvider;
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;
  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  public WishListDataRepository_Factory(Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider, Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider, Provider<WishListDataMapper> wishListDataMapperProvider, Provider<ProductEntityDataMapper> productEntityDataMapperProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    // Asserts check only when assertions are enabled; otherwise a null provider is stored and
    // throws NullPointerException when get() calls it.
    assert wishListDataStoreFactoryProvider != null;
    this.wishListDataStoreFactoryProvider = wishListDataStoreFactoryProvider;
    assert moduleDataSourceFactoryProvider != null;
    this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
    assert wishListDataMapperProvider != null;
    this.wishListDataMapperProvider = wishListDataMapperProvider;
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
  }

  @Override
  public WishListDataRepository get() {
    // If a provider throws, get() fails and no repository is made; the providers before it in the
    // argument list have already been called by then, since Java evaluates arguments left to
    // right.
    return new WishListDataRepository(wishListDataStoreFactoryProvider.get(), moduleDataSourceFactoryProvider.get(), wishListDataMapperProvider.get(), productEntityDataMapperProvider.get(), userEntityDataMapperProvider.get(), appEntityDataMapperProvider.get());
  }

  /**
   * Returns a new factory on each call; two factories over the same providers still yield distinct
   * repositories.
   */
  public static Factory<WishListDataRepository> create(Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider, Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider, Provider<WishListDataMapper> wishListDataMapperProvider, Provider<ProductEntityDataMapper> productEntityDataMapperProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    return new WishListDataRepository_Factory(wishListDataStoreFactoryProvider, moduleDataSourceFactoryProvider, wishListDataMapperProvider, productEntityDataMapperProvider, userEntityDataMapperProvider, appEntityDataMapperProvider);
  }
}
