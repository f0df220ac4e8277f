/*
 * Wires the product catalogue presenter. Three mappers and thirteen use cases come from providers,
 * and get() passes one value from each to the module's provide method in a fixed order. Building
 * the factory through the constructor or create only records the module and the sixteen providers;
 * no dependency is touched until get(). Each get() resolves every provider afresh and checks the
 * module's result for null. The factory keeps no dependency between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideProductCataloguePresenter for a ProductCataloguePresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideProductCataloguePresenterFactory implements Factory<ProductCataloguePresenter> {
  /**
   * Owner of the provide method; stored by reference and used on every get().
   */
  private final ProductPresenterModule module;
  /**
   * The three mapper providers have distinct types, so a mix-up among them is a compile error,
   * unlike the use case providers below.
   */
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
  /**
   * From here on there are thirteen BaseUseCase providers, and their order must match the module
   * method's parameters one for one. Example: refreshProductListUseCaseProvider and
   * refreshProductListV2UseCaseProvider are the ninth and eleventh arguments at get(); exchanging
   * them compiles and silently wires each use case into the other's slot.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;
  private final Provider<BaseUseCase> saveModuleSettingUseCaseProvider;
  private final Provider<BaseUseCase> getProductsUseCaseProvider;
  private final Provider<BaseUseCase> getModuleCategoryUseCaseProvider;
  private final Provider<BaseUseCase> getTemporaryProductListUseCaseProvider;
  private final Provider<BaseUseCase> refreshProductListUseCaseProvider;
  private final Provider<BaseUseCase> getProductListV2UseCaseProvider;
  private final Provider<BaseUseCase> refreshProductListV2UseCaseProvider;
  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;
  private final Provider<BaseUseCase> getSearchSuggestionUseCaseProvider;
  /**
   * The check and update tour guide providers are separate bindings, and both are resolved on each
   * get() regardless of which one the presenter later calls.
   */
  private final Provider<BaseUseCase> checkShowTourGuideUseCaseProvider;
  private final Provider<BaseUseCase> updateShowTourGuideUseCaseProvider;
  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  public ProductPresenterModule_ProvideProductCataloguePresenterFactory(ProductPresenterModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider, Provider<BaseUseCase> getModuleSettingUseCaseProvider, Provider<BaseUseCase> saveModuleSettingUseCaseProvider, Provider<BaseUseCase> getProductsUseCaseProvider, Provider<BaseUseCase> getModuleCategoryUseCaseProvider, Provider<BaseUseCase> getTemporaryProductListUseCaseProvider, Provider<BaseUseCase> refreshProductListUseCaseProvider, Provider<BaseUseCase> getProductListV2UseCaseProvider, Provider<BaseUseCase> refreshProductListV2UseCaseProvider, Provider<BaseUseCase> getProductDetailsV2UseCaseProvider, Provider<BaseUseCase> getSearchSuggestionUseCaseProvider, Provider<BaseUseCase> checkShowTourGuideUseCaseProvider, Provider<BaseUseCase> updateShowTourGuideUseCaseProvider, Provider<BaseUseCase> getGeneralSettingUseCaseProvider) {
    // Each assert guards one argument, but only when assertions are enabled. With them off, a null
    // provider is stored and the failure moves to get(), where calling it throws a
    // NullPointerException before the module method runs.
    assert module != null;
    this.module = module;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert generalSettingModelDataMapperProvider != null;
    this.generalSettingModelDataMapperProvider = generalSettingModelDataMapperProvider;
    assert getModuleSettingUseCaseProvider != null;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    assert saveModuleSettingUseCaseProvider != null;
    this.saveModuleSettingUseCaseProvider = saveModuleSettingUseCaseProvider;
    assert getProductsUseCaseProvider != null;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    assert getModuleCategoryUseCaseProvider != null;
    this.getModuleCategoryUseCaseProvider = getModuleCategoryUseCaseProvider;
    assert getTemporaryProductListUseCaseProvider != null;
    this.getTemporaryProductListUseCaseProvider = getTemporaryProductListUseCaseProvider;
    assert refreshProductListUseCaseProvider != null;
    this.refreshProductListUseCaseProvider = refreshProductListUseCaseProvider;
    assert getProductListV2UseCaseProvider != null;
    this.getProductListV2UseCaseProvider = getProductListV2UseCaseProvider;
    assert refreshProductListV2UseCaseProvider != null;
    this.refreshProductListV2UseCaseProvider = refreshProductListV2UseCaseProvider;
    assert getProductDetailsV2UseCaseProvider != null;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    assert getSearchSuggestionUseCaseProvider != null;
    this.getSearchSuggestionUseCaseProvider = getSearchSuggestionUseCaseProvider;
    assert checkShowTourGuideUseCaseProvider != null;
    this.checkShowTourGuideUseCaseProvider = checkShowTourGuideUseCaseProvider;
    assert updateShowTourGuideUseCaseProvider != null;
    this.updateShowTourGuideUseCaseProvider = updateShowTourGuideUseCaseProvider;
    assert getGeneralSettingUseCaseProvider != null;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
  }

  @Override public ProductCataloguePresenter get() {
    // Sixteen provider calls are made, left to right as Java evaluates arguments, before the
    // module method is entered. An exception from any of them, say the seventh, leaves the later
    // nine uncalled and no presenter is built. Whether the values are shared between calls depends
    // on each provider's binding.
    ProductCataloguePresenter provided = module.provideProductCataloguePresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), generalSettingModelDataMapperProvider.get(), getModuleSettingUseCaseProvider.get(), saveModuleSettingUseCaseProvider.get(), getProductsUseCaseProvider.get(), getModuleCategoryUseCaseProvider.get(), getTemporaryProductListUseCaseProvider.get(), refreshProductListUseCaseProvider.get(), getProductListV2UseCaseProvider.get(), refreshProductListV2UseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), getSearchSuggestionUseCaseProvider.get(), checkShowTourGuideUseCaseProvider.get(), updateShowTourGuideUseCaseProvider.get(), getGeneralSettingUseCaseProvider.get());
    // A null presenter from the module is rejected here, so anything injected with this factory's
    // output gets a non-null value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static route to the same constructor, returning the Factory interface so callers do not depend
   * on this class.
   */
  public static Factory<ProductCataloguePresenter> create(ProductPresenterModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider, Provider<BaseUseCase> getModuleSettingUseCaseProvider, Provider<BaseUseCase> saveModuleSettingUseCaseProvider, Provider<BaseUseCase> getProductsUseCaseProvider, Provider<BaseUseCase> getModuleCategoryUseCaseProvider, Provider<BaseUseCase> getTemporaryProductListUseCaseProvider, Provider<BaseUseCase> refreshProductListUseCaseProvider, Provider<BaseUseCase> getProductListV2UseCaseProvider, Provider<BaseUseCase> refreshProductListV2UseCaseProvider, Provider<BaseUseCase> getProductDetailsV2UseCaseProvider, Provider<BaseUseCase> getSearchSuggestionUseCaseProvider, Provider<BaseUseCase> checkShowTourGuideUseCaseProvider, Provider<BaseUseCase> updateShowTourGuideUseCaseProvider, Provider<BaseUseCase> getGeneralSettingUseCaseProvider) {
    return new ProductPresenterModule_ProvideProductCataloguePresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, generalSettingModelDataMapperProvider, getModuleSettingUseCaseProvider, saveModuleSettingUseCaseProvider, getProductsUseCaseProvider, getModuleCategoryUseCaseProvider, getTemporaryProductListUseCaseProvider, refreshProductListUseCaseProvider, getProductListV2UseCaseProvider, refreshProductListV2UseCaseProvider, getProductDetailsV2UseCaseProvider, getSearchSuggestionUseCaseProvider, checkShowTourGuideUseCaseProvider, updateShowTourGuideUseCaseProvider, getGeneralSettingUseCaseProvider);
  }
}
