/*
 * Stores the three providers LocationDataRepository takes (a Context, the location data source
 * factory and the location mapper) and builds a new repository from their current values on each
 * get(); create() does the same as the constructor.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;
import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link LocationDataRepository}; builds a new one on each get().
 */
public final class LocationDataRepository_Factory implements Factory<LocationDataRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<LocationDataSourceFactory> dataStoreFactoryProvider;
  private final Provider<LocationEntityDataMapper> locationEntityDataMapperProvider;

  public LocationDataRepository_Factory(Provider<Context> contextProvider, Provider<LocationDataSourceFactory> dataStoreFactoryProvider, Provider<LocationEntityDataMapper> locationEntityDataMapperProvider) {
    // Asserts check only with assertions enabled; otherwise a null provider fails with
    // NullPointerException on get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert locationEntityDataMapperProvider != null;
    this.locationEntityDataMapperProvider = locationEntityDataMapperProvider;
  }

  @Override
  public LocationDataRepository get() {
    // Arguments follow the repository constructor's order; all three types differ, so a swap would
    // not compile.
    return new LocationDataRepository(contextProvider.get(), dataStoreFactoryProvider.get(), locationEntityDataMapperProvider.get());
  }

  /**
   * Returns the same object a constructor call would, typed as Factory.
   */
  public static Factory<LocationDataRepository> create(Provider<Context> contextProvider, Provider<LocationDataSourceFactory> dataStoreFactoryProvider, Provider<LocationEntityDataMapper> locationEntityDataMapperProvider) {
    return new LocationDataRepository_Factory(contextProvider, dataStoreFactoryProvider, locationEntityDataMapperProvider);
  }
}
