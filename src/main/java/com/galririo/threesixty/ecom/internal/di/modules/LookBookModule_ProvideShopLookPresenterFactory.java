/*
 * Supplies ShopLookPresenter. On every get(), a ProductModelDataMapper and the use case qualified
 * as getProductDetailsV2UseCase are pulled from their providers and passed to
 * LookBookModule.provideShopLookPresenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookBookModule_ProvideShopLookPresenterFactory implements Factory<ShopLookPresenter> {
  private final LookBookModule module;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  /**
   * The field name drops the "s" in Details, but what decides which binding arrives here is the
   * provider passed in, not the name.
   */
  private final Provider<BaseUseCase> getProductDetailV2UseCaseProvider;

  public LookBookModule_ProvideShopLookPresenterFactory(LookBookModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getProductDetailV2UseCaseProvider) {
    // These null checks run only when JVM assertions are enabled. Otherwise a null provider fails
    // later, at get().
    assert module != null;
    this.module = module;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert getProductDetailV2UseCaseProvider != null;
    this.getProductDetailV2UseCaseProvider = getProductDetailV2UseCaseProvider;
  }

  @Override public ShopLookPresenter get() {
    // Each call resolves both dependencies again. How often a new use case is built depends on how
    // the getProductDetailsV2UseCase provider is scoped.
    ShopLookPresenter provided = module.provideShopLookPresenter(productModelDataMapperProvider.get(), getProductDetailV2UseCaseProvider.get());
    // Converts a null module result into an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor, returning the instance typed as Factory.
   */
  public static Factory<ShopLookPresenter> create(LookBookModule module,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getProductDetailV2UseCaseProvider) {
    return new LookBookModule_ProvideShopLookPresenterFactory(module, productModelDataMapperProvider, getProductDetailV2UseCaseProvider);
  }
}
