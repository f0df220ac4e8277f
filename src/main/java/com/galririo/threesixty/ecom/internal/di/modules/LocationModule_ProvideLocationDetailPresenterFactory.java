/*
 * Returns LocationModule's detail presenter on each get(); it needs no providers, only the module
 * itself.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;

import dagger.internal.Factory;

/**
 * Calls LocationModule.provideLocationDetailPresenter for a LocationDetailPresenter on every get(), without keeping the result.
 */
public final class LocationModule_ProvideLocationDetailPresenterFactory implements Factory<LocationDetailPresenter> {
  private final LocationModule module;

  /**
   * Only the module is required; the assert is checked only when assertions are enabled.
   */
  public LocationModule_ProvideLocationDetailPresenterFactory(LocationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public LocationDetailPresenter get() {
    // The module method shown builds a new LocationDetailPresenterImp with no arguments on every
    // call.
    LocationDetailPresenter provided = module.provideLocationDetailPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor, typed as Factory<LocationDetailPresenter>.
   */
  public static Factory<LocationDetailPresenter> create(LocationModule module) {
    return new LocationModule_ProvideLocationDetailPresenterFactory(module);
  }
}
