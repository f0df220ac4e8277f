/*
 * Sets the one injected field of a PhotoModelDataMapper, the product mapper, from a provider
 * stored at construction. create() is a static shortcut for the constructor.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoModelDataMapper_MembersInjector implements MembersInjector<PhotoModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public PhotoModelDataMapper_MembersInjector(Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
    // Checked only when assertions are enabled.
    assert mProductModelDataMapperProvider != null;
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  @Override
  public void injectMembers(PhotoModelDataMapper instance) {  
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProductModelDataMapper = mProductModelDataMapperProvider.get();
  }

  public static MembersInjector<PhotoModelDataMapper> create(Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {  
      return new PhotoModelDataMapper_MembersInjector(mProductModelDataMapperProvider);
  }
}
