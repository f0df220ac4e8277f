/*
 * Enum singleton factory: create always returns INSTANCE, and get returns a new stateless
 * LayerNavigationItemDataMapper on each call, with nothing to inject.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import dagger.internal.Factory;

public enum LayerNavigationItemDataMapper_Factory implements Factory<LayerNavigationItemDataMapper> {
INSTANCE;

  @Override
  public LayerNavigationItemDataMapper get() {  
    return new LayerNavigationItemDataMapper();
  }

  public static Factory<LayerNavigationItemDataMapper> create() {  
    return INSTANCE;
  }
}
