/*
 * Supplies a CheckoutTypePresenter by passing one BaseUseCase, taken from the
 * getApplicationTypeUseCase provider, to CheckoutModule.provideCheckoutActivityPresenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutTypePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls CheckoutModule.provideCheckoutActivityPresenter for a CheckoutTypePresenter on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideCheckoutActivityPresenterFactory implements Factory<CheckoutTypePresenter> {
  private final CheckoutModule module;
  /**
   * This field is typed only as BaseUseCase, so any BaseUseCase provider would compile here. The
   * wiring code must pass the provider for the intended use case.
   */
  private final Provider<BaseUseCase> getApplicationTypeUseCaseProvider;

  public CheckoutModule_ProvideCheckoutActivityPresenterFactory(CheckoutModule module, Provider<BaseUseCase> getApplicationTypeUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getApplicationTypeUseCaseProvider != null;
    this.getApplicationTypeUseCaseProvider = getApplicationTypeUseCaseProvider;
  }

  @Override public CheckoutTypePresenter get() {
    CheckoutTypePresenter provided = module.provideCheckoutActivityPresenter(getApplicationTypeUseCaseProvider.get());
    // A null from the module fails fast with NullPointerException instead of returning an unusable
    // presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CheckoutTypePresenter> create(CheckoutModule module, Provider<BaseUseCase> getApplicationTypeUseCaseProvider) {
    return new CheckoutModule_ProvideCheckoutActivityPresenterFactory(module, getApplicationTypeUseCaseProvider);
  }
}
