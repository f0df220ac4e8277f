package com.galririo.threesixty.data.entity.mapper.product.simple;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link SimpleOptionMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum SimpleOptionMapper_Factory implements Factory<SimpleOptionMapper> {
INSTANCE;

  @Override
  public SimpleOptionMapper get() {  
    return new SimpleOptionMapper();
  }

  public static Factory<SimpleOptionMapper> create() {  
    return INSTANCE;
  }
}
