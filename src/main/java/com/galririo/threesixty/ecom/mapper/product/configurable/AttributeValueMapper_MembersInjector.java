/*
 * Sets the AssociatedProductMapper field of an AttributeValueMapper from a provider, once per
 * injectMembers call. AssociatedAttributeMapper gets its own provider of the same type, so whether
 * the two share one AssociatedProductMapper depends on the providers' scope.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributeValueMapper_MembersInjector implements MembersInjector<AttributeValueMapper> {
  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;

  public AttributeValueMapper_MembersInjector(Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {  
    assert mAssociatedProductMapperProvider != null;
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
  }

  @Override
  public void injectMembers(AttributeValueMapper instance) {  
    // A null target is rejected up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAssociatedProductMapper = mAssociatedProductMapperProvider.get();
  }

  public static MembersInjector<AttributeValueMapper> create(Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {  
      return new AttributeValueMapper_MembersInjector(mAssociatedProductMapperProvider);
  }
}
