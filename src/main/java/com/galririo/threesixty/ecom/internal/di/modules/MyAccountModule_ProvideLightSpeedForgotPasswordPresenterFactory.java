/*
 * Supplies a LightSpeedForgotPasswordPresenter by calling the module's
 * provideLightSpeedForgotPasswordPresenter, which takes no arguments, so the module is the only
 * state held.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedForgotPasswordPresenter;

import dagger.internal.Factory;

/**
 * Calls MyAccountModule.provideLightSpeedForgotPasswordPresenter for a LightSpeedForgotPasswordPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideLightSpeedForgotPasswordPresenterFactory implements Factory<LightSpeedForgotPasswordPresenter> {
  private final MyAccountModule module;

  /**
   * The assert on module runs only with assertions enabled.
   */
  public MyAccountModule_ProvideLightSpeedForgotPasswordPresenterFactory(MyAccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public LightSpeedForgotPasswordPresenter get() {
    LightSpeedForgotPasswordPresenter provided = module.provideLightSpeedForgotPasswordPresenter();
    // A null from the module is rejected with a NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LightSpeedForgotPasswordPresenter> create(MyAccountModule module) {
    return new MyAccountModule_ProvideLightSpeedForgotPasswordPresenterFactory(module);
  }
}
