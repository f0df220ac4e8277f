/*
 * The lone enum constant acts as the factory; get() has no dependencies to fetch and returns a new
 * CommonModelDataMapper each call.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum CommonModelDataMapper_Factory implements Factory<CommonModelDataMapper> {
INSTANCE;

  @Override
  public CommonModelDataMapper get() {  
    return new CommonModelDataMapper();
  }

  public static Factory<CommonModelDataMapper> create() {  
    return INSTANCE;
  }
}
