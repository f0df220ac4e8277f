/*
 * Builds a MagentoOnlineCartCheckoutPresenter from twelve BaseUseCase providers and three model
 * data mappers, passing one value from each to
 * CheckoutModule.provideMagentoOnlineCartCheckoutPresenter. The constructor or create() captures
 * the providers, and every get() queries them in a fixed order before rejecting a null presenter.
 * The twelve use-case arguments all share one type, so the compiler cannot tell them apart. The
 * field, parameter and argument orders must be kept aligned with the module method by hand.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls CheckoutModule.provideMagentoOnlineCartCheckoutPresenter for a MagentoOnlineCartCheckoutPresenter on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory implements Factory<MagentoOnlineCartCheckoutPresenter> {
  private final CheckoutModule module;
  /**
   * From here through setPaymentMethodUseCaseProvider, twelve providers share the type
   * BaseUseCase. Swapping two of them, say the apply and remove coupon providers, would still
   * compile but would give the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> applyCouponV2UseCaseProvider;
  private final Provider<BaseUseCase> removeCouponV2UseCaseProvider;
  private final Provider<BaseUseCase> setShippingAddressV2UseCaseProvider;
  private final Provider<BaseUseCase> setShippingAndBillingAddressUseCaseProvider;
  private final Provider<BaseUseCase> setShippingMethodV2UseCaseProvider;
  private final Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> getDefaultAddressUseCaseProvider;
  private final Provider<BaseUseCase> getAddressUseCaseProvider;
  private final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider;
  private final Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider;
  private final Provider<BaseUseCase> setPaymentMethodUseCaseProvider;
  /**
   * The three mapper providers have distinct types, so their order is checked by the compiler,
   * unlike the use cases above.
   */
  private final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  public CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory(CheckoutModule module, Provider<BaseUseCase> applyCouponV2UseCaseProvider, Provider<BaseUseCase> removeCouponV2UseCaseProvider, Provider<BaseUseCase> setShippingAddressV2UseCaseProvider, Provider<BaseUseCase> setShippingAndBillingAddressUseCaseProvider, Provider<BaseUseCase> setShippingMethodV2UseCaseProvider, Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getDefaultAddressUseCaseProvider, Provider<BaseUseCase> getAddressUseCaseProvider, Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider, Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider, Provider<BaseUseCase> setPaymentMethodUseCaseProvider, Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
    // All sixteen constructor arguments are guarded by assert, which fires only with JVM
    // assertions enabled. With assertions off, a null provider surfaces as a NullPointerException
    // on the first get().
    assert module != null;
    this.module = module;
    assert applyCouponV2UseCaseProvider != null;
    this.applyCouponV2UseCaseProvider = applyCouponV2UseCaseProvider;
    assert removeCouponV2UseCaseProvider != null;
    this.removeCouponV2UseCaseProvider = removeCouponV2UseCaseProvider;
    assert setShippingAddressV2UseCaseProvider != null;
    this.setShippingAddressV2UseCaseProvider = setShippingAddressV2UseCaseProvider;
    assert setShippingAndBillingAddressUseCaseProvider != null;
    this.setShippingAndBillingAddressUseCaseProvider = setShippingAndBillingAddressUseCaseProvider;
    assert setShippingMethodV2UseCaseProvider != null;
    this.setShippingMethodV2UseCaseProvider = setShippingMethodV2UseCaseProvider;
    assert getOnlineShoppingCartUseCaseProvider != null;
    this.getOnlineShoppingCartUseCaseProvider = getOnlineShoppingCartUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getDefaultAddressUseCaseProvider != null;
    this.getDefaultAddressUseCaseProvider = getDefaultAddressUseCaseProvider;
    assert getAddressUseCaseProvider != null;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    assert getBrainTreeTokenV2UseCaseProvider != null;
    this.getBrainTreeTokenV2UseCaseProvider = getBrainTreeTokenV2UseCaseProvider;
    assert updateOnlinePaymentCompleteUseCaseProvider != null;
    this.updateOnlinePaymentCompleteUseCaseProvider = updateOnlinePaymentCompleteUseCaseProvider;
    assert setPaymentMethodUseCaseProvider != null;
    this.setPaymentMethodUseCaseProvider = setPaymentMethodUseCaseProvider;
    assert checkoutModelDataMapperProvider != null;
    this.checkoutModelDataMapperProvider = checkoutModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert onlineCartModelDataMapperProvider != null;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
  }

  @Override public MagentoOnlineCartCheckoutPresenter get() {
    // Fifteen provider calls run left to right, applyCouponV2UseCaseProvider first and
    // onlineCartModelDataMapperProvider last, before the module method executes. Any exception
    // among them aborts construction. Whether two presenters share a use case instance depends on
    // each provider's binding, not on this class.
    MagentoOnlineCartCheckoutPresenter provided = module.provideMagentoOnlineCartCheckoutPresenter(applyCouponV2UseCaseProvider.get(), removeCouponV2UseCaseProvider.get(), setShippingAddressV2UseCaseProvider.get(), setShippingAndBillingAddressUseCaseProvider.get(), setShippingMethodV2UseCaseProvider.get(), getOnlineShoppingCartUseCaseProvider.get(), getUserUseCaseProvider.get(), getDefaultAddressUseCaseProvider.get(), getAddressUseCaseProvider.get(), getBrainTreeTokenV2UseCaseProvider.get(), updateOnlinePaymentCompleteUseCaseProvider.get(), setPaymentMethodUseCaseProvider.get(), checkoutModelDataMapperProvider.get(), userModelDataMapperProvider.get(), onlineCartModelDataMapperProvider.get());
    // A null presenter from the module is rejected here, so callers of get() always receive a
    // non-null value or an exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Mirrors the constructor argument for argument. Both lists must keep the same order, because
   * the twelve BaseUseCase parameters are interchangeable to the compiler.
   */
  public static Factory<MagentoOnlineCartCheckoutPresenter> create(CheckoutModule module, Provider<BaseUseCase> applyCouponV2UseCaseProvider, Provider<BaseUseCase> removeCouponV2UseCaseProvider, Provider<BaseUseCase> setShippingAddressV2UseCaseProvider, Provider<BaseUseCase> setShippingAndBillingAddressUseCaseProvider, Provider<BaseUseCase> setShippingMethodV2UseCaseProvider, Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getDefaultAddressUseCaseProvider, Provider<BaseUseCase> getAddressUseCaseProvider, Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider, Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider, Provider<BaseUseCase> setPaymentMethodUseCaseProvider, Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
    return new CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory(module, applyCouponV2UseCaseProvider, removeCouponV2UseCaseProvider, setShippingAddressV2UseCaseProvider, setShippingAndBillingAddressUseCaseProvider, setShippingMethodV2UseCaseProvider, getOnlineShoppingCartUseCaseProvider, getUserUseCaseProvider, getDefaultAddressUseCaseProvider, getAddressUseCaseProvider, getBrainTreeTokenV2UseCaseProvider, updateOnlinePaymentCompleteUseCaseProvider, setPaymentMethodUseCaseProvider, checkoutModelDataMapperProvider, userModelDataMapperProvider, onlineCartModelDataMapperProvider);
  }
}
