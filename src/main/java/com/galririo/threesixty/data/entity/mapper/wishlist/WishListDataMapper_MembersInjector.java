/*
 * Sets the product mapper field of a WishListDataMapper from a provider; the factory calls it
 * right after constructing each mapper.
 */
package com.galririo.threesixty.data.entity.mapper.wishlist;

import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of WishListDataMapper.
 */
public final class WishListDataMapper_MembersInjector implements MembersInjector<WishListDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public WishListDataMapper_MembersInjector(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
    // The assert only checks this when assertions are enabled.
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public void injectMembers(WishListDataMapper instance) {  
    // A null instance fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether mappers share one product mapper
    // depends on that provider.
    instance.mProductEntityDataMapper = productEntityDataMapperProvider.get();
  }

  public static MembersInjector<WishListDataMapper> create(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
      return new WishListDataMapper_MembersInjector(productEntityDataMapperProvider);
  }
}
