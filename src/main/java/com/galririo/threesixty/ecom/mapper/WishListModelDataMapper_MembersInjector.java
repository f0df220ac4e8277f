/*
 * Sets the product mapper field of a WishListModelDataMapper from a provider stored at
 * construction. Each injectMembers call asks the provider once, and create() is a static shortcut
 * for the constructor.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListModelDataMapper_MembersInjector implements MembersInjector<WishListModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public WishListModelDataMapper_MembersInjector(Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
    // Checked only with assertions enabled; otherwise a null provider throws at its first get().
    assert mProductModelDataMapperProvider != null;
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  @Override
  public void injectMembers(WishListModelDataMapper instance) {  
    // A null target throws before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProductModelDataMapper = mProductModelDataMapperProvider.get();
  }

  public static MembersInjector<WishListModelDataMapper> create(Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
      return new WishListModelDataMapper_MembersInjector(mProductModelDataMapperProvider);
  }
}
