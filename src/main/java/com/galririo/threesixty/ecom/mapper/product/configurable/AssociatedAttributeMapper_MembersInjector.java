/*
 * Fills the two injected mapper fields of AssociatedAttributeMapper from their providers, and the
 * factory calls it right after construction. Each injection asks both providers again, so the
 * mappers an instance receives depend on the providers' scope.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatedAttributeMapper_MembersInjector implements MembersInjector<AssociatedAttributeMapper> {
  private final Provider<AttributeValueMapper> mAttributeValueMapperProvider;
  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;

  public AssociatedAttributeMapper_MembersInjector(Provider<AttributeValueMapper> mAttributeValueMapperProvider, Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {  
    // Asserts only check when the JVM runs with assertions enabled. Without them a null provider
    // is kept and fails on the first injectMembers call.
    assert mAttributeValueMapperProvider != null;
    this.mAttributeValueMapperProvider = mAttributeValueMapperProvider;
    assert mAssociatedProductMapperProvider != null;
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
  }

  @Override
  public void injectMembers(AssociatedAttributeMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which requires them to be non-private and in this same
    // package.
    instance.mAttributeValueMapper = mAttributeValueMapperProvider.get();
    instance.mAssociatedProductMapper = mAssociatedProductMapperProvider.get();
  }

  public static MembersInjector<AssociatedAttributeMapper> create(Provider<AttributeValueMapper> mAttributeValueMapperProvider, Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {  
      return new AssociatedAttributeMapper_MembersInjector(mAttributeValueMapperProvider, mAssociatedProductMapperProvider);
  }
}
