/*
 * Fills the eight sub-mapper fields of a ProductModelDataMapper from Dagger providers. These cover
 * price, simple options and selections, grouped items, bundle options, associated products and
 * attributes, and SC attributes. The constructor stores one provider per field. injectMembers then
 * calls each provider once per target and writes the result into the matching non-private field.
 * ProductModelDataMapper_Factory.get() calls a MembersInjector right after construction, so the
 * sub-mappers are in place before any mapping method runs.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductModelDataMapper_MembersInjector implements MembersInjector<ProductModelDataMapper> {
  /**
   * Each provider has a different type argument, so passing two arguments in swapped positions
   * fails to compile instead of wiring the wrong mapper.
   */
  private final Provider<PriceMapper> mPriceMapperProvider;
  private final Provider<SimpleOptionMapper> mSimpleOptionMapperProvider;
  private final Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider;
  private final Provider<GroupedItemMapper> mGroupedItemMapperProvider;
  private final Provider<BundleOptionMapper> mBundleOptionMapperProvider;
  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;
  private final Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider;
  private final Provider<SCAttributeMapper> mSCAttributeMapperProvider;

  public ProductModelDataMapper_MembersInjector(Provider<PriceMapper> mPriceMapperProvider, Provider<SimpleOptionMapper> mSimpleOptionMapperProvider, Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider, Provider<GroupedItemMapper> mGroupedItemMapperProvider, Provider<BundleOptionMapper> mBundleOptionMapperProvider, Provider<AssociatedProductMapper> mAssociatedProductMapperProvider, Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider, Provider<SCAttributeMapper> mSCAttributeMapperProvider) {  
    // These checks hold only with assertions enabled. Without them a null provider is stored and
    // throws NullPointerException at the first injectMembers call.
    assert mPriceMapperProvider != null;
    this.mPriceMapperProvider = mPriceMapperProvider;
    assert mSimpleOptionMapperProvider != null;
    this.mSimpleOptionMapperProvider = mSimpleOptionMapperProvider;
    assert mSimpleSelectionMapperProvider != null;
    this.mSimpleSelectionMapperProvider = mSimpleSelectionMapperProvider;
    assert mGroupedItemMapperProvider != null;
    this.mGroupedItemMapperProvider = mGroupedItemMapperProvider;
    assert mBundleOptionMapperProvider != null;
    this.mBundleOptionMapperProvider = mBundleOptionMapperProvider;
    assert mAssociatedProductMapperProvider != null;
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
    assert mAssociatedAttributeMapperProvider != null;
    this.mAssociatedAttributeMapperProvider = mAssociatedAttributeMapperProvider;
    assert mSCAttributeMapperProvider != null;
    this.mSCAttributeMapperProvider = mSCAttributeMapperProvider;
  }

  @Override
  public void injectMembers(ProductModelDataMapper instance) {  
    // A null target throws here, before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order. If one provider's get() throws, the fields before
    // it are already set and the later ones keep their old values, leaving the mapper partly
    // wired.
    instance.mPriceMapper = mPriceMapperProvider.get();
    instance.mSimpleOptionMapper = mSimpleOptionMapperProvider.get();
    instance.mSimpleSelectionMapper = mSimpleSelectionMapperProvider.get();
    instance.mGroupedItemMapper = mGroupedItemMapperProvider.get();
    instance.mBundleOptionMapper = mBundleOptionMapperProvider.get();
    instance.mAssociatedProductMapper = mAssociatedProductMapperProvider.get();
    instance.mAssociatedAttributeMapper = mAssociatedAttributeMapperProvider.get();
    instance.mSCAttributeMapper = mSCAttributeMapperProvider.get();
  }

  /**
   * Same as calling the constructor, but it returns the interface type, so callers don't depend on
   * this class.
   */
  public static MembersInjector<ProductModelDataMapper> create(Provider<PriceMapper> mPriceMapperProvider, Provider<SimpleOptionMapper> mSimpleOptionMapperProvider, Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider, Provider<GroupedItemMapper> mGroupedItemMapperProvider, Provider<BundleOptionMapper> mBundleOptionMapperProvider, Provider<AssociatedProductMapper> mAssociatedProductMapperProvider, Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider, Provider<SCAttributeMapper> mSCAttributeMapperProvider) {  
      return new ProductModelDataMapper_MembersInjector(mPriceMapperProvider, mSimpleOptionMapperProvider, mSimpleSelectionMapperProvider, mGroupedItemMapperProvider, mBundleOptionMapperProvider, mAssociatedProductMapperProvider, mAssociatedAttributeMapperProvider, mSCAttributeMapperProvider);
  }
}
