/*
 * Produces a ShippingBillingPresenter on demand by forwarding the values of four stored providers
 * to MyAccountModule.providerShippingBillingPresenter. It takes the same inputs as the
 * select-address presenter factory: three address use cases and a user model mapper. get() checks
 * the module's result and throws NullPointerException instead of returning null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.providerShippingBillingPresenter for a ShippingBillingPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProviderShippingBillingPresenterFactory implements Factory<ShippingBillingPresenter> {
  private final MyAccountModule module;
  /**
   * The load, get and delete providers share type BaseUseCase. Nothing in this class checks that
   * each holds the use case its name suggests, so the caller's argument order decides it.
   */
  private final Provider<BaseUseCase> loadAddressUseCaseProvider;
  private final Provider<BaseUseCase> getAddressUseCaseProvider;
  private final Provider<BaseUseCase> deleteAddressUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * The asserts guard against null providers only when assertions are enabled. With them off, a
   * null is stored and the failure moves to the first get().
   */
  public MyAccountModule_ProviderShippingBillingPresenterFactory(MyAccountModule module, Provider<BaseUseCase> loadAddressUseCaseProvider, Provider<BaseUseCase> getAddressUseCaseProvider, Provider<BaseUseCase> deleteAddressUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert loadAddressUseCaseProvider != null;
    this.loadAddressUseCaseProvider = loadAddressUseCaseProvider;
    assert getAddressUseCaseProvider != null;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    assert deleteAddressUseCaseProvider != null;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override public ShippingBillingPresenter get() {
    // Each provider's get() runs before the module is called, so a failure in any of them aborts
    // the call before a presenter exists.
    ShippingBillingPresenter provided = module.providerShippingBillingPresenter(loadAddressUseCaseProvider.get(), getAddressUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), userModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShippingBillingPresenter> create(MyAccountModule module, Provider<BaseUseCase> loadAddressUseCaseProvider, Provider<BaseUseCase> getAddressUseCaseProvider, Provider<BaseUseCase> deleteAddressUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProviderShippingBillingPresenterFactory(module, loadAddressUseCaseProvider, getAddressUseCaseProvider, deleteAddressUseCaseProvider, userModelDataMapperProvider);
  }
}
