/*
 * Supplies ConfigurableOptionMapper instances to Dagger, constructing a new one on each get() and
 * running the stored members injector on it.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link ConfigurableOptionMapper}; builds a new one on each get().
 */
public final class ConfigurableOptionMapper_Factory implements Factory<ConfigurableOptionMapper> {
  private final MembersInjector<ConfigurableOptionMapper> membersInjector;

  public ConfigurableOptionMapper_Factory(MembersInjector<ConfigurableOptionMapper> membersInjector) {  
    // Only checked when assertions are enabled; a null injector otherwise fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConfigurableOptionMapper get() {  
    ConfigurableOptionMapper instance = new ConfigurableOptionMapper();
    // Fills the mapper's injected field before it is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConfigurableOptionMapper> create(MembersInjector<ConfigurableOptionMapper> membersInjector) {  
    return new ConfigurableOptionMapper_Factory(membersInjector);
  }
}
