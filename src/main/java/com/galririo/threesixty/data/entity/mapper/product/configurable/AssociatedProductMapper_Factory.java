package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link AssociatedProductMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum AssociatedProductMapper_Factory implements Factory<AssociatedProductMapper> {
INSTANCE;

  @Override
  public AssociatedProductMapper get() {  
    return new AssociatedProductMapper();
  }

  public static Factory<AssociatedProductMapper> create() {  
    return INSTANCE;
  }
}
