/*
 * Stateless enum singleton factory: create always returns INSTANCE, and get builds a new
 * AssociatedProductMapper on each call without members injection.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.internal.Factory;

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
