/*
 * Supplies ConfigurableProductMapper instances to Dagger: each get() constructs a new mapper and
 * runs the stored members injector on it before returning.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link ConfigurableProductMapper}; builds a new one on each get().
 */
public final class ConfigurableProductMapper_Factory implements Factory<ConfigurableProductMapper> {
  private final MembersInjector<ConfigurableProductMapper> membersInjector;

  public ConfigurableProductMapper_Factory(MembersInjector<ConfigurableProductMapper> membersInjector) {  
    // Only checked when assertions are enabled; a null injector otherwise fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConfigurableProductMapper get() {  
    ConfigurableProductMapper instance = new ConfigurableProductMapper();
    // Sets mPriceMapper before the mapper is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConfigurableProductMapper> create(MembersInjector<ConfigurableProductMapper> membersInjector) {  
    return new ConfigurableProductMapper_Factory(membersInjector);
  }
}
