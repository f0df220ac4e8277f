/*
 * Builds a ThankYouPagePresenter by resolving one BaseUseCase from its provider and passing it to
 * CheckoutModule.provideThankYouPagePresenter on each get(). The factory keeps no presenter
 * between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls CheckoutModule.provideThankYouPagePresenter for a ThankYouPagePresenter on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideThankYouPagePresenterFactory implements Factory<ThankYouPagePresenter> {
  private final CheckoutModule module;
  /**
   * The type alone does not tell BaseUseCase providers apart, so the presenter receives whichever
   * provider is passed here.
   */
  private final Provider<BaseUseCase> isUserLoggedInUseCaseProvider;

  public CheckoutModule_ProvideThankYouPagePresenterFactory(CheckoutModule module, Provider<BaseUseCase> isUserLoggedInUseCaseProvider) {
    // These asserts run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert isUserLoggedInUseCaseProvider != null;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override public ThankYouPagePresenter get() {
    ThankYouPagePresenter provided = module.provideThankYouPagePresenter(isUserLoggedInUseCaseProvider.get());
    // Ensures get() returns a non-null presenter or throws.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThankYouPagePresenter> create(CheckoutModule module, Provider<BaseUseCase> isUserLoggedInUseCaseProvider) {
    return new CheckoutModule_ProvideThankYouPagePresenterFactory(module, isUserLoggedInUseCaseProvider);
  }
}
