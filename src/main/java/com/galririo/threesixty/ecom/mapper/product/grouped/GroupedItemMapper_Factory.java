/*
 * Creates GroupedItemMapper instances. Every get call constructs a new mapper and runs the members
 * injector, which sets its PriceMapper field, before returning it. create wraps a given injector
 * in a new factory.
 */
package com.galririo.threesixty.ecom.mapper.product.grouped;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupedItemMapper_Factory implements Factory<GroupedItemMapper> {
  private final MembersInjector<GroupedItemMapper> membersInjector;

  public GroupedItemMapper_Factory(MembersInjector<GroupedItemMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GroupedItemMapper get() {  
    GroupedItemMapper instance = new GroupedItemMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GroupedItemMapper> create(MembersInjector<GroupedItemMapper> membersInjector) {  
    return new GroupedItemMapper_Factory(membersInjector);
  }
}
