/*
 * Supplies a ViewLookPresenter by delegating each request to the held LookBookModule and rejecting
 * a null result, so a caller of get() receives either a presenter or an exception.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.lookbook.presenter.ViewLookPresenter;

import dagger.internal.Factory;

/**
 * Calls LookBookModule.provideViewLookPresenter for a ViewLookPresenter on every get(), without keeping the result.
 */
public final class LookBookModule_ProvideViewLookPresenterFactory implements Factory<ViewLookPresenter> {
  private final LookBookModule module;

  public LookBookModule_ProvideViewLookPresenterFactory(LookBookModule module) {
    // The assert runs only when JVM assertions are enabled; otherwise a null module is stored and
    // get() fails with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override public ViewLookPresenter get() {
    ViewLookPresenter provided = module.provideViewLookPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ViewLookPresenter> create(LookBookModule module) {
    return new LookBookModule_ProvideViewLookPresenterFactory(module);
  }
}
