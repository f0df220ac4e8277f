/*
 * Produces a RegisterToCheckoutPresenter, a shopping-cart presenter supplied by MyAccountModule,
 * from one BaseUseCase and a UserModelDataMapper. Both are fetched from their providers inside
 * get(), so each call pulls them again rather than reusing earlier instances held here.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.RegisterToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideRegisterToCheckoutPresenter for a RegisterToCheckoutPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideRegisterToCheckoutPresenterFactory implements Factory<RegisterToCheckoutPresenter> {
  private final MyAccountModule module;
  /**
   * Any Provider<BaseUseCase> fits this slot, so the caller must supply the registration use case;
   * the type gives no check.
   */
  private final Provider<BaseUseCase> registerUserUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideRegisterToCheckoutPresenterFactory(MyAccountModule module, Provider<BaseUseCase> registerUserUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // Enforced only with assertions on; without them a null is stored and surfaces in get().
    assert module != null;
    this.module = module;
    assert registerUserUseCaseProvider != null;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override public RegisterToCheckoutPresenter get() {
    // The use case is fetched before the mapper; a throw from the first provider means the mapper
    // provider is not called.
    RegisterToCheckoutPresenter provided = module.provideRegisterToCheckoutPresenter(registerUserUseCaseProvider.get(), userModelDataMapperProvider.get());
    // Guarantees a non-null result from get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RegisterToCheckoutPresenter> create(MyAccountModule module, Provider<BaseUseCase> registerUserUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideRegisterToCheckoutPresenterFactory(module, registerUserUseCaseProvider, userModelDataMapperProvider);
  }
}
