package com.galririo.threesixty.data.entity.mapper.product.price;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link PriceMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum PriceMapper_Factory implements Factory<PriceMapper> {
INSTANCE;

  @Override
  public PriceMapper get() {  
    return new PriceMapper();
  }

  public static Factory<PriceMapper> create() {  
    return INSTANCE;
  }
}
