/*
 * Fills the product mapper field of an `SCOptionMapper` from a provider when `injectMembers` is
 * called, which the factory does right after construction.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCOptionMapper_MembersInjector implements MembersInjector<SCOptionMapper> {
  private final Provider<SCProductMapper> mSCProductMapperProvider;

  public SCOptionMapper_MembersInjector(Provider<SCProductMapper> mSCProductMapperProvider) {  
    assert mSCProductMapperProvider != null;
    this.mSCProductMapperProvider = mSCProductMapperProvider;
  }

  @Override
  public void injectMembers(SCOptionMapper instance) {  
    // A null target fails at once with `NullPointerException` instead of later, at first use of
    // the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSCProductMapper = mSCProductMapperProvider.get();
  }

  public static MembersInjector<SCOptionMapper> create(Provider<SCProductMapper> mSCProductMapperProvider) {  
      return new SCOptionMapper_MembersInjector(mSCProductMapperProvider);
  }
}
