/*
 * Holds one provider per constructor argument of BarberDataRepository and calls each provider's
 * get() on every get() of this factory, so the repository receives whatever instance each provider
 * hands out at that moment. The static create() returns the same object a constructor call would,
 * typed as Factory.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link BarberDataRepository}; builds a new one on each get().
 */
public final class BarberDataRepository_Factory implements Factory<BarberDataRepository> {
  private final Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider;
  private final Provider<BarberEntityDataMapper> barberEntityDataMapperProvider;
  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  public BarberDataRepository_Factory(Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider, Provider<BarberEntityDataMapper> barberEntityDataMapperProvider, Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored here
    // and fails with NullPointerException at the first get().
    assert barberDataSourceFactoryProvider != null;
    this.barberDataSourceFactoryProvider = barberDataSourceFactoryProvider;
    assert barberEntityDataMapperProvider != null;
    this.barberEntityDataMapperProvider = barberEntityDataMapperProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
  }

  @Override
  public BarberDataRepository get() {
    // Providers are called in constructor-argument order: data source factory, barber mapper, app
    // mapper.
    return new BarberDataRepository(barberDataSourceFactoryProvider.get(), barberEntityDataMapperProvider.get(), appEntityDataMapperProvider.get());
  }

  public static Factory<BarberDataRepository> create(Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider, Provider<BarberEntityDataMapper> barberEntityDataMapperProvider, Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    return new BarberDataRepository_Factory(barberDataSourceFactoryProvider, barberEntityDataMapperProvider, appEntityDataMapperProvider);
  }
}
