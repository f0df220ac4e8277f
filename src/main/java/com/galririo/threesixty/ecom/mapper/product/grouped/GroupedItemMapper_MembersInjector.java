/*
 * Sets the PriceMapper field of a GroupedItemMapper from a provider each time injectMembers runs,
 * and the factory calls it right after construction. PriceMapper keeps no state, so a new or a
 * shared instance behaves the same.
 */
package com.galririo.threesixty.ecom.mapper.product.grouped;

import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupedItemMapper_MembersInjector implements MembersInjector<GroupedItemMapper> {
  private final Provider<PriceMapper> mPriceMapperProvider;

  public GroupedItemMapper_MembersInjector(Provider<PriceMapper> mPriceMapperProvider) {  
    assert mPriceMapperProvider != null;
    this.mPriceMapperProvider = mPriceMapperProvider;
  }

  @Override
  public void injectMembers(GroupedItemMapper instance) {  
    // A null target throws NullPointerException with a message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPriceMapper = mPriceMapperProvider.get();
  }

  public static MembersInjector<GroupedItemMapper> create(Provider<PriceMapper> mPriceMapperProvider) {  
      return new GroupedItemMapper_MembersInjector(mPriceMapperProvider);
  }
}
