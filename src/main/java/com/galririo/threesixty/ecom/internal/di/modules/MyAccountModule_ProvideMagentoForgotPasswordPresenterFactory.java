/*
 * Builds a MagentoForgotPasswordPresenter by passing one BaseUseCase and one UserModelDataMapper,
 * each taken from its provider, to the module's provideMagentoForgotPasswordPresenter. There is
 * only one use case provider, so no two fields of the same type can be confused in the argument
 * order.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideMagentoForgotPasswordPresenter for a MagentoForgotPasswordPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory implements Factory<MagentoForgotPasswordPresenter> {
  private final MyAccountModule module;
  private final Provider<BaseUseCase> submitForgotPasswordUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * The asserts check for null only with assertions enabled. Otherwise a null provider surfaces as
   * a NullPointerException in get().
   */
  public MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory(MyAccountModule module, Provider<BaseUseCase> submitForgotPasswordUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert submitForgotPasswordUseCaseProvider != null;
    this.submitForgotPasswordUseCaseProvider = submitForgotPasswordUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override public MagentoForgotPasswordPresenter get() {
    // The use case provider is asked before the mapper provider, once each per call.
    MagentoForgotPasswordPresenter provided = module.provideMagentoForgotPasswordPresenter(submitForgotPasswordUseCaseProvider.get(), userModelDataMapperProvider.get());
    // A null presenter from the module is replaced by a thrown NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Just calls the constructor with the same three arguments.
   */
  public static Factory<MagentoForgotPasswordPresenter> create(MyAccountModule module, Provider<BaseUseCase> submitForgotPasswordUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory(module, submitForgotPasswordUseCaseProvider, userModelDataMapperProvider);
  }
}
