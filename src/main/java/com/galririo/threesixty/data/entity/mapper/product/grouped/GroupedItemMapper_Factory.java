/*
 * Supplies GroupedItemMapper instances to Dagger, constructing a new one per get() and running the
 * stored members injector on it.
 */
package com.galririo.threesixty.data.entity.mapper.product.grouped;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link GroupedItemMapper}; builds a new one on each get().
 */
public final class GroupedItemMapper_Factory implements Factory<GroupedItemMapper> {
  private final MembersInjector<GroupedItemMapper> membersInjector;

  public GroupedItemMapper_Factory(MembersInjector<GroupedItemMapper> membersInjector) {  
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GroupedItemMapper get() {  
    GroupedItemMapper instance = new GroupedItemMapper();
    // Sets mPriceMapper before the mapper is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GroupedItemMapper> create(MembersInjector<GroupedItemMapper> membersInjector) {  
    return new GroupedItemMapper_Factory(membersInjector);
  }
}
