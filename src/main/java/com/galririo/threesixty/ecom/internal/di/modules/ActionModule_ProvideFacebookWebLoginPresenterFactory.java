/*
 * Adapts ActionModule.provideFacebookWebLoginPresenter to Dagger's Factory interface. The
 * constructor or create() captures the module, and get() delegates to it and turns a null result
 * into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.FacebookWebLoginPresenter;

import dagger.internal.Factory;

/**
 * Calls ActionModule.provideFacebookWebLoginPresenter for a FacebookWebLoginPresenter on every get(), without keeping the result.
 */
public final class ActionModule_ProvideFacebookWebLoginPresenterFactory implements Factory<FacebookWebLoginPresenter> {
  private final ActionModule module;

  public ActionModule_ProvideFacebookWebLoginPresenterFactory(ActionModule module) {
    // The assert checks only when Java assertions are enabled; otherwise a null module fails at
    // the first get().
    assert module != null;
    this.module = module;
  }

  @Override public FacebookWebLoginPresenter get() {
    FacebookWebLoginPresenter provided = module.provideFacebookWebLoginPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FacebookWebLoginPresenter> create(ActionModule module) {
    return new ActionModule_ProvideFacebookWebLoginPresenterFactory(module);
  }
}
