/*
 * Builds OnlineCartModelDataMapper instances for Dagger. get() calls the no-argument constructor
 * and then hands the new object to the stored members injector, so the injected fields are set
 * before the instance is returned.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OnlineCartModelDataMapper_Factory implements Factory<OnlineCartModelDataMapper> {
  private final MembersInjector<OnlineCartModelDataMapper> membersInjector;

  public OnlineCartModelDataMapper_Factory(MembersInjector<OnlineCartModelDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OnlineCartModelDataMapper get() {  
    OnlineCartModelDataMapper instance = new OnlineCartModelDataMapper();
    // The mapper's fields are filled only here, after its constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnlineCartModelDataMapper> create(MembersInjector<OnlineCartModelDataMapper> membersInjector) {  
    return new OnlineCartModelDataMapper_Factory(membersInjector);
  }
}
