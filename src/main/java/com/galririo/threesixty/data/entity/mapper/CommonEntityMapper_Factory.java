package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link CommonEntityMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum CommonEntityMapper_Factory implements Factory<CommonEntityMapper> {
INSTANCE;

  @Override
  public CommonEntityMapper get() {  
    return new CommonEntityMapper();
  }

  public static Factory<CommonEntityMapper> create() {  
    return INSTANCE;
  }
}
