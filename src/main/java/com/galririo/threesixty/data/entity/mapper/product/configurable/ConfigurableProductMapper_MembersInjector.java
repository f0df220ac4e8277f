/*
 * Sets the PriceMapper field of a ConfigurableProductMapper from a provider, once per
 * injectMembers call.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of ConfigurableProductMapper.
 */
public final class ConfigurableProductMapper_MembersInjector implements MembersInjector<ConfigurableProductMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public ConfigurableProductMapper_MembersInjector(Provider<PriceMapper> priceMapperProvider) {  
    // Checked only with assertions enabled; a null provider otherwise fails at the first
    // injection.
    assert priceMapperProvider != null;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public void injectMembers(ConfigurableProductMapper instance) {  
    // A null instance is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider decides whether mappers share one PriceMapper.
    instance.mPriceMapper = priceMapperProvider.get();
  }

  public static MembersInjector<ConfigurableProductMapper> create(Provider<PriceMapper> priceMapperProvider) {  
      return new ConfigurableProductMapper_MembersInjector(priceMapperProvider);
  }
}
