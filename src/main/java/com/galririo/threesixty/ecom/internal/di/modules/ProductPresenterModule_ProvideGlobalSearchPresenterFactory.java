/*
 * Builds a GlobalSearchPresenter by pulling two mappers and four use cases from their providers
 * and passing them to the module's provide method. The constructor and create only store the
 * module and the providers, so no dependency is resolved until get(). Each get() queries every
 * provider again and throws rather than hand out a null presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideGlobalSearchPresenter for a GlobalSearchPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideGlobalSearchPresenterFactory implements Factory<GlobalSearchPresenter> {
  private final ProductPresenterModule module;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  /**
   * The four BaseUseCase providers share one type, so swapping two of them still compiles; each
   * must stay in the position the module method expects for that use case.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;
  private final Provider<BaseUseCase> getProductsUseCaseProvider;
  private final Provider<BaseUseCase> searchProductListV2UseCaseProvider;
  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  public ProductPresenterModule_ProvideGlobalSearchPresenterFactory(ProductPresenterModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getModuleSettingUseCaseProvider, Provider<BaseUseCase> getProductsUseCaseProvider, Provider<BaseUseCase> searchProductListV2UseCaseProvider, Provider<BaseUseCase> getProductDetailsV2UseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException only when get() calls it.
    assert module != null;
    this.module = module;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert getModuleSettingUseCaseProvider != null;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    assert getProductsUseCaseProvider != null;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    assert searchProductListV2UseCaseProvider != null;
    this.searchProductListV2UseCaseProvider = searchProductListV2UseCaseProvider;
    assert getProductDetailsV2UseCaseProvider != null;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
  }

  @Override public GlobalSearchPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in this order; if one
    // throws, the later ones and the module method are never called.
    GlobalSearchPresenter provided = module.provideGlobalSearchPresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), getModuleSettingUseCaseProvider.get(), getProductsUseCaseProvider.get(), searchProductListV2UseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get());
    // Turns a null from the module into an immediate exception, so get() never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<GlobalSearchPresenter> create(ProductPresenterModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getModuleSettingUseCaseProvider, Provider<BaseUseCase> getProductsUseCaseProvider, Provider<BaseUseCase> searchProductListV2UseCaseProvider, Provider<BaseUseCase> getProductDetailsV2UseCaseProvider) {
    return new ProductPresenterModule_ProvideGlobalSearchPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, getModuleSettingUseCaseProvider, getProductsUseCaseProvider, searchProductListV2UseCaseProvider, getProductDetailsV2UseCaseProvider);
  }
}
