/*
 * Supplies a LightSpeedRegisterPresenter from the module's no-argument
 * provideLightSpeedRegisterPresenter. The stored module is the only field.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedRegisterPresenter;

import dagger.internal.Factory;

/**
 * Calls MyAccountModule.provideLightSpeedRegisterPresenter for a LightSpeedRegisterPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideLightSpeedRegisterPresenterFactory implements Factory<LightSpeedRegisterPresenter> {
  private final MyAccountModule module;

  /**
   * Without assertions enabled, a null module is stored, and get() then fails with a
   * NullPointerException on the module call.
   */
  public MyAccountModule_ProvideLightSpeedRegisterPresenterFactory(MyAccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public LightSpeedRegisterPresenter get() {
    LightSpeedRegisterPresenter provided = module.provideLightSpeedRegisterPresenter();
    // Rejects a null return from the module, so callers never receive a null presenter from this
    // get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LightSpeedRegisterPresenter> create(MyAccountModule module) {
    return new MyAccountModule_ProvideLightSpeedRegisterPresenterFactory(module);
  }
}
