/*
 * Sets the two mapper fields of a ModuleEntityDataMapper, the layer-navigation mapper and the
 * product mapper, each taken from its own provider. The product mapper's own injector also asks
 * for a layer-navigation mapper, so both objects depend on that type.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of ModuleEntityDataMapper.
 */
public final class ModuleEntityDataMapper_MembersInjector implements MembersInjector<ModuleEntityDataMapper> {
  private final Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider;
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public ModuleEntityDataMapper_MembersInjector(Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider, Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
    // Each assert checks a provider only when the JVM runs with assertions enabled; otherwise a
    // null provider shows up later as a NullPointerException inside injectMembers.
    assert layerNavigationEntityMapperProvider != null;
    this.layerNavigationEntityMapperProvider = layerNavigationEntityMapperProvider;
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public void injectMembers(ModuleEntityDataMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if the first provider throws, the product mapper field stays
    // unset.
    instance.mLayerNavigationEntityMapper = layerNavigationEntityMapperProvider.get();
    instance.mProductEntityDataMapper = productEntityDataMapperProvider.get();
  }

  public static MembersInjector<ModuleEntityDataMapper> create(Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider, Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
      return new ModuleEntityDataMapper_MembersInjector(layerNavigationEntityMapperProvider, productEntityDataMapperProvider);
  }
}
