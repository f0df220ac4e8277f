/*
 * Supplies UpSellProductPresenter instances to Dagger. On every get(), it takes a
 * ProductModelDataMapper and one BaseUseCase freshly from their providers, passes them to
 * ProductPresenterModule.provideUpSellProductPresenter, and turns a null result into a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.UpSellProductPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideUpSellProductPresenter for a UpSellProductPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideUpSellProductPresenterFactory implements Factory<UpSellProductPresenter> {
  private final ProductPresenterModule module;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  /**
   * This is the only use case dependency, so its position cannot be confused with another provider
   * of the same type.
   */
  private final Provider<BaseUseCase> getRelatedProductUseCaseProvider;

  public ProductPresenterModule_ProvideUpSellProductPresenterFactory(ProductPresenterModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getRelatedProductUseCaseProvider) {
    // These checks are effective only with assertions enabled. Otherwise a null provider shows up
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert getRelatedProductUseCaseProvider != null;
    this.getRelatedProductUseCaseProvider = getRelatedProductUseCaseProvider;
  }

  @Override public UpSellProductPresenter get() {
    // The mapper provider is asked before the use case provider. If either throws, the module is
    // not called.
    UpSellProductPresenter provided = module.provideUpSellProductPresenter(productModelDataMapperProvider.get(), getRelatedProductUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards its three arguments to the constructor.
   */
  public static Factory<UpSellProductPresenter> create(ProductPresenterModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getRelatedProductUseCaseProvider) {
    return new ProductPresenterModule_ProvideUpSellProductPresenterFactory(module, productModelDataMapperProvider, getRelatedProductUseCaseProvider);
  }
}
