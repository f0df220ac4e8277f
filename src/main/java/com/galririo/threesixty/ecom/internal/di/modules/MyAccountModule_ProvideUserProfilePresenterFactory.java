/*
 * Builds a ProfilePresenter from four BaseUseCase instances and a UserModelDataMapper, fetched
 * from their providers inside get(). The constructor and create() only record the module and
 * providers. Note that the module method invoked is provideUserProfilePresenter, while the
 * presenter type is ProfilePresenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideUserProfilePresenter for a ProfilePresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideUserProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final MyAccountModule module;
  /**
   * This field and the next three are all Provider<BaseUseCase>; their argument positions in the
   * constructor, create() and get() must stay aligned, since a swap still compiles.
   */
  private final Provider<BaseUseCase> getUserProfileProvider;
  private final Provider<BaseUseCase> editUserProvider;
  private final Provider<BaseUseCase> getApplicationTypeUseCaseProvider;
  private final Provider<BaseUseCase> getUserProfileV2UseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideUserProfilePresenterFactory(MyAccountModule module, Provider<BaseUseCase> getUserProfileProvider, Provider<BaseUseCase> editUserProvider, Provider<BaseUseCase> getApplicationTypeUseCaseProvider, Provider<BaseUseCase> getUserProfileV2UseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // Verified only with assertions enabled; otherwise a null surfaces as a NullPointerException
    // in get().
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

  @Override public ProfilePresenter get() {
    // The four use cases are fetched left to right, getUserProfile first, before the mapper; a
    // throwing provider stops the remaining calls.
    ProfilePresenter provided = module.provideUserProfilePresenter(getUserProfileProvider.get(), editUserProvider.get(), getApplicationTypeUseCaseProvider.get(), getUserProfileV2UseCaseProvider.get(), userModelDataMapperProvider.get());
    // Prevents get() from returning null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProfilePresenter> create(MyAccountModule module, Provider<BaseUseCase> getUserProfileProvider, Provider<BaseUseCase> editUserProvider, Provider<BaseUseCase> getApplicationTypeUseCaseProvider, Provider<BaseUseCase> getUserProfileV2UseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideUserProfilePresenterFactory(module, getUserProfileProvider, editUserProvider, getApplicationTypeUseCaseProvider, getUserProfileV2UseCaseProvider, userModelDataMapperProvider);
  }
}
