/*
 * Fills the moduleModelDataMapper field of an already built GeneralSettingModelDataMapper from a
 * provider kept for the injector's lifetime. GeneralSettingModelDataMapper_Factory applies it
 * right after construction.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingModelDataMapper_MembersInjector implements MembersInjector<GeneralSettingModelDataMapper> {
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public GeneralSettingModelDataMapper_MembersInjector(Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public void injectMembers(GeneralSettingModelDataMapper instance) {  
    // A null target fails fast with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly from another class, so it cannot be private. The provider is
    // consulted again on every injection.
    instance.moduleModelDataMapper = moduleModelDataMapperProvider.get();
  }

  public static MembersInjector<GeneralSettingModelDataMapper> create(Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {  
      return new GeneralSettingModelDataMapper_MembersInjector(moduleModelDataMapperProvider);
  }
}
