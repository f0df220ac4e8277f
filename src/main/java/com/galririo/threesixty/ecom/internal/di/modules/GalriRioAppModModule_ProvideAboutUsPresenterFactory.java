/*
 * Supplies AboutUsPresenterImp instances by resolving the "getModuleAboutUsUseCase" provider and
 * the mapper provider, then calling GalriRioAppModModule. get() rejects a null result; create()
 * wraps the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.implement.AboutUsPresenterImp;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls GalriRioAppModModule.provideAboutUsPresenter for a AboutUsPresenterImp on every get(), without keeping the result.
 */
public final class GalriRioAppModModule_ProvideAboutUsPresenterFactory implements Factory<AboutUsPresenterImp> {
  /**
   * Module whose provideAboutUsPresenter builds each presenter returned by get().
   */
  private final GalriRioAppModModule module;
  private final Provider<BaseUseCase> getModuleAboutUsUseCaseProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * The assertions check for nulls only when -ea is set. Without it a null is kept and fails at
   * get().
   */
  public GalriRioAppModModule_ProvideAboutUsPresenterFactory(GalriRioAppModModule module, Provider<BaseUseCase> getModuleAboutUsUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getModuleAboutUsUseCaseProvider != null;
    this.getModuleAboutUsUseCaseProvider = getModuleAboutUsUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override public AboutUsPresenterImp get() {
    // The use case is resolved before the mapper, matching the module method's parameter order.
    AboutUsPresenterImp provided = module.provideAboutUsPresenter(getModuleAboutUsUseCaseProvider.get(), moduleModelDataMapperProvider.get());
    // Enforces the non-@Nullable contract of the @Provides method by throwing on null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * A static alias for the constructor, typed as Factory<AboutUsPresenterImp>.
   */
  public static Factory<AboutUsPresenterImp> create(GalriRioAppModModule module, Provider<BaseUseCase> getModuleAboutUsUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new GalriRioAppModModule_ProvideAboutUsPresenterFactory(module, getModuleAboutUsUseCaseProvider, moduleModelDataMapperProvider);
  }
}
