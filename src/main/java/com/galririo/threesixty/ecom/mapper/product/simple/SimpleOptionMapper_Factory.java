/*
 * Dagger factory for `SimpleOptionMapper`. Each `get()` returns a new mapper whose selection
 * mapper has already been set by the members injector.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SimpleOptionMapper_Factory implements Factory<SimpleOptionMapper> {
  private final MembersInjector<SimpleOptionMapper> membersInjector;

  public SimpleOptionMapper_Factory(MembersInjector<SimpleOptionMapper> membersInjector) {  
    // Enforced only when assertions are enabled. Otherwise a null injector shows up on the first
    // `get()`.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SimpleOptionMapper get() {  
    SimpleOptionMapper instance = new SimpleOptionMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SimpleOptionMapper> create(MembersInjector<SimpleOptionMapper> membersInjector) {  
    return new SimpleOptionMapper_Factory(membersInjector);
  }
}
