/*
 * Provides OnlineCartRepository by pulling an OnlineCartDataRepository from its provider and
 * passing it through ApplicationModule.provideOnlineCartRepository; it holds only those two
 * references, both final.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.OnlineCartDataRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideOnlineCartRepository for a OnlineCartRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideOnlineCartRepositoryFactory implements Factory<OnlineCartRepository> {
  private final ApplicationModule module;
  private final Provider<OnlineCartDataRepository> onlineCartDataRepositoryProvider;

  /**
   * Arguments are checked with assert, which is skipped unless assertions are enabled, so callers
   * must pass non-null values themselves.
   */
  public ApplicationModule_ProvideOnlineCartRepositoryFactory(ApplicationModule module, Provider<OnlineCartDataRepository> onlineCartDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert onlineCartDataRepositoryProvider != null;
    this.onlineCartDataRepositoryProvider = onlineCartDataRepositoryProvider;
  }

  @Override public OnlineCartRepository get() {
    // No instance is kept between calls, so whether repeated get() calls see the same
    // OnlineCartDataRepository depends on the provider given.
    OnlineCartRepository provided = module.provideOnlineCartRepository(onlineCartDataRepositoryProvider.get());
    // A null stops here as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OnlineCartRepository> create(ApplicationModule module, Provider<OnlineCartDataRepository> onlineCartDataRepositoryProvider) {
    return new ApplicationModule_ProvideOnlineCartRepositoryFactory(module, onlineCartDataRepositoryProvider);
  }
}
