package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link CheckoutEntityDataMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum CheckoutEntityDataMapper_Factory implements Factory<CheckoutEntityDataMapper> {
INSTANCE;

  @Override
  public CheckoutEntityDataMapper get() {  
    return new CheckoutEntityDataMapper();
  }

  public static Factory<CheckoutEntityDataMapper> create() {  
    return INSTANCE;
  }
}
