/*
 * Sets the mConfigurableProductMapper field of a ConfigurableOptionMapper from a provider of
 * ConfigurableProductMapper, once per injectMembers call.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of ConfigurableOptionMapper.
 */
public final class ConfigurableOptionMapper_MembersInjector implements MembersInjector<ConfigurableOptionMapper> {
  private final Provider<ConfigurableProductMapper> configurableProductMapperProvider;

  public ConfigurableOptionMapper_MembersInjector(Provider<ConfigurableProductMapper> configurableProductMapperProvider) {  
    // Checked only with assertions enabled; otherwise a null provider surfaces at the first
    // injection.
    assert configurableProductMapperProvider != null;
    this.configurableProductMapperProvider = configurableProductMapperProvider;
  }

  @Override
  public void injectMembers(ConfigurableOptionMapper instance) {  
    // Null instances are rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per injected mapper.
    instance.mConfigurableProductMapper = configurableProductMapperProvider.get();
  }

  public static MembersInjector<ConfigurableOptionMapper> create(Provider<ConfigurableProductMapper> configurableProductMapperProvider) {  
      return new ConfigurableOptionMapper_MembersInjector(configurableProductMapperProvider);
  }
}
