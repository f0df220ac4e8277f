/*
 * Exposes ApplicationModule.provideBarberRepository as a Factory of BarberRepository, fetching a
 * BarberDataRepository from its provider and returning it through the module method.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.BarberDataRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideBarberRepository for a BarberRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideBarberRepositoryFactory implements Factory<BarberRepository> {
  private final ApplicationModule module;
  private final Provider<BarberDataRepository> barberDataRepositoryProvider;

  public ApplicationModule_ProvideBarberRepositoryFactory(ApplicationModule module, Provider<BarberDataRepository> barberDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert barberDataRepositoryProvider != null;
    this.barberDataRepositoryProvider = barberDataRepositoryProvider;
  }

  @Override public BarberRepository get() {
    // The provider is asked each time; whether that yields a new or a shared BarberDataRepository
    // is decided by that provider's own binding, not by this class.
    BarberRepository provided = module.provideBarberRepository(barberDataRepositoryProvider.get());
    // A null result raises NullPointerException instead of being injected into a consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BarberRepository> create(ApplicationModule module, Provider<BarberDataRepository> barberDataRepositoryProvider) {
    return new ApplicationModule_ProvideBarberRepositoryFactory(module, barberDataRepositoryProvider);
  }
}
