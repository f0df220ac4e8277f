/*
 * Produces a HomeScreenPresenterV15 on each get() by passing the use case and the mapper from
 * their providers to HomeModule; a null result is turned into an exception instead of being
 * returned.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeScreenPresenterV15;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls HomeModule.provideHomeScreenPresenterV15 for a HomeScreenPresenterV15 on every get(), without keeping the result.
 */
public final class HomeModule_ProvideHomeScreenPresenterV15Factory implements Factory<HomeScreenPresenterV15> {
  /**
   * Module instance whose provideHomeScreenPresenterV15 method builds the presenter from the two
   * provided values.
   */
  private final HomeModule module;
  /**
   * Supplies the use case this presenter receives; each get() of this factory asks it again, so
   * sharing depends on how it is scoped.
   */
  private final Provider<BaseUseCase> getHomeModuleV15UseCaseProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * These asserts are no-ops unless the JVM runs with assertions enabled; a null provider would
   * then only fail when get() runs.
   */
  public HomeModule_ProvideHomeScreenPresenterV15Factory(HomeModule module, Provider<BaseUseCase> getHomeModuleV15UseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getHomeModuleV15UseCaseProvider != null;
    this.getHomeModuleV15UseCaseProvider = getHomeModuleV15UseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override public HomeScreenPresenterV15 get() {
    // The use case provider is asked before the mapper provider, matching the argument order.
    HomeScreenPresenterV15 provided = module.provideHomeScreenPresenterV15(getHomeModuleV15UseCaseProvider.get(), moduleModelDataMapperProvider.get());
    // Rejects a null presenter here so that no consumer of this binding ever sees null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor that exposes the factory only as
   * Factory<HomeScreenPresenterV15>.
   */
  public static Factory<HomeScreenPresenterV15> create(HomeModule module, Provider<BaseUseCase> getHomeModuleV15UseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new HomeModule_ProvideHomeScreenPresenterV15Factory(module, getHomeModuleV15UseCaseProvider, moduleModelDataMapperProvider);
  }
}
