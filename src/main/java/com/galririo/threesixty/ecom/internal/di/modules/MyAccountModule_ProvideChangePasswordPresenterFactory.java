/*
 * Creates a ChangePasswordPresenter by requesting two use cases and a UserModelDataMapper from its
 * providers and handing them to MyAccountModule.provideChangePasswordPresenter. Because both use
 * cases arrive as Provider<BaseUseCase>, their order, get-user first and change-password second,
 * is what distinguishes them. Nothing is cached across get() calls, and a null presenter is
 * rejected with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideChangePasswordPresenter for a ChangePasswordPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  private final MyAccountModule module;
  /**
   * Shares its type with changePasswordUseCaseProvider, so mixing up the two in the constructor or
   * create() would compile and pass the wrong use case.
   */
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> changePasswordUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideChangePasswordPresenterFactory(MyAccountModule module, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> changePasswordUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // These asserts check for null only with assertions enabled; otherwise a null is stored and
    // fails when get() runs.
    assert module != null;
    this.module = module;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert changePasswordUseCaseProvider != null;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override public ChangePasswordPresenter get() {
    // Argument order must match provideChangePasswordPresenter's parameters, with both use cases
    // ahead of the mapper.
    ChangePasswordPresenter provided = module.provideChangePasswordPresenter(getUserUseCaseProvider.get(), changePasswordUseCaseProvider.get(), userModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChangePasswordPresenter> create(MyAccountModule module, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> changePasswordUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideChangePasswordPresenterFactory(module, getUserUseCaseProvider, changePasswordUseCaseProvider, userModelDataMapperProvider);
  }
}
