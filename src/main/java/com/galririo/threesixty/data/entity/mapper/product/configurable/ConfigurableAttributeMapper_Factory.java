/*
 * Supplies ConfigurableAttributeMapper instances to Dagger: get() constructs a new mapper each
 * time and runs the stored members injector on it before returning it.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link ConfigurableAttributeMapper}; builds a new one on each get().
 */
public final class ConfigurableAttributeMapper_Factory implements Factory<ConfigurableAttributeMapper> {
  private final MembersInjector<ConfigurableAttributeMapper> membersInjector;

  public ConfigurableAttributeMapper_Factory(MembersInjector<ConfigurableAttributeMapper> membersInjector) {  
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConfigurableAttributeMapper get() {  
    ConfigurableAttributeMapper instance = new ConfigurableAttributeMapper();
    // Without this step mConfigurableOptionMapper stays null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConfigurableAttributeMapper> create(MembersInjector<ConfigurableAttributeMapper> membersInjector) {  
    return new ConfigurableAttributeMapper_Factory(membersInjector);
  }
}
