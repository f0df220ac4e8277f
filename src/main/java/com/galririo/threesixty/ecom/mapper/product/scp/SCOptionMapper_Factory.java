/*
 * Creates `SCOptionMapper` instances for Dagger in two steps: plain construction, then member
 * injection of its fields. Injection must finish before the mapper is used.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SCOptionMapper_Factory implements Factory<SCOptionMapper> {
  private final MembersInjector<SCOptionMapper> membersInjector;

  public SCOptionMapper_Factory(MembersInjector<SCOptionMapper> membersInjector) {  
    // The assert is checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SCOptionMapper get() {  
    SCOptionMapper instance = new SCOptionMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SCOptionMapper> create(MembersInjector<SCOptionMapper> membersInjector) {  
    return new SCOptionMapper_Factory(membersInjector);
  }
}
