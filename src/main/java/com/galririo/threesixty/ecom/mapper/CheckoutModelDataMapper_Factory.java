/*
 * Builds CheckoutModelDataMapper instances through constructor injection, using a product-mapper
 * provider held for the factory's lifetime.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutModelDataMapper_Factory implements Factory<CheckoutModelDataMapper> {
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public CheckoutModelDataMapper_Factory(Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public CheckoutModelDataMapper get() {  
    // The provider is asked on every get(), so each new checkout mapper receives whatever product
    // mapper the provider returns at that moment, shared or new.
    return new CheckoutModelDataMapper(productModelDataMapperProvider.get());
  }

  public static Factory<CheckoutModelDataMapper> create(Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
    return new CheckoutModelDataMapper_Factory(productModelDataMapperProvider);
  }
}
