/*
 * Sets the option mapper field of an `SCAttributeMapper` from a provider. The factory calls
 * `injectMembers` right after construction, and a null target is rejected with
 * `NullPointerException`.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCAttributeMapper_MembersInjector implements MembersInjector<SCAttributeMapper> {
  private final Provider<SCOptionMapper> mSCOptionMapperProvider;

  public SCAttributeMapper_MembersInjector(Provider<SCOptionMapper> mSCOptionMapperProvider) {  
    assert mSCOptionMapperProvider != null;
    this.mSCOptionMapperProvider = mSCOptionMapperProvider;
  }

  @Override
  public void injectMembers(SCAttributeMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again. Whether several attribute mappers share one option
    // mapper therefore depends on how the provider is scoped.
    instance.mSCOptionMapper = mSCOptionMapperProvider.get();
  }

  public static MembersInjector<SCAttributeMapper> create(Provider<SCOptionMapper> mSCOptionMapperProvider) {  
      return new SCAttributeMapper_MembersInjector(mSCOptionMapperProvider);
  }
}
