/*
 * Produces MessageModelDataMapper objects through constructor injection; the stored provider
 * supplies the product mapper each time get() runs.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModelDataMapper_Factory implements Factory<MessageModelDataMapper> {
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public MessageModelDataMapper_Factory(Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public MessageModelDataMapper get() {  
    // Each get() builds a new message mapper. It shares a product mapper with others only if the
    // provider returns the same object.
    return new MessageModelDataMapper(productModelDataMapperProvider.get());
  }

  public static Factory<MessageModelDataMapper> create(Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
    return new MessageModelDataMapper_Factory(productModelDataMapperProvider);
  }
}
