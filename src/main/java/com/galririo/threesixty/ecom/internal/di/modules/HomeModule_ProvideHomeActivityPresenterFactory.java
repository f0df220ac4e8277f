/*
 * Produces a HomeActivityPresenter by fetching a use case and a mapper from their providers and
 * passing both to HomeModule on each get(); the result is checked for null before it is returned.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls HomeModule.provideHomeActivityPresenter for a HomeActivityPresenter on every get(), without keeping the result.
 */
public final class HomeModule_ProvideHomeActivityPresenterFactory implements Factory<HomeActivityPresenter> {
  /**
   * Module instance whose provideHomeActivityPresenter method builds the presenter from the two
   * provided values.
   */
  private final HomeModule module;
  /**
   * Supplies the use case bound for the home screen; whether each get() yields a new or a shared
   * instance depends on this provider.
   */
  private final Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * Asserts apply only with assertions enabled; without them, nulls pass through here and fail on
   * the first get().
   */
  public HomeModule_ProvideHomeActivityPresenterFactory(HomeModule module, Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getModuleHomeScreenUseCaseProvider != null;
    this.getModuleHomeScreenUseCaseProvider = getModuleHomeScreenUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override public HomeActivityPresenter get() {
    // The use case is fetched before the mapper, following Java's left-to-right argument
    // evaluation.
    HomeActivityPresenter provided = module.provideHomeActivityPresenter(getModuleHomeScreenUseCaseProvider.get(), moduleModelDataMapperProvider.get());
    // A null presenter is never handed on: it is replaced by a NullPointerException at this point.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the constructor and returns the result typed as Factory<HomeActivityPresenter>.
   */
  public static Factory<HomeActivityPresenter> create(HomeModule module, Provider<BaseUseCase> getModuleHomeScreenUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new HomeModule_ProvideHomeActivityPresenterFactory(module, getModuleHomeScreenUseCaseProvider, moduleModelDataMapperProvider);
  }
}
