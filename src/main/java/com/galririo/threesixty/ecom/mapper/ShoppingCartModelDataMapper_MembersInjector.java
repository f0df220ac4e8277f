/*
 * Sets the product mapper field of a ShoppingCartModelDataMapper from a provider kept since
 * construction. Each injectMembers call asks the provider once; whether the instance is shared
 * depends on its scope.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartModelDataMapper_MembersInjector implements MembersInjector<ShoppingCartModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public ShoppingCartModelDataMapper_MembersInjector(Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
    // Checked only with assertions enabled; otherwise a null provider fails at its first get().
    assert mProductModelDataMapperProvider != null;
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  @Override
  public void injectMembers(ShoppingCartModelDataMapper instance) {  
    // A null target is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProductModelDataMapper = mProductModelDataMapperProvider.get();
  }

  public static MembersInjector<ShoppingCartModelDataMapper> create(Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
      return new ShoppingCartModelDataMapper_MembersInjector(mProductModelDataMapperProvider);
  }
}
