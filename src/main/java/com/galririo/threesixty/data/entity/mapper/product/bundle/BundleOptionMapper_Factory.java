package com.galririo.threesixty.data.entity.mapper.product.bundle;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link BundleOptionMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum BundleOptionMapper_Factory implements Factory<BundleOptionMapper> {
INSTANCE;

  @Override
  public BundleOptionMapper get() {  
    return new BundleOptionMapper();
  }

  public static Factory<BundleOptionMapper> create() {  
    return INSTANCE;
  }
}
