package com.galririo.threesixty.data.entity.mapper.gcm;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link GCMEntityMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum GCMEntityMapper_Factory implements Factory<GCMEntityMapper> {
INSTANCE;

  @Override
  public GCMEntityMapper get() {  
    return new GCMEntityMapper();
  }

  public static Factory<GCMEntityMapper> create() {  
    return INSTANCE;
  }
}
