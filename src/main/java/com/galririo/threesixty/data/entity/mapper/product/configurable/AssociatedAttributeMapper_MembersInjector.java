/*
 * Sets the injected AttributeValueMapper field of an AssociatedAttributeMapper, taking the value
 * from a provider on each injectMembers call.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of AssociatedAttributeMapper.
 */
public final class AssociatedAttributeMapper_MembersInjector implements MembersInjector<AssociatedAttributeMapper> {
  private final Provider<AttributeValueMapper> attributeValueMapperProvider;

  public AssociatedAttributeMapper_MembersInjector(Provider<AttributeValueMapper> attributeValueMapperProvider) {  
    // Checked only when assertions are enabled; a null provider otherwise fails at the first
    // injection.
    assert attributeValueMapperProvider != null;
    this.attributeValueMapperProvider = attributeValueMapperProvider;
  }

  @Override
  public void injectMembers(AssociatedAttributeMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per injection; whether mappers share an AttributeValueMapper depends on
    // that provider.
    instance.mAttributeValueMapper = attributeValueMapperProvider.get();
  }

  public static MembersInjector<AssociatedAttributeMapper> create(Provider<AttributeValueMapper> attributeValueMapperProvider) {  
      return new AssociatedAttributeMapper_MembersInjector(attributeValueMapperProvider);
  }
}
