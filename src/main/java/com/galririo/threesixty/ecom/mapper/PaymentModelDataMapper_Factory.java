/*
 * Enum singleton factory: create() returns the one shared INSTANCE, and every get() builds a new
 * dependency-free PaymentModelDataMapper.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum PaymentModelDataMapper_Factory implements Factory<PaymentModelDataMapper> {
INSTANCE;

  @Override
  public PaymentModelDataMapper get() {  
    return new PaymentModelDataMapper();
  }

  public static Factory<PaymentModelDataMapper> create() {  
    return INSTANCE;
  }
}
