/*
 * Builds a GalririoCheckoutPresenter from thirteen BaseUseCase providers and four model data
 * mappers by passing one value from each to CheckoutModule.provideGalririoCheckoutPresenter. The
 * constructor or create() records the seventeen providers next to the module. Each get() queries
 * all of them in a fixed order, calls the module once and refuses a null presenter. Thirteen
 * arguments share the type BaseUseCase, so the compiler cannot catch two of them being swapped.
 * The field order, constructor parameters and call arguments must therefore match the module
 * method's parameter list exactly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls CheckoutModule.provideGalririoCheckoutPresenter for a GalririoCheckoutPresenter on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideGalririoCheckoutPresenterFactory implements Factory<GalririoCheckoutPresenter> {
  private final CheckoutModule module;
  /**
   * The thirteen providers from here down to removeShoppingCartUseCaseProvider share the type
   * BaseUseCase and differ only by name. Each must be wired to the binding its name refers to,
   * because a mix-up would compile and silently give the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> mGetShoppingCartUseCaseProvider;
  private final Provider<BaseUseCase> mSubmitShoppingCartUseCaseProvider;
  private final Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider;
  private final Provider<BaseUseCase> getPaymentSettingsUseCaseProvider;
  private final Provider<BaseUseCase> getMerchantSignatureUseCaseProvider;
  private final Provider<BaseUseCase> getBrainTreeTokenUseCaseProvider;
  private final Provider<BaseUseCase> brainTreePaymentsUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> getNabTransactParameterUseCaseProvider;
  private final Provider<BaseUseCase> getAddressUseCaseProvider;
  private final Provider<BaseUseCase> changeQuoteStatusUseCaseProvider;
  private final Provider<BaseUseCase> getCurrencySymbolUseCaseProvider;
  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;
  /**
   * The four mapper providers have distinct types, so a mismatch among them would fail to compile,
   * unlike the use-case providers above.
   */
  private final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;
  /**
   * Despite its general name, this provider yields a ShoppingCartModelDataMapper. It fills the
   * fifteenth argument of the module call: thirteen use cases, then the checkout mapper, then this
   * one.
   */
  private final Provider<ShoppingCartModelDataMapper> modelDataMapperProvider;
  private final Provider<PaymentModelDataMapper> paymentModelDataMapperProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public CheckoutModule_ProvideGalririoCheckoutPresenterFactory(CheckoutModule module, Provider<BaseUseCase> mGetShoppingCartUseCaseProvider, Provider<BaseUseCase> mSubmitShoppingCartUseCaseProvider, Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider, Provider<BaseUseCase> getPaymentSettingsUseCaseProvider, Provider<BaseUseCase> getMerchantSignatureUseCaseProvider, Provider<BaseUseCase> getBrainTreeTokenUseCaseProvider, Provider<BaseUseCase> brainTreePaymentsUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getNabTransactParameterUseCaseProvider, Provider<BaseUseCase> getAddressUseCaseProvider, Provider<BaseUseCase> changeQuoteStatusUseCaseProvider, Provider<BaseUseCase> getCurrencySymbolUseCaseProvider, Provider<BaseUseCase> removeShoppingCartUseCaseProvider, Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> modelDataMapperProvider, Provider<PaymentModelDataMapper> paymentModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // All eighteen constructor arguments are checked with assert, which is active only when the
    // JVM enables assertions. With assertions off, a null provider surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert mGetShoppingCartUseCaseProvider != null;
    this.mGetShoppingCartUseCaseProvider = mGetShoppingCartUseCaseProvider;
    assert mSubmitShoppingCartUseCaseProvider != null;
    this.mSubmitShoppingCartUseCaseProvider = mSubmitShoppingCartUseCaseProvider;
    assert getProductOrderingSettingsUseCaseProvider != null;
    this.getProductOrderingSettingsUseCaseProvider = getProductOrderingSettingsUseCaseProvider;
    assert getPaymentSettingsUseCaseProvider != null;
    this.getPaymentSettingsUseCaseProvider = getPaymentSettingsUseCaseProvider;
    assert getMerchantSignatureUseCaseProvider != null;
    this.getMerchantSignatureUseCaseProvider = getMerchantSignatureUseCaseProvider;
    assert getBrainTreeTokenUseCaseProvider != null;
    this.getBrainTreeTokenUseCaseProvider = getBrainTreeTokenUseCaseProvider;
    assert brainTreePaymentsUseCaseProvider != null;
    this.brainTreePaymentsUseCaseProvider = brainTreePaymentsUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getNabTransactParameterUseCaseProvider != null;
    this.getNabTransactParameterUseCaseProvider = getNabTransactParameterUseCaseProvider;
    assert getAddressUseCaseProvider != null;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    assert changeQuoteStatusUseCaseProvider != null;
    this.changeQuoteStatusUseCaseProvider = changeQuoteStatusUseCaseProvider;
    assert getCurrencySymbolUseCaseProvider != null;
    this.getCurrencySymbolUseCaseProvider = getCurrencySymbolUseCaseProvider;
    assert removeShoppingCartUseCaseProvider != null;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
    assert checkoutModelDataMapperProvider != null;
    this.checkoutModelDataMapperProvider = checkoutModelDataMapperProvider;
    assert modelDataMapperProvider != null;
    this.modelDataMapperProvider = modelDataMapperProvider;
    assert paymentModelDataMapperProvider != null;
    this.paymentModelDataMapperProvider = paymentModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override public GalririoCheckoutPresenter get() {
    // Seventeen get() calls run left to right before the module method starts, with
    // mGetShoppingCartUseCaseProvider first and userModelDataMapperProvider last. An exception in
    // any of them aborts the whole construction, and no presenter is produced. Every call asks the
    // provider again, so whether two presenters share a use case depends on how that provider is
    // bound, not on this class.
    GalririoCheckoutPresenter provided = module.provideGalririoCheckoutPresenter(mGetShoppingCartUseCaseProvider.get(), mSubmitShoppingCartUseCaseProvider.get(), getProductOrderingSettingsUseCaseProvider.get(), getPaymentSettingsUseCaseProvider.get(), getMerchantSignatureUseCaseProvider.get(), getBrainTreeTokenUseCaseProvider.get(), brainTreePaymentsUseCaseProvider.get(), getUserUseCaseProvider.get(), getNabTransactParameterUseCaseProvider.get(), getAddressUseCaseProvider.get(), changeQuoteStatusUseCaseProvider.get(), getCurrencySymbolUseCaseProvider.get(), removeShoppingCartUseCaseProvider.get(), checkoutModelDataMapperProvider.get(), modelDataMapperProvider.get(), paymentModelDataMapperProvider.get(), userModelDataMapperProvider.get());
    // The provide method is not marked nullable, so a null is rejected here and callers of get()
    // never see a null presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Mirrors the constructor argument for argument. Both lists must keep the same order as the
   * fields, because the compiler treats the thirteen BaseUseCase parameters as interchangeable.
   */
  public static Factory<GalririoCheckoutPresenter> create(CheckoutModule module, Provider<BaseUseCase> mGetShoppingCartUseCaseProvider, Provider<BaseUseCase> mSubmitShoppingCartUseCaseProvider, Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider, Provider<BaseUseCase> getPaymentSettingsUseCaseProvider, Provider<BaseUseCase> getMerchantSignatureUseCaseProvider, Provider<BaseUseCase> getBrainTreeTokenUseCaseProvider, Provider<BaseUseCase> brainTreePaymentsUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getNabTransactParameterUseCaseProvider, Provider<BaseUseCase> getAddressUseCaseProvider, Provider<BaseUseCase> changeQuoteStatusUseCaseProvider, Provider<BaseUseCase> getCurrencySymbolUseCaseProvider, Provider<BaseUseCase> removeShoppingCartUseCaseProvider, Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> modelDataMapperProvider, Provider<PaymentModelDataMapper> paymentModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new CheckoutModule_ProvideGalririoCheckoutPresenterFactory(module, mGetShoppingCartUseCaseProvider, mSubmitShoppingCartUseCaseProvider, getProductOrderingSettingsUseCaseProvider, getPaymentSettingsUseCaseProvider, getMerchantSignatureUseCaseProvider, getBrainTreeTokenUseCaseProvider, brainTreePaymentsUseCaseProvider, getUserUseCaseProvider, getNabTransactParameterUseCaseProvider, getAddressUseCaseProvider, changeQuoteStatusUseCaseProvider, getCurrencySymbolUseCaseProvider, removeShoppingCartUseCaseProvider, checkoutModelDataMapperProvider, modelDataMapperProvider, paymentModelDataMapperProvider, userModelDataMapperProvider);
  }
}
