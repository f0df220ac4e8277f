/*
 * Creates UserModelDataMapper by constructor injection. Each get() asks the provider for a
 * ProductModelDataMapper and passes it to the constructor, so no members injector is involved.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModelDataMapper_Factory implements Factory<UserModelDataMapper> {
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public UserModelDataMapper_Factory(Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public UserModelDataMapper get() {  
    // Builds a new mapper on every call; whether the product mapper inside is shared depends on
    // the provider.
    return new UserModelDataMapper(productModelDataMapperProvider.get());
  }

  public static Factory<UserModelDataMapper> create(Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
    return new UserModelDataMapper_Factory(productModelDataMapperProvider);
  }
}
