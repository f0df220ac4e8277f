/*
 * Sets the product mapper field of a MessageEntityDataMapper from a provider, once per
 * injectMembers call.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of MessageEntityDataMapper.
 */
public final class MessageEntityDataMapper_MembersInjector implements MembersInjector<MessageEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public MessageEntityDataMapper_MembersInjector(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public void injectMembers(MessageEntityDataMapper instance) {  
    // A null target throws before the provider is touched, the same as in the other injectors in
    // this package.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only messages whose product is non-null use this field, through transformV2; the reverse
    // mapping and the mapping of messages without a product work without it.
    instance.mProductEntityDataMapper = productEntityDataMapperProvider.get();
  }

  public static MembersInjector<MessageEntityDataMapper> create(Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
      return new MessageEntityDataMapper_MembersInjector(productEntityDataMapperProvider);
  }
}
