/*
 * Sets the LayerNavigationItemDataMapper field of a LayerNavigationDataMapper from its provider,
 * and the factory runs this right after construction. The provider is asked on every injection,
 * but since the item mapper keeps no state, sharing it or not makes no difference.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LayerNavigationDataMapper_MembersInjector implements MembersInjector<LayerNavigationDataMapper> {
  private final Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider;

  public LayerNavigationDataMapper_MembersInjector(Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider) {  
    assert mLayerNavigationItemDataMapperProvider != null;
    this.mLayerNavigationItemDataMapperProvider = mLayerNavigationItemDataMapperProvider;
  }

  @Override
  public void injectMembers(LayerNavigationDataMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, which relies on it being non-private and in this package.
    instance.mLayerNavigationItemDataMapper = mLayerNavigationItemDataMapperProvider.get();
  }

  public static MembersInjector<LayerNavigationDataMapper> create(Provider<LayerNavigationItemDataMapper> mLayerNavigationItemDataMapperProvider) {  
      return new LayerNavigationDataMapper_MembersInjector(mLayerNavigationItemDataMapperProvider);
  }
}
