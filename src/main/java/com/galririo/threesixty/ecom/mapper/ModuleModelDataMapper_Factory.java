/*
 * Builds ModuleModelDataMapper objects with the no-argument constructor, then hands each one to
 * the stored MembersInjector to fill its mapper fields.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ModuleModelDataMapper_Factory implements Factory<ModuleModelDataMapper> {
  private final MembersInjector<ModuleModelDataMapper> membersInjector;

  public ModuleModelDataMapper_Factory(MembersInjector<ModuleModelDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ModuleModelDataMapper get() {  
    ModuleModelDataMapper instance = new ModuleModelDataMapper();
    // Injection runs before the return, so callers receive the mapper only after its fields have
    // been assigned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModuleModelDataMapper> create(MembersInjector<ModuleModelDataMapper> membersInjector) {  
    return new ModuleModelDataMapper_Factory(membersInjector);
  }
}
