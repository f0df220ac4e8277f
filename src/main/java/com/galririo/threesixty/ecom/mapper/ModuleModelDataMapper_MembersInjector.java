/*
 * Sets three mapper fields on an already built ModuleModelDataMapper, taking each from its own
 * provider. ModuleModelDataMapper_Factory calls it straight after the no-argument constructor, so
 * a mapper obtained through that factory is handed out only after all three fields are assigned.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleModelDataMapper_MembersInjector implements MembersInjector<ModuleModelDataMapper> {
  /**
   * One provider per injected field. All three are held for the injector's lifetime and asked
   * again on every injection.
   */
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;
  private final Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider;
  private final Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider;

  public ModuleModelDataMapper_MembersInjector(Provider<ProductModelDataMapper> mProductModelDataMapperProvider, Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider, Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider) {  
    assert mProductModelDataMapperProvider != null;
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
    assert mLayerNavigationDataMapperProvider != null;
    this.mLayerNavigationDataMapperProvider = mLayerNavigationDataMapperProvider;
    assert mPhotoModelDataMapperProvider != null;
    this.mPhotoModelDataMapperProvider = mPhotoModelDataMapperProvider;
  }

  @Override
  public void injectMembers(ModuleModelDataMapper instance) {  
    // Rejects a null target before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order and written directly, so the target fields cannot
    // be private. If a later provider throws, the fields before it stay set.
    instance.mProductModelDataMapper = mProductModelDataMapperProvider.get();
    instance.mLayerNavigationDataMapper = mLayerNavigationDataMapperProvider.get();
    instance.mPhotoModelDataMapper = mPhotoModelDataMapperProvider.get();
  }

  public static MembersInjector<ModuleModelDataMapper> create(Provider<ProductModelDataMapper> mProductModelDataMapperProvider, Provider<LayerNavigationDataMapper> mLayerNavigationDataMapperProvider, Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider) {  
      return new ModuleModelDataMapper_MembersInjector(mProductModelDataMapperProvider, mLayerNavigationDataMapperProvider, mPhotoModelDataMapperProvider);
  }
}
