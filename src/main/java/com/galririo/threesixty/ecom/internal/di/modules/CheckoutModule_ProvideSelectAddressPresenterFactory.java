/*
 * Assembles a SelectAddressPresenter by resolving a UserModelDataMapper and one BaseUseCase from
 * providers and passing both to CheckoutModule.provideSelectAddressPresenter. Nothing is resolved
 * at construction. Each get() fetches both dependencies again and calls the module once.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls CheckoutModule.provideSelectAddressPresenter for a SelectAddressPresenter on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideSelectAddressPresenterFactory implements Factory<SelectAddressPresenter> {
  private final CheckoutModule module;
  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;
  /**
   * Only the type Provider<BaseUseCase> identifies this argument, so the presenter receives
   * whichever BaseUseCase provider the caller puts in this position.
   */
  private final Provider<BaseUseCase> getAddressUseCaseProvider;

  public CheckoutModule_ProvideSelectAddressPresenterFactory(CheckoutModule module, Provider<UserModelDataMapper> mUserModelDataMapperProvider, Provider<BaseUseCase> getAddressUseCaseProvider) {
    // These asserts run only with assertions enabled; without them, a null provider surfaces as an
    // exception inside get().
    assert module != null;
    this.module = module;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
    assert getAddressUseCaseProvider != null;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
  }

  @Override public SelectAddressPresenter get() {
    SelectAddressPresenter provided = module.provideSelectAddressPresenter(mUserModelDataMapperProvider.get(), getAddressUseCaseProvider.get());
    // Guarantees that get() returns a non-null presenter, or else throws.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SelectAddressPresenter> create(CheckoutModule module, Provider<UserModelDataMapper> mUserModelDataMapperProvider, Provider<BaseUseCase> getAddressUseCaseProvider) {
    return new CheckoutModule_ProvideSelectAddressPresenterFactory(module, mUserModelDataMapperProvider, getAddressUseCaseProvider);
  }
}
