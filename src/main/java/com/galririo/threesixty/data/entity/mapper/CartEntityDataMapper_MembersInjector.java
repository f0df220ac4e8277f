/*
 * Sets the product mapper field on a CartEntityDataMapper from a provider. The cart factory calls
 * injectMembers right after building each mapper.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of CartEntityDataMapper.
 */
public final class CartEntityDataMapper_MembersInjector implements MembersInjector<CartEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public CartEntityDataMapper_MembersInjector(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public void injectMembers(CartEntityDataMapper instance) {  
    // A null target is refused before any provider is asked, so no product mapper is fetched for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injectMembers call; whether that gives a fresh mapper or a
    // shared one depends on how the provider was bound.
    instance.mProductEntityDataMapper = productEntityDataMapperProvider.get();
  }

  public static MembersInjector<CartEntityDataMapper> create(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
      return new CartEntityDataMapper_MembersInjector(productEntityDataMapperProvider);
  }
}
