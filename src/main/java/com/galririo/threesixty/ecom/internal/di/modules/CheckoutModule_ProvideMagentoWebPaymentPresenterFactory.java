/*
 * Builds a MagentoWebPaymentPresenter by taking five BaseUseCase values from providers and passing
 * them to CheckoutModule.provideMagentoWebPaymentPresenter. It implements Dagger's Factory, so the
 * object graph can ask for the presenter through get(). The constructor only stores references, so
 * no use case is fetched until get() runs. create() is a static route to the same constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls CheckoutModule.provideMagentoWebPaymentPresenter for a MagentoWebPaymentPresenter on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideMagentoWebPaymentPresenterFactory implements Factory<MagentoWebPaymentPresenter> {
  private final CheckoutModule module;
  /**
   * All five providers share the type Provider<BaseUseCase>, so the compiler cannot catch two of
   * them passed in swapped positions. Only the order of the constructor arguments decides which
   * use case reaches which presenter parameter.
   */
  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;
  private final Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;
  private final Provider<BaseUseCase> getCasUserUseCaseProvider;

  public CheckoutModule_ProvideMagentoWebPaymentPresenterFactory(CheckoutModule module, Provider<BaseUseCase> removeShoppingCartUseCaseProvider, Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider, Provider<BaseUseCase> getCasUserUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument is
    // stored as is and fails later, inside get().
    assert module != null;
    this.module = module;
    assert removeShoppingCartUseCaseProvider != null;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
    assert createWebPaymentUrlUseCaseProvider != null;
    this.createWebPaymentUrlUseCaseProvider = createWebPaymentUrlUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getAutoLoginUrlUseCaseProvider != null;
    this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
    assert getCasUserUseCaseProvider != null;
    this.getCasUserUseCaseProvider = getCasUserUseCaseProvider;
  }

  @Override public MagentoWebPaymentPresenter get() {
    // Java evaluates arguments left to right, so the five providers are queried in the declared
    // order. An exception from any of them stops the call before the module method runs.
    MagentoWebPaymentPresenter provided = module.provideMagentoWebPaymentPresenter(removeShoppingCartUseCaseProvider.get(), createWebPaymentUrlUseCaseProvider.get(), getUserUseCaseProvider.get(), getAutoLoginUrlUseCaseProvider.get(), getCasUserUseCaseProvider.get());
    // A null result becomes an immediate NullPointerException, so get() never hands null to the
    // graph.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Passes every argument unchanged to the constructor and returns the factory typed as
   * Factory<MagentoWebPaymentPresenter>.
   */
  public static Factory<MagentoWebPaymentPresenter> create(CheckoutModule module, Provider<BaseUseCase> removeShoppingCartUseCaseProvider, Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider, Provider<BaseUseCase> getCasUserUseCaseProvider) {
    return new CheckoutModule_ProvideMagentoWebPaymentPresenterFactory(module, removeShoppingCartUseCaseProvider, createWebPaymentUrlUseCaseProvider, getUserUseCaseProvider, getAutoLoginUrlUseCaseProvider, getCasUserUseCaseProvider);
  }
}
