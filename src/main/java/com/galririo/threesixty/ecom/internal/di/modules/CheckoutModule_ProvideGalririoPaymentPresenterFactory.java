/*
 * Supplies a GalririoPaymentPresenter by calling CheckoutModule.provideGalririoPaymentPresenter,
 * which takes no arguments, so the module is the only state this class holds.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;

import dagger.internal.Factory;

/**
 * Calls CheckoutModule.provideGalririoPaymentPresenter for a GalririoPaymentPresenter on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideGalririoPaymentPresenterFactory implements Factory<GalririoPaymentPresenter> {
  private final CheckoutModule module;

  public CheckoutModule_ProvideGalririoPaymentPresenterFactory(CheckoutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public GalririoPaymentPresenter get() {
    GalririoPaymentPresenter provided = module.provideGalririoPaymentPresenter();
    // A null result is turned into a NullPointerException rather than passed on to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GalririoPaymentPresenter> create(CheckoutModule module) {
    return new CheckoutModule_ProvideGalririoPaymentPresenterFactory(module);
  }
}
