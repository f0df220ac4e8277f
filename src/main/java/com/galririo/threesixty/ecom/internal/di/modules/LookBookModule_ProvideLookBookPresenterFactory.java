/*
 * Supplies LookBookPresenter by passing a ModuleModelDataMapper and the getLookBookModuleUseCase
 * use case, fetched from their providers, to LookBookModule.provideLookBookPresenter on every
 * get().
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookBookModule_ProvideLookBookPresenterFactory implements Factory<LookBookPresenter> {
  private final LookBookModule module;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private final Provider<BaseUseCase> getLookBookModuleUseCaseProvider;

  public LookBookModule_ProvideLookBookPresenterFactory(LookBookModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<BaseUseCase> getLookBookModuleUseCaseProvider) {
    // Assertion-only null checks. With assertions off, a null provider is accepted here and fails
    // only in get().
    assert module != null;
    this.module = module;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert getLookBookModuleUseCaseProvider != null;
    this.getLookBookModuleUseCaseProvider = getLookBookModuleUseCaseProvider;
  }

  @Override public LookBookPresenter get() {
    // Both providers are queried on every call. Because the use-case binding is unscoped, each
    // call passes a fresh use case to the presenter.
    LookBookPresenter provided = module.provideLookBookPresenter(moduleModelDataMapperProvider.get(), getLookBookModuleUseCaseProvider.get());
    // Rejects a null presenter from the module method with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor, with the same argument order.
   */
  public static Factory<LookBookPresenter> create(LookBookModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<BaseUseCase> getLookBookModuleUseCaseProvider) {
    return new LookBookModule_ProvideLookBookPresenterFactory(module, moduleModelDataMapperProvider, getLookBookModuleUseCaseProvider);
  }
}
