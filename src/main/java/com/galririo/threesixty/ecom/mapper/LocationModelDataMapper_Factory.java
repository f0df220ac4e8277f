/*
 * An enum-based single factory: create() returns INSTANCE, whose get() constructs a new
 * LocationModelDataMapper per call.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum LocationModelDataMapper_Factory implements Factory<LocationModelDataMapper> {
INSTANCE;

  @Override
  public LocationModelDataMapper get() {  
    return new LocationModelDataMapper();
  }

  public static Factory<LocationModelDataMapper> create() {  
    return INSTANCE;
  }
}
