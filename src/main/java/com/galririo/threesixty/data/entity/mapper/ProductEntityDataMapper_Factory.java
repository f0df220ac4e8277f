/*
 * Produces ProductEntityDataMapper objects by constructing each with no arguments and then letting
 * the stored members injector set its eight sub-mappers for price, options, attributes, bundles,
 * grouped items, associated products and layer navigation.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link ProductEntityDataMapper}; builds a new one on each get().
 */
public final class ProductEntityDataMapper_Factory implements Factory<ProductEntityDataMapper> {
  private final MembersInjector<ProductEntityDataMapper> membersInjector;

  public ProductEntityDataMapper_Factory(MembersInjector<ProductEntityDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductEntityDataMapper get() {  
    ProductEntityDataMapper instance = new ProductEntityDataMapper();
    // The returned mapper is complete only after this line; its sub-mapper fields are null before
    // it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductEntityDataMapper> create(MembersInjector<ProductEntityDataMapper> membersInjector) {  
    return new ProductEntityDataMapper_Factory(membersInjector);
  }
}
