/*
 * Builds ProfilePresenterImp instances for the dependency graph. Each get() takes one value from
 * each of five providers and passes them to the constructor in a fixed order. It then runs the
 * members injector on the new object before returning it. The static create method only wraps the
 * constructor, so a caller can hold the result as a plain Factory<ProfilePresenterImp>.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterImp_Factory implements Factory<ProfilePresenterImp> {
  private final MembersInjector<ProfilePresenterImp> membersInjector;

  /**
   * Four of the providers share the type BaseUseCase, so only their position tells them apart;
   * swapping two of them in create or the constructor still compiles but hands the presenter the
   * wrong use case.
   */
  private final Provider<BaseUseCase> getUserProfileUseCaseProvider;

  private final Provider<BaseUseCase> editUserUseCaseProvider;

  private final Provider<BaseUseCase> getApplicationTypeUseCaseProvider;

  private final Provider<BaseUseCase> getUserProfileV2UseCaseProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  public ProfilePresenterImp_Factory(MembersInjector<ProfilePresenterImp> membersInjector,
      Provider<BaseUseCase> getUserProfileUseCaseProvider,
      Provider<BaseUseCase> editUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<BaseUseCase> getUserProfileV2UseCaseProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // silently and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getUserProfileUseCaseProvider != null;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    assert editUserUseCaseProvider != null;
    this.editUserUseCaseProvider = editUserUseCaseProvider;
    assert getApplicationTypeUseCaseProvider != null;
    this.getApplicationTypeUseCaseProvider = getApplicationTypeUseCaseProvider;
    assert getUserProfileV2UseCaseProvider != null;
    this.getUserProfileV2UseCaseProvider = getUserProfileV2UseCaseProvider;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
  }

  @Override
  public ProfilePresenterImp get() {
    // The argument order must match the ProfilePresenterImp constructor. Whether each provider
    // returns a new or a shared use case depends on the provider passed in.
    ProfilePresenterImp instance =
        new ProfilePresenterImp(
            getUserProfileUseCaseProvider.get(),
            editUserUseCaseProvider.get(),
            getApplicationTypeUseCaseProvider.get(),
            getUserProfileV2UseCaseProvider.get(),
            mUserModelDataMapperProvider.get());
    // Members injection runs after construction, so anything injected this way is not yet set
    // while the ProfilePresenterImp constructor is running.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no checks of its own.
   */
  public static Factory<ProfilePresenterImp> create(
      MembersInjector<ProfilePresenterImp> membersInjector,
      Provider<BaseUseCase> getUserProfileUseCaseProvider,
      Provider<BaseUseCase> editUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<BaseUseCase> getUserProfileV2UseCaseProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    return new ProfilePresenterImp_Factory(
        membersInjector,
        getUserProfileUseCaseProvider,
        editUserUseCaseProvider,
        getApplicationTypeUseCaseProvider,
        getUserProfileV2UseCaseProvider,
        mUserModelDataMapperProvider);
  }
}
