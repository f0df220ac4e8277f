/*
 * Supplies LayerNavigationDataMapper instances. get constructs a new mapper per call and has the
 * members injector set its item mapper field before returning it.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LayerNavigationDataMapper_Factory implements Factory<LayerNavigationDataMapper> {
  private final MembersInjector<LayerNavigationDataMapper> membersInjector;

  public LayerNavigationDataMapper_Factory(MembersInjector<LayerNavigationDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LayerNavigationDataMapper get() {  
    LayerNavigationDataMapper instance = new LayerNavigationDataMapper();
    // Without this call the item mapper field is null, and both transform methods throw on any
    // non-null group.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LayerNavigationDataMapper> create(MembersInjector<LayerNavigationDataMapper> membersInjector) {  
    return new LayerNavigationDataMapper_Factory(membersInjector);
  }
}
