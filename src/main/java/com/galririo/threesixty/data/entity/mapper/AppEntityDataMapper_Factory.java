/*
 * Supplies AppEntityDataMapper to Dagger. It keeps the provider of the cart mapper and, for each
 * mapper it builds, asks that provider for a cart mapper to pass in. create is a static shortcut
 * to the constructor.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppEntityDataMapper}; builds a new one on each get().
 */
public final class AppEntityDataMapper_Factory implements Factory<AppEntityDataMapper> {
  private final Provider<CartEntityDataMapper> cartEntityDataMapperProvider;

  public AppEntityDataMapper_Factory(Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is accepted and fails
    // later, in get.
    assert cartEntityDataMapperProvider != null;
    this.cartEntityDataMapperProvider = cartEntityDataMapperProvider;
  }

  @Override
  public AppEntityDataMapper get() {  
    // Whether each mapper gets its own cart mapper depends on the scope the provider was bound
    // with.
    return new AppEntityDataMapper(cartEntityDataMapperProvider.get());
  }

  public static Factory<AppEntityDataMapper> create(Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {  
    return new AppEntityDataMapper_Factory(cartEntityDataMapperProvider);
  }
}
