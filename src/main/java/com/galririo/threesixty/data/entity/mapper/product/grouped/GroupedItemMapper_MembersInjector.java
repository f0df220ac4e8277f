/*
 * Sets the PriceMapper field of a GroupedItemMapper from a provider, once per injectMembers call.
 */
package com.galririo.threesixty.data.entity.mapper.product.grouped;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of GroupedItemMapper.
 */
public final class GroupedItemMapper_MembersInjector implements MembersInjector<GroupedItemMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public GroupedItemMapper_MembersInjector(Provider<PriceMapper> priceMapperProvider) {  
    // Checked only with assertions enabled; a null provider otherwise fails at the first
    // injection.
    assert priceMapperProvider != null;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public void injectMembers(GroupedItemMapper instance) {  
    // Rejects a null instance before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPriceMapper = priceMapperProvider.get();
  }

  public static MembersInjector<GroupedItemMapper> create(Provider<PriceMapper> priceMapperProvider) {  
      return new GroupedItemMapper_MembersInjector(priceMapperProvider);
  }
}
