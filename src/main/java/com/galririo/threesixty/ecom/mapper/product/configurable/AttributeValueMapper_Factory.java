/*
 * Builds AttributeValueMapper instances for Dagger. It constructs a new mapper per get call and
 * runs the members injector on it, so its AssociatedProductMapper field is set before return.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AttributeValueMapper_Factory implements Factory<AttributeValueMapper> {
  private final MembersInjector<AttributeValueMapper> membersInjector;

  public AttributeValueMapper_Factory(MembersInjector<AttributeValueMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AttributeValueMapper get() {  
    AttributeValueMapper instance = new AttributeValueMapper();
    // Without this step the mapper's injected field stays null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AttributeValueMapper> create(MembersInjector<AttributeValueMapper> membersInjector) {  
    return new AttributeValueMapper_Factory(membersInjector);
  }
}
