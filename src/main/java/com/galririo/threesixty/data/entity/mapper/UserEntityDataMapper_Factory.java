/*
 * Produces UserEntityDataMapper objects through constructor injection. Unlike the cart or message
 * factories, no members injector is involved: each get() asks the product and checkout providers
 * once and passes both results straight to the constructor.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link UserEntityDataMapper}; builds a new one on each get().
 */
public final class UserEntityDataMapper_Factory implements Factory<UserEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
  private final Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider;

  public UserEntityDataMapper_Factory(Provider<ProductEntityDataMapper> productEntityDataMapperProvider, Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider) {  
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
    assert checkoutEntityDataMapperProvider != null;
    this.checkoutEntityDataMapperProvider = checkoutEntityDataMapperProvider;
  }

  @Override
  public UserEntityDataMapper get() {  
    // Java evaluates arguments left to right, so the product mapper is requested before the
    // checkout mapper. The checkout mapper's factory takes no dependencies, so building it needs
    // nothing else.
    return new UserEntityDataMapper(productEntityDataMapperProvider.get(), checkoutEntityDataMapperProvider.get());
  }

  public static Factory<UserEntityDataMapper> create(Provider<ProductEntityDataMapper> productEntityDataMapperProvider, Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider) {  
    return new UserEntityDataMapper_Factory(productEntityDataMapperProvider, checkoutEntityDataMapperProvider);
  }
}
