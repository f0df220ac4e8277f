/*
 * Assigns the selection mapper field of a `SimpleOptionMapper` from a provider. The factory calls
 * this right after construction, and a null target is rejected with `NullPointerException`.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleOptionMapper_MembersInjector implements MembersInjector<SimpleOptionMapper> {
  private final Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider;

  public SimpleOptionMapper_MembersInjector(Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider) {  
    assert mSimpleSelectionMapperProvider != null;
    this.mSimpleSelectionMapperProvider = mSimpleSelectionMapperProvider;
  }

  @Override
  public void injectMembers(SimpleOptionMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again. Whether option mappers share one selection mapper
    // therefore depends on the provider.
    instance.mSimpleSelectionMapper = mSimpleSelectionMapperProvider.get();
  }

  public static MembersInjector<SimpleOptionMapper> create(Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider) {  
      return new SimpleOptionMapper_MembersInjector(mSimpleSelectionMapperProvider);
  }
}
