/*
 * Enum singleton factory for BundleSelectionMapper: create always returns INSTANCE, and each get
 * builds a new stateless mapper.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import dagger.internal.Factory;

public enum BundleSelectionMapper_Factory implements Factory<BundleSelectionMapper> {
INSTANCE;

  @Override
  public BundleSelectionMapper get() {  
    return new BundleSelectionMapper();
  }

  public static Factory<BundleSelectionMapper> create() {  
    return INSTANCE;
  }
}
