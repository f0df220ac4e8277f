/*
 * Fills the two injected mapper fields of an existing OnlineCartModelDataMapper from Dagger
 * providers kept since construction. Each injectMembers call asks each provider once, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineCartModelDataMapper_MembersInjector implements MembersInjector<OnlineCartModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;
  private final Provider<CommonModelDataMapper> mCommonModelDataMapperProvider;

  public OnlineCartModelDataMapper_MembersInjector(Provider<ProductModelDataMapper> mProductModelDataMapperProvider, Provider<CommonModelDataMapper> mCommonModelDataMapperProvider) {  
    // assert only runs when the JVM has assertions enabled; otherwise a null provider is stored
    // and throws at its first get().
    assert mProductModelDataMapperProvider != null;
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
    assert mCommonModelDataMapperProvider != null;
    this.mCommonModelDataMapperProvider = mCommonModelDataMapperProvider;
  }

  @Override
  public void injectMembers(OnlineCartModelDataMapper instance) {  
    // Rejects a null target before any provider is asked, with a clearer message than a bare field
    // write would give.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProductModelDataMapper = mProductModelDataMapperProvider.get();
    instance.mCommonModelDataMapper = mCommonModelDataMapperProvider.get();
  }

  public static MembersInjector<OnlineCartModelDataMapper> create(Provider<ProductModelDataMapper> mProductModelDataMapperProvider, Provider<CommonModelDataMapper> mCommonModelDataMapperProvider) {  
      return new OnlineCartModelDataMapper_MembersInjector(mProductModelDataMapperProvider, mCommonModelDataMapperProvider);
  }
}
