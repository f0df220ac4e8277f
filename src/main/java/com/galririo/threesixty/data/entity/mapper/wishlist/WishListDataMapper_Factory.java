/*
 * Creates WishListDataMapper instances for Dagger: each one is made with the empty constructor and
 * then handed to the members injector, so its product mapper field is set before any caller
 * receives it.
 */
package com.galririo.threesixty.data.entity.mapper.wishlist;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link WishListDataMapper}; builds a new one on each get().
 */
public final class WishListDataMapper_Factory implements Factory<WishListDataMapper> {
  private final MembersInjector<WishListDataMapper> membersInjector;

  public WishListDataMapper_Factory(MembersInjector<WishListDataMapper> membersInjector) {  
    // The assert runs only when assertions are enabled; otherwise a null injector fails on the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WishListDataMapper get() {  
    WishListDataMapper instance = new WishListDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WishListDataMapper> create(MembersInjector<WishListDataMapper> membersInjector) {  
    return new WishListDataMapper_Factory(membersInjector);
  }
}
