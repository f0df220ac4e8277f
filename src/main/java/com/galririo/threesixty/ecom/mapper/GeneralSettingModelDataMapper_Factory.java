/*
 * Creates GeneralSettingModelDataMapper objects in two steps: construction with no arguments, then
 * field injection through the stored MembersInjector.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GeneralSettingModelDataMapper_Factory implements Factory<GeneralSettingModelDataMapper> {
  private final MembersInjector<GeneralSettingModelDataMapper> membersInjector;

  public GeneralSettingModelDataMapper_Factory(MembersInjector<GeneralSettingModelDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GeneralSettingModelDataMapper get() {  
    GeneralSettingModelDataMapper instance = new GeneralSettingModelDataMapper();
    // Injection must run before the instance is returned; otherwise the mapper would reach callers
    // without its injected field set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GeneralSettingModelDataMapper> create(MembersInjector<GeneralSettingModelDataMapper> membersInjector) {  
    return new GeneralSettingModelDataMapper_Factory(membersInjector);
  }
}
