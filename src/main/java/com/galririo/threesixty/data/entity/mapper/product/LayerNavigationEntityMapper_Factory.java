package com.galririo.threesixty.data.entity.mapper.product;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link LayerNavigationEntityMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum LayerNavigationEntityMapper_Factory implements Factory<LayerNavigationEntityMapper> {
INSTANCE;

  @Override
  public LayerNavigationEntityMapper get() {  
    return new LayerNavigationEntityMapper();
  }

  public static Factory<LayerNavigationEntityMapper> create() {  
    return INSTANCE;
  }
}
