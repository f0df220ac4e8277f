/*
 * Supplies AppModelDataMapper: the single enum constant serves every caller, and each get() builds
 * a new mapper.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public enum AppModelDataMapper_Factory implements Factory<AppModelDataMapper> {
INSTANCE;

  @Override
  public AppModelDataMapper get() {  
    return new AppModelDataMapper();
  }

  public static Factory<AppModelDataMapper> create() {  
    return INSTANCE;
  }
}
