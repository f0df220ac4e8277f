/*
 * Builds a LocationDirectionPresenter on each get() by pulling the "getDirectionUseCase" use case
 * from its provider and passing it to LocationModule, which wraps it in a
 * LocationDirectionPresenterImp.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls LocationModule.provideLocationDirectionPresenter for a LocationDirectionPresenter on every get(), without keeping the result.
 */
public final class LocationModule_ProvideLocationDirectionPresenterFactory implements Factory<LocationDirectionPresenter> {
  /**
   * Module instance whose provideLocationDirectionPresenter method builds the presenter.
   */
  private final LocationModule module;
  /**
   * Supplies the direction use case that becomes the presenter's only constructor argument.
   */
  private final Provider<BaseUseCase> getDirectionUseCaseProvider;

  /**
   * With assertions off, null arguments are accepted here and fail only inside get().
   */
  public LocationModule_ProvideLocationDirectionPresenterFactory(LocationModule module, Provider<BaseUseCase> getDirectionUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getDirectionUseCaseProvider != null;
    this.getDirectionUseCaseProvider = getDirectionUseCaseProvider;
  }

  @Override public LocationDirectionPresenter get() {
    // The provider is asked once per call; whether calls share one use case depends on its scope.
    LocationDirectionPresenter provided = module.provideLocationDirectionPresenter(getDirectionUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the constructor and returns it typed as Factory<LocationDirectionPresenter>.
   */
  public static Factory<LocationDirectionPresenter> create(LocationModule module, Provider<BaseUseCase> getDirectionUseCaseProvider) {
    return new LocationModule_ProvideLocationDirectionPresenterFactory(module, getDirectionUseCaseProvider);
  }
}
