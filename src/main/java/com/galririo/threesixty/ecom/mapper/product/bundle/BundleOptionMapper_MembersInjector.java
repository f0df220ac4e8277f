/*
 * Sets the BundleSelectionMapper field of a BundleOptionMapper from a provider, and the factory
 * calls it right after construction. The provider is asked once per injected instance, so whether
 * instances share a selection mapper depends on the provider's scope.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BundleOptionMapper_MembersInjector implements MembersInjector<BundleOptionMapper> {
  private final Provider<BundleSelectionMapper> mBundleSelectionMapperProvider;

  public BundleOptionMapper_MembersInjector(Provider<BundleSelectionMapper> mBundleSelectionMapperProvider) {  
    assert mBundleSelectionMapperProvider != null;
    this.mBundleSelectionMapperProvider = mBundleSelectionMapperProvider;
  }

  @Override
  public void injectMembers(BundleOptionMapper instance) {  
    // A null target fails up front with an explicit message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBundleSelectionMapper = mBundleSelectionMapperProvider.get();
  }

  public static MembersInjector<BundleOptionMapper> create(Provider<BundleSelectionMapper> mBundleSelectionMapperProvider) {  
      return new BundleOptionMapper_MembersInjector(mBundleSelectionMapperProvider);
  }
}
