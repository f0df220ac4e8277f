/*
 * Builds AssociatedAttributeMapper instances for Dagger: each get() constructs a new mapper and
 * then runs the stored members injector on it.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for {@link AssociatedAttributeMapper}; builds a new one on each get().
 */
public final class AssociatedAttributeMapper_Factory implements Factory<AssociatedAttributeMapper> {
  private final MembersInjector<AssociatedAttributeMapper> membersInjector;

  public AssociatedAttributeMapper_Factory(MembersInjector<AssociatedAttributeMapper> membersInjector) {  
    // Runs only when assertions are enabled; otherwise a null injector is stored and fails at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AssociatedAttributeMapper get() {  
    AssociatedAttributeMapper instance = new AssociatedAttributeMapper();
    // Fills mAttributeValueMapper, which every conversion needs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AssociatedAttributeMapper> create(MembersInjector<AssociatedAttributeMapper> membersInjector) {  
    return new AssociatedAttributeMapper_Factory(membersInjector);
  }
}
