package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link AttributeValueMapper}; it has no dependencies, so one instance of the factory
 * serves all.
 */
public enum AttributeValueMapper_Factory implements Factory<AttributeValueMapper> {
INSTANCE;

  @Override
  public AttributeValueMapper get() {  
    return new AttributeValueMapper();
  }

  public static Factory<AttributeValueMapper> create() {  
    return INSTANCE;
  }
}
