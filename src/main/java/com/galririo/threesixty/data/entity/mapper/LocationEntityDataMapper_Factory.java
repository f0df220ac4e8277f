package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link LocationEntityDataMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum LocationEntityDataMapper_Factory implements Factory<LocationEntityDataMapper> {
INSTANCE;

  @Override
  public LocationEntityDataMapper get() {  
    return new LocationEntityDataMapper();
  }

  public static Factory<LocationEntityDataMapper> create() {  
    return INSTANCE;
  }
}
