/*
 * Fills the eight sub-mapper fields of a ProductEntityDataMapper, one provider per field. The
 * constructor takes the providers in a fixed order and create() passes them through in the same
 * order, so adding a sub-mapper means changing the field list, both parameter lists and
 * injectMembers together. The product factory calls injectMembers right after construction, and
 * the cart, message, module, online cart and user mappers each receive a ProductEntityDataMapper
 * through their own providers.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of ProductEntityDataMapper.
 */
public final class ProductEntityDataMapper_MembersInjector implements MembersInjector<ProductEntityDataMapper> {
  /**
   * Providers are held instead of ready mappers, so each injectMembers call asks for the
   * sub-mappers when it runs rather than when this injector is built.
   */
  private final Provider<PriceMapper> priceMapperProvider;
  private final Provider<SimpleOptionMapper> simpleOptionMapperProvider;
  private final Provider<ConfigurableAttributeMapper> configurableAttributeMapperProvider;
  private final Provider<BundleOptionMapper> bundleOptionMapperProvider;
  private final Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;
  private final Provider<GroupedItemMapper> groupedItemMapperProvider;
  private final Provider<AssociatedProductMapper> associatedProductMapperProvider;
  private final Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider;

  /**
   * All eight providers have distinct types, so passing them in the wrong order is a compile error
   * rather than wrong wiring.
   */
  public ProductEntityDataMapper_MembersInjector(Provider<PriceMapper> priceMapperProvider, Provider<SimpleOptionMapper> simpleOptionMapperProvider, Provider<ConfigurableAttributeMapper> configurableAttributeMapperProvider, Provider<BundleOptionMapper> bundleOptionMapperProvider, Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider, Provider<GroupedItemMapper> groupedItemMapperProvider, Provider<AssociatedProductMapper> associatedProductMapperProvider, Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider) {  
    // These asserts check only when assertions are enabled; without them a null provider is stored
    // and fails later on get() inside injectMembers.
    assert priceMapperProvider != null;
    this.priceMapperProvider = priceMapperProvider;
    assert simpleOptionMapperProvider != null;
    this.simpleOptionMapperProvider = simpleOptionMapperProvider;
    assert configurableAttributeMapperProvider != null;
    this.configurableAttributeMapperProvider = configurableAttributeMapperProvider;
    assert bundleOptionMapperProvider != null;
    this.bundleOptionMapperProvider = bundleOptionMapperProvider;
    assert associatedAttributeMapperProvider != null;
    this.associatedAttributeMapperProvider = associatedAttributeMapperProvider;
    assert groupedItemMapperProvider != null;
    this.groupedItemMapperProvider = groupedItemMapperProvider;
    assert associatedProductMapperProvider != null;
    this.associatedProductMapperProvider = associatedProductMapperProvider;
    assert layerNavigationEntityMapperProvider != null;
    this.layerNavigationEntityMapperProvider = layerNavigationEntityMapperProvider;
  }

  @Override
  public void injectMembers(ProductEntityDataMapper instance) {  
    // A null target is refused before any of the eight providers is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled top to bottom; if a provider throws midway, the fields above are already
    // set and those below stay null, which leaves a half-wired mapper.
    instance.mPriceMapper = priceMapperProvider.get();
    instance.mSimpleOptionMapper = simpleOptionMapperProvider.get();
    instance.mConfigurableAttributeMapper = configurableAttributeMapperProvider.get();
    instance.mBundleOptionMapper = bundleOptionMapperProvider.get();
    instance.mAssociatedAttributeMapper = associatedAttributeMapperProvider.get();
    instance.mGroupedItemMapper = groupedItemMapperProvider.get();
    instance.mAssociatedProductMapper = associatedProductMapperProvider.get();
    // ModuleEntityDataMapper also gets a layer-navigation mapper from a provider of the same type;
    // whether both receive the same object depends on the provider's binding.
    instance.mLayerNavigationEntityMapper = layerNavigationEntityMapperProvider.get();
  }

  public static MembersInjector<ProductEntityDataMapper> create(Provider<PriceMapper> priceMapperProvider, Provider<SimpleOptionMapper> simpleOptionMapperProvider, Provider<ConfigurableAttributeMapper> configurableAttributeMapperProvider, Provider<BundleOptionMapper> bundleOptionMapperProvider, Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider, Provider<GroupedItemMapper> groupedItemMapperProvider, Provider<AssociatedProductMapper> associatedProductMapperProvider, Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider) {  
      return new ProductEntityDataMapper_MembersInjector(priceMapperProvider, simpleOptionMapperProvider, configurableAttributeMapperProvider, bundleOptionMapperProvider, associatedAttributeMapperProvider, groupedItemMapperProvider, associatedProductMapperProvider, layerNavigationEntityMapperProvider);
  }
}
