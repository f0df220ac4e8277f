/*
 * Supplies the `PriceMapper` field of an `SCProductMapper` from a provider. The factory calls this
 * right after construction.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCProductMapper_MembersInjector implements MembersInjector<SCProductMapper> {
  private final Provider<PriceMapper> mPriceMapperProvider;

  public SCProductMapper_MembersInjector(Provider<PriceMapper> mPriceMapperProvider) {  
    assert mPriceMapperProvider != null;
    this.mPriceMapperProvider = mPriceMapperProvider;
  }

  @Override
  public void injectMembers(SCProductMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection. Whether two product mappers share one price mapper
    // depends on how that provider supplies it.
    instance.mPriceMapper = mPriceMapperProvider.get();
  }

  public static MembersInjector<SCProductMapper> create(Provider<PriceMapper> mPriceMapperProvider) {  
      return new SCProductMapper_MembersInjector(mPriceMapperProvider);
  }
}
