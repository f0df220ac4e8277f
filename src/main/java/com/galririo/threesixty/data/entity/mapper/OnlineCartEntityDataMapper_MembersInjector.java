/*
 * Sets the two mapper fields of an OnlineCartEntityDataMapper: the common mapper, which turns the
 * shared success block into the domain type, and the product mapper. Both come from providers held
 * for the injector's lifetime.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of OnlineCartEntityDataMapper.
 */
public final class OnlineCartEntityDataMapper_MembersInjector implements MembersInjector<OnlineCartEntityDataMapper> {
  private final Provider<CommonEntityMapper> commonEntityMapperProvider;
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public OnlineCartEntityDataMapper_MembersInjector(Provider<CommonEntityMapper> commonEntityMapperProvider, Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
    assert commonEntityMapperProvider != null;
    this.commonEntityMapperProvider = commonEntityMapperProvider;
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public void injectMembers(OnlineCartEntityDataMapper instance) {  
    // A null target throws NullPointerException at once, so neither provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The common mapper's factory needs no dependencies, while the product mapper needs eight more
    // mappers, so the second get() is the one that can pull in a large set of objects.
    instance.mCommonEntityMapper = commonEntityMapperProvider.get();
    instance.mProductEntityDataMapper = productEntityDataMapperProvider.get();
  }

  public static MembersInjector<OnlineCartEntityDataMapper> create(Provider<CommonEntityMapper> commonEntityMapperProvider, Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
      return new OnlineCartEntityDataMapper_MembersInjector(commonEntityMapperProvider, productEntityDataMapperProvider);
  }
}
