/*
 * Supplies ShoppingCartModelDataMapper instances to Dagger. get() calls the no-argument
 * constructor and then runs the stored members injector, so the injected product mapper is set
 * before the instance is returned.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShoppingCartModelDataMapper_Factory implements Factory<ShoppingCartModelDataMapper> {
  private final MembersInjector<ShoppingCartModelDataMapper> membersInjector;

  public ShoppingCartModelDataMapper_Factory(MembersInjector<ShoppingCartModelDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ShoppingCartModelDataMapper get() {  
    ShoppingCartModelDataMapper instance = new ShoppingCartModelDataMapper();
    // Injection runs after construction, so the constructor cannot use the injected field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShoppingCartModelDataMapper> create(MembersInjector<ShoppingCartModelDataMapper> membersInjector) {  
    return new ShoppingCartModelDataMapper_Factory(membersInjector);
  }
}
