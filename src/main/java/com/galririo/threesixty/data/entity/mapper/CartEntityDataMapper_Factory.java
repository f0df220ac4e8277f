/*
 * Produces CartEntityDataMapper objects by calling the no-argument constructor and then handing
 * each new object to the stored members injector, which fills its injected field before get()
 * returns it.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link CartEntityDataMapper}; builds a new one on each get().
 */
public final class CartEntityDataMapper_Factory implements Factory<CartEntityDataMapper> {
  private final MembersInjector<CartEntityDataMapper> membersInjector;

  public CartEntityDataMapper_Factory(MembersInjector<CartEntityDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CartEntityDataMapper get() {  
    CartEntityDataMapper instance = new CartEntityDataMapper();
    // This runs after construction, so the mapper's injected field is still null inside its own
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CartEntityDataMapper> create(MembersInjector<CartEntityDataMapper> membersInjector) {  
    return new CartEntityDataMapper_Factory(membersInjector);
  }
}
