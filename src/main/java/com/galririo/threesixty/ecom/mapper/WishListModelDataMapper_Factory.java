/*
 * Supplies WishListModelDataMapper instances to Dagger. get() calls the no-argument constructor
 * and then runs the stored members injector, so the product mapper field is set before the
 * instance is returned.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WishListModelDataMapper_Factory implements Factory<WishListModelDataMapper> {
  private final MembersInjector<WishListModelDataMapper> membersInjector;

  public WishListModelDataMapper_Factory(MembersInjector<WishListModelDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WishListModelDataMapper get() {  
    WishListModelDataMapper instance = new WishListModelDataMapper();
    // The field is filled only after construction, so the constructor cannot rely on it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WishListModelDataMapper> create(MembersInjector<WishListModelDataMapper> membersInjector) {  
    return new WishListModelDataMapper_Factory(membersInjector);
  }
}
