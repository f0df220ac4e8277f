/*
 * Supplies CachingRepository by feeding a CachingDataRepository from its provider into
 * ApplicationModule.provideCachingRepository; the factory holds only the module and that provider,
 * both fixed at construction.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.CachingDataRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideCachingRepository for a CachingRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideCachingRepositoryFactory implements Factory<CachingRepository> {
  private final ApplicationModule module;
  private final Provider<CachingDataRepository> cachingDataRepositoryProvider;

  public ApplicationModule_ProvideCachingRepositoryFactory(ApplicationModule module, Provider<CachingDataRepository> cachingDataRepositoryProvider) {
    // Assertions are off unless enabled at run time, so these checks may not run, and a null then
    // fails on the first get().
    assert module != null;
    this.module = module;
    assert cachingDataRepositoryProvider != null;
    this.cachingDataRepositoryProvider = cachingDataRepositoryProvider;
  }

  @Override public CachingRepository get() {
    CachingRepository provided = module.provideCachingRepository(cachingDataRepositoryProvider.get());
    // The module method returns its argument unchanged, so null here means the provider returned
    // null; the check throws before that value reaches an injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CachingRepository> create(ApplicationModule module, Provider<CachingDataRepository> cachingDataRepositoryProvider) {
    return new ApplicationModule_ProvideCachingRepositoryFactory(module, cachingDataRepositoryProvider);
  }
}
