/*
 * Builds an EditProfilePresenter on demand by passing four BaseUseCase values and a
 * UserModelDataMapper, each pulled from its provider, to the module's provideEditProfilePresenter.
 * Only the module and the providers are held, so nothing carries over between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditProfilePresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideEditProfilePresenter for a EditProfilePresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideEditProfilePresenterFactory implements Factory<EditProfilePresenter> {
  private final MyAccountModule module;
  /**
   * Four fields share the type Provider<BaseUseCase>, so only argument position tells them apart.
   * Swapping two of them in create still compiles but wires the wrong use case into the presenter.
   */
  private final Provider<BaseUseCase> getUserProfileProvider;
  private final Provider<BaseUseCase> editUserProvider;
  private final Provider<BaseUseCase> getApplicationTypeUseCaseProvider;
  private final Provider<BaseUseCase> getUserProfileV2UseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. Otherwise a null provider is stored
   * and fails later, inside get().
   */
  public MyAccountModule_ProvideEditProfilePresenterFactory(MyAccountModule module, Provider<BaseUseCase> getUserProfileProvider, Provider<BaseUseCase> editUserProvider, Provider<BaseUseCase> getApplicationTypeUseCaseProvider, Provider<BaseUseCase> getUserProfileV2UseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getUserProfileProvider != null;
    this.getUserProfileProvider = getUserProfileProvider;
    assert editUserProvider != null;
    this.editUserProvider = editUserProvider;
    assert getApplicationTypeUseCaseProvider != null;
    this.getApplicationTypeUseCaseProvider = getApplicationTypeUseCaseProvider;
    assert getUserProfileV2UseCaseProvider != null;
    this.getUserProfileV2UseCaseProvider = getUserProfileV2UseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override public EditProfilePresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in this order, once each
    // per call.
    EditProfilePresenter provided = module.provideEditProfilePresenter(getUserProfileProvider.get(), editUserProvider.get(), getApplicationTypeUseCaseProvider.get(), getUserProfileV2UseCaseProvider.get(), userModelDataMapperProvider.get());
    // A null from the module becomes an immediate NullPointerException instead of reaching whoever
    // asked for the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Gives the same result as the constructor, returned as Factory<EditProfilePresenter>.
   */
  public static Factory<EditProfilePresenter> create(MyAccountModule module, Provider<BaseUseCase> getUserProfileProvider, Provider<BaseUseCase> editUserProvider, Provider<BaseUseCase> getApplicationTypeUseCaseProvider, Provider<BaseUseCase> getUserProfileV2UseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideEditProfilePresenterFactory(module, getUserProfileProvider, editUserProvider, getApplicationTypeUseCaseProvider, getUserProfileV2UseCaseProvider, userModelDataMapperProvider);
  }
}
