package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterImp_Factory implements Factory<ProfilePresenterImp> {
  private final MembersInjector<ProfilePresenterImp> membersInjector;

  private final Provider<BaseUseCase> useCaseProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  public ProfilePresenterImp_Factory(MembersInjector<ProfilePresenterImp> membersInjector,
      Provider<BaseUseCase> useCaseProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
  }

  @Override
  public ProfilePresenterImp get() {
    // The same provider supplies all four use cases
    ProfilePresenterImp instance =
        new ProfilePresenterImp(
            useCaseProvider.get(),
            useCaseProvider.get(),
            useCaseProvider.get(),
            useCaseProvider.get(),
            mUserModelDataMapperProvider.get());
    // Members are injected only after the constructor returns, so injected fields are still unset
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProfilePresenterImp> create(
      MembersInjector<ProfilePresenterImp> membersInjector, Provider<BaseUseCase> useCaseProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    return new ProfilePresenterImp_Factory(
        membersInjector,
        useCaseProvider,
        mUserModelDataMapperProvider);
  }
}
