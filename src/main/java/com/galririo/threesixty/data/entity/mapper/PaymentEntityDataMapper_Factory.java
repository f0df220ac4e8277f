package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link PaymentEntityDataMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum PaymentEntityDataMapper_Factory implements Factory<PaymentEntityDataMapper> {
INSTANCE;

  @Override
  public PaymentEntityDataMapper get() {  
    return new PaymentEntityDataMapper();
  }

  public static Factory<PaymentEntityDataMapper> create() {  
    return INSTANCE;
  }
}
