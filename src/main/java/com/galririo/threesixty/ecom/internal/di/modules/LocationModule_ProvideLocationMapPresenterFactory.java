/*
 * Produces a LocationMapPresenter on each get() from the "getModuleByIdUseCase" use case and the
 * module mapper, both passed to LocationModule, which builds a LocationMapPresenterImp.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls LocationModule.provideLocationMapPresenter for a LocationMapPresenter on every get(), without keeping the result.
 */
public final class LocationModule_ProvideLocationMapPresenterFactory implements Factory<LocationMapPresenter> {
  /**
   * Module instance whose provideLocationMapPresenter method builds the presenter.
   */
  private final LocationModule module;
  /**
   * Same use case binding the list presenter factory reads, so changing that binding changes both
   * views.
   */
  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * Assert checks apply only when assertions are enabled; without them a null fails first in
   * get().
   */
  public LocationModule_ProvideLocationMapPresenterFactory(LocationModule module, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getModuleByIdUseCaseProvider != null;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override public LocationMapPresenter get() {
    // Use case first, mapper second: the arguments are evaluated left to right.
    LocationMapPresenter provided = module.provideLocationMapPresenter(getModuleByIdUseCaseProvider.get(), moduleModelDataMapperProvider.get());
    // A null presenter is turned into an immediate NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the constructor and exposes the factory only as Factory<LocationMapPresenter>.
   */
  public static Factory<LocationMapPresenter> create(LocationModule module, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new LocationModule_ProvideLocationMapPresenterFactory(module, getModuleByIdUseCaseProvider, moduleModelDataMapperProvider);
  }
}
