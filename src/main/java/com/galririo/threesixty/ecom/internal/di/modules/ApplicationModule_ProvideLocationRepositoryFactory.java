/*
 * Yields LocationRepository by passing the LocationDataRepository from its provider through
 * ApplicationModule.provideLocationRepository, with one provider request per get().
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.LocationDataRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideLocationRepository for a LocationRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final ApplicationModule module;
  /**
   * Consulted on every get(); the factory does not store what it returns.
   */
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  /**
   * create() calls this constructor with the same arguments, so both ways of building the factory
   * behave the same.
   */
  public ApplicationModule_ProvideLocationRepositoryFactory(ApplicationModule module, Provider<LocationDataRepository> locationDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert locationDataRepositoryProvider != null;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override public LocationRepository get() {
    LocationRepository provided = module.provideLocationRepository(locationDataRepositoryProvider.get());
    // A null result, which the module method returns only if the provider did, is stopped here
    // with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocationRepository> create(ApplicationModule module, Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new ApplicationModule_ProvideLocationRepositoryFactory(module, locationDataRepositoryProvider);
  }
}
