/*
 * Produces OnlineCartEntityDataMapper objects: get() builds one with the no-argument constructor
 * and hands it to the stored members injector, which sets the common mapper and the product mapper
 * before the object is returned.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link OnlineCartEntityDataMapper}; builds a new one on each get().
 */
public final class OnlineCartEntityDataMapper_Factory implements Factory<OnlineCartEntityDataMapper> {
  private final MembersInjector<OnlineCartEntityDataMapper> membersInjector;

  public OnlineCartEntityDataMapper_Factory(MembersInjector<OnlineCartEntityDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OnlineCartEntityDataMapper get() {  
    OnlineCartEntityDataMapper instance = new OnlineCartEntityDataMapper();
    // Each get() builds and injects its own new object, so no two calls return the same mapper.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnlineCartEntityDataMapper> create(MembersInjector<OnlineCartEntityDataMapper> membersInjector) {  
    return new OnlineCartEntityDataMapper_Factory(membersInjector);
  }
}
