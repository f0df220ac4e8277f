/*
 * The one enum constant is the factory for every caller; its get() constructs a new
 * BarberBookingDataMapper each time.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum BarberBookingDataMapper_Factory implements Factory<BarberBookingDataMapper> {
INSTANCE;

  @Override
  public BarberBookingDataMapper get() {  
    return new BarberBookingDataMapper();
  }

  public static Factory<BarberBookingDataMapper> create() {  
    return INSTANCE;
  }
}
