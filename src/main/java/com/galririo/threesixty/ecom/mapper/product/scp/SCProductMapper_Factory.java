/*
 * Dagger factory for `SCProductMapper`. `get()` constructs a new mapper and runs the members
 * injector on it, so its price mapper is set before the instance is returned.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SCProductMapper_Factory implements Factory<SCProductMapper> {
  private final MembersInjector<SCProductMapper> membersInjector;

  public SCProductMapper_Factory(MembersInjector<SCProductMapper> membersInjector) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SCProductMapper get() {  
    SCProductMapper instance = new SCProductMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SCProductMapper> create(MembersInjector<SCProductMapper> membersInjector) {  
    return new SCProductMapper_Factory(membersInjector);
  }
}
