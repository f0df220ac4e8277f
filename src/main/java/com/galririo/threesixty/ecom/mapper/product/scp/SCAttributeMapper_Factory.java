/*
 * Builds `SCAttributeMapper` instances for Dagger. Each `get()` creates a fresh mapper with `new`
 * and then lets the members injector fill its injected field. The mapper is usable only after that
 * second step.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SCAttributeMapper_Factory implements Factory<SCAttributeMapper> {
  private final MembersInjector<SCAttributeMapper> membersInjector;

  public SCAttributeMapper_Factory(MembersInjector<SCAttributeMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SCAttributeMapper get() {  
    SCAttributeMapper instance = new SCAttributeMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SCAttributeMapper> create(MembersInjector<SCAttributeMapper> membersInjector) {  
    return new SCAttributeMapper_Factory(membersInjector);
  }
}
