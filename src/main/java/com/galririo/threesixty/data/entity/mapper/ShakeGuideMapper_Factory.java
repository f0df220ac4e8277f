package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link ShakeGuideMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum ShakeGuideMapper_Factory implements Factory<ShakeGuideMapper> {
INSTANCE;

  @Override
  public ShakeGuideMapper get() {  
    return new ShakeGuideMapper();
  }

  public static Factory<ShakeGuideMapper> create() {  
    return INSTANCE;
  }
}
