/*
 * Produces a LocationListPresenter on each get() by fetching the "getModuleByIdUseCase" use case
 * and the module mapper from their providers and passing both to LocationModule.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls LocationModule.provideLocationListPresenter for a LocationListPresenter on every get(), without keeping the result.
 */
public final class LocationModule_ProvideLocationListPresenterFactory implements Factory<LocationListPresenter> {
  /**
   * Module instance whose provideLocationListPresenter method builds a LocationListPresenterImp
   * from the two values.
   */
  private final LocationModule module;
  /**
   * Supplies the module lookup use case; the map presenter factory is wired from a provider of the
   * same binding.
   */
  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * The asserts only run with assertions enabled; otherwise nulls pass through here unchecked.
   */
  public LocationModule_ProvideLocationListPresenterFactory(LocationModule module, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getModuleByIdUseCaseProvider != null;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override public LocationListPresenter get() {
    // The use case is fetched before the mapper, matching the module method's parameter order.
    LocationListPresenter provided = module.provideLocationListPresenter(getModuleByIdUseCaseProvider.get(), moduleModelDataMapperProvider.get());
    // Replaces a null presenter with a NullPointerException rather than handing null to callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor, typed as Factory<LocationListPresenter>.
   */
  public static Factory<LocationListPresenter> create(LocationModule module, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new LocationModule_ProvideLocationListPresenterFactory(module, getModuleByIdUseCaseProvider, moduleModelDataMapperProvider);
  }
}
