/*
 * Enum singleton factory: `create()` returns the one `INSTANCE`, whose `get()` builds a new
 * `PriceMapper` on every call.
 */
package com.galririo.threesixty.ecom.mapper.product.price;

import dagger.internal.Factory;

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
