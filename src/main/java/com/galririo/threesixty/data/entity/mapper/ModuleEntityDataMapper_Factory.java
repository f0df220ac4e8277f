/*
 * Produces ModuleEntityDataMapper objects by calling the no-argument constructor and then passing
 * each new object to the stored members injector, which sets its layer-navigation mapper and its
 * product mapper.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link ModuleEntityDataMapper}; builds a new one on each get().
 */
public final class ModuleEntityDataMapper_Factory implements Factory<ModuleEntityDataMapper> {
  private final MembersInjector<ModuleEntityDataMapper> membersInjector;

  public ModuleEntityDataMapper_Factory(MembersInjector<ModuleEntityDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ModuleEntityDataMapper get() {  
    ModuleEntityDataMapper instance = new ModuleEntityDataMapper();
    // Construction and injection are separate steps, so an instance made with new outside this
    // factory has both mapper fields left null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModuleEntityDataMapper> create(MembersInjector<ModuleEntityDataMapper> membersInjector) {  
    return new ModuleEntityDataMapper_Factory(membersInjector);
  }
}
