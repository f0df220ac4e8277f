package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link BarberEntityDataMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum BarberEntityDataMapper_Factory implements Factory<BarberEntityDataMapper> {
INSTANCE;

  @Override
  public BarberEntityDataMapper get() {  
    return new BarberEntityDataMapper();
  }

  public static Factory<BarberEntityDataMapper> create() {  
    return INSTANCE;
  }
}
