/*
 * Sets the ConfigurableOptionMapper field of a ConfigurableAttributeMapper from a provider, once
 * per injectMembers call.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of ConfigurableAttributeMapper.
 */
public final class ConfigurableAttributeMapper_MembersInjector implements MembersInjector<ConfigurableAttributeMapper> {
  private final Provider<ConfigurableOptionMapper> configurableOptionMapperProvider;

  public ConfigurableAttributeMapper_MembersInjector(Provider<ConfigurableOptionMapper> configurableOptionMapperProvider) {  
    // Runs only with assertions enabled; otherwise a null provider fails at the first injection.
    assert configurableOptionMapperProvider != null;
    this.configurableOptionMapperProvider = configurableOptionMapperProvider;
  }

  @Override
  public void injectMembers(ConfigurableAttributeMapper instance) {  
    // A null instance is rejected up front with NullPointerException, before the provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the provider again.
    instance.mConfigurableOptionMapper = configurableOptionMapperProvider.get();
  }

  public static MembersInjector<ConfigurableAttributeMapper> create(Provider<ConfigurableOptionMapper> configurableOptionMapperProvider) {  
      return new ConfigurableAttributeMapper_MembersInjector(configurableOptionMapperProvider);
  }
}
