/*
 * Supplies ProductModelDataMapper instances to Dagger. get() constructs one with the no-argument
 * constructor and then runs the stored members injector, so all sub-mapper fields are set before
 * the mapper is handed out.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProductModelDataMapper_Factory implements Factory<ProductModelDataMapper> {
  private final MembersInjector<ProductModelDataMapper> membersInjector;

  public ProductModelDataMapper_Factory(MembersInjector<ProductModelDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductModelDataMapper get() {  
    ProductModelDataMapper instance = new ProductModelDataMapper();
    // Fields are filled only after the constructor returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductModelDataMapper> create(MembersInjector<ProductModelDataMapper> membersInjector) {  
    return new ProductModelDataMapper_Factory(membersInjector);
  }
}
