/*
 * Adapts ApplicationModule.provideAppRepository into a Factory: get() first asks the
 * AppDataRepository provider for an instance, then passes it through the module method, which
 * returns it as AppRepository.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.AppDataRepository;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideAppRepository for a AppRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final ApplicationModule module;
  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public ApplicationModule_ProvideAppRepositoryFactory(ApplicationModule module, Provider<AppDataRepository> appDataRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module or provider is
    // stored and shows up later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert appDataRepositoryProvider != null;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override public AppRepository get() {
    AppRepository provided = module.provideAppRepository(appDataRepositoryProvider.get());
    // Null becomes an immediate exception, so a missing repository fails at the point of
    // injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppRepository> create(ApplicationModule module, Provider<AppDataRepository> appDataRepositoryProvider) {
    return new ApplicationModule_ProvideAppRepositoryFactory(module, appDataRepositoryProvider);
  }
}
