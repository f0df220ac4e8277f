/*
 * Builds BundleOptionMapper instances for Dagger. Each get call constructs a new mapper and then
 * runs the members injector on it, so its injected field is set before the caller receives it.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BundleOptionMapper_Factory implements Factory<BundleOptionMapper> {
  private final MembersInjector<BundleOptionMapper> membersInjector;

  public BundleOptionMapper_Factory(MembersInjector<BundleOptionMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BundleOptionMapper get() {  
    BundleOptionMapper instance = new BundleOptionMapper();
    // Injection runs only after construction, so injected fields are still null while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BundleOptionMapper> create(MembersInjector<BundleOptionMapper> membersInjector) {  
    return new BundleOptionMapper_Factory(membersInjector);
  }
}
