/*
 * Builds a GlobalSearchSuggestionPresenter from two mappers and six use cases, each drawn from its
 * provider when get() runs. The constructor and create only store references. get() then pulls one
 * value from every provider in field order, passes them to the module's provide method and refuses
 * a null result. The whole chain is repeated on each call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideGlobalSearchSuggestionPresenter for a GlobalSearchSuggestionPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory implements Factory<GlobalSearchSuggestionPresenter> {
  /**
   * Held only to call its provide method; the factory never alters it.
   */
  private final ProductPresenterModule module;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  /**
   * The six providers from here on all have type BaseUseCase, so the compiler cannot tell them
   * apart. Example: handing getRecentSearchUseCaseProvider to the saveRecentSearchUseCaseProvider
   * slot in create compiles fine, but passes each use case to the other's parameter of the module
   * method.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;
  private final Provider<BaseUseCase> getSearchSuggestionUseCaseProvider;
  private final Provider<BaseUseCase> searchModuleCategoriesUseCaseProvider;
  private final Provider<BaseUseCase> getRecentSearchUseCaseProvider;
  private final Provider<BaseUseCase> saveRecentSearchUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;

  public ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory(ProductPresenterModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getModuleSettingUseCaseProvider, Provider<BaseUseCase> getSearchSuggestionUseCaseProvider, Provider<BaseUseCase> searchModuleCategoriesUseCaseProvider, Provider<BaseUseCase> getRecentSearchUseCaseProvider, Provider<BaseUseCase> saveRecentSearchUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider) {
    // Assertions are off unless the JVM enables them, so a null argument may pass here and only
    // fail with a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert getModuleSettingUseCaseProvider != null;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    assert getSearchSuggestionUseCaseProvider != null;
    this.getSearchSuggestionUseCaseProvider = getSearchSuggestionUseCaseProvider;
    assert searchModuleCategoriesUseCaseProvider != null;
    this.searchModuleCategoriesUseCaseProvider = searchModuleCategoriesUseCaseProvider;
    assert getRecentSearchUseCaseProvider != null;
    this.getRecentSearchUseCaseProvider = getRecentSearchUseCaseProvider;
    assert saveRecentSearchUseCaseProvider != null;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override public GlobalSearchSuggestionPresenter get() {
    // Every provider is called once per get(), left to right as Java evaluates arguments. Whether
    // the objects are new or shared depends on each provider's binding. A provider that throws
    // stops the chain before the module method runs.
    GlobalSearchSuggestionPresenter provided = module.provideGlobalSearchSuggestionPresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), getModuleSettingUseCaseProvider.get(), getSearchSuggestionUseCaseProvider.get(), searchModuleCategoriesUseCaseProvider.get(), getRecentSearchUseCaseProvider.get(), saveRecentSearchUseCaseProvider.get(), getUserUseCaseProvider.get());
    // Keeps the rule that the module never supplies null: a null result becomes a
    // NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart to the constructor that returns the Factory type; it adds no checks of its
   * own.
   */
  public static Factory<GlobalSearchSuggestionPresenter> create(ProductPresenterModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getModuleSettingUseCaseProvider, Provider<BaseUseCase> getSearchSuggestionUseCaseProvider, Provider<BaseUseCase> searchModuleCategoriesUseCaseProvider, Provider<BaseUseCase> getRecentSearchUseCaseProvider, Provider<BaseUseCase> saveRecentSearchUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider) {
    return new ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, getModuleSettingUseCaseProvider, getSearchSuggestionUseCaseProvider, searchModuleCategoriesUseCaseProvider, getRecentSearchUseCaseProvider, saveRecentSearchUseCaseProvider, getUserUseCaseProvider);
  }
}
