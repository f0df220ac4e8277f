/*
 * Resolves ModuleRepository to ModuleDataRepository: each get() takes one instance from the
 * provider and returns what ApplicationModule.provideModuleRepository gives back.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.ModuleDataRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideModuleRepository for a ModuleRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideModuleRepositoryFactory implements Factory<ModuleRepository> {
  private final ApplicationModule module;
  private final Provider<ModuleDataRepository> moduleDataRepositoryProvider;

  public ApplicationModule_ProvideModuleRepositoryFactory(ApplicationModule module, Provider<ModuleDataRepository> moduleDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert moduleDataRepositoryProvider != null;
    this.moduleDataRepositoryProvider = moduleDataRepositoryProvider;
  }

  @Override public ModuleRepository get() {
    // The provider is called first, then the module method; an exception from either propagates
    // out of get() unchanged.
    ModuleRepository provided = module.provideModuleRepository(moduleDataRepositoryProvider.get());
    // Only a null return is checked, and it becomes a NullPointerException with a fixed message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator that just calls the constructor, so it applies the same assertions.
   */
  public static Factory<ModuleRepository> create(ApplicationModule module, Provider<ModuleDataRepository> moduleDataRepositoryProvider) {
    return new ApplicationModule_ProvideModuleRepositoryFactory(module, moduleDataRepositoryProvider);
  }
}
