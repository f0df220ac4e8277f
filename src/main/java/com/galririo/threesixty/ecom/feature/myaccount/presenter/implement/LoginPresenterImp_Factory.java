/*
 * Builds LoginPresenterImp objects for Dagger. get() takes one mapper and ten use cases from the
 * stored providers and passes them to the constructor. It then runs the members injector on the
 * new object before returning it, so each call yields a fresh presenter. create() wraps the three
 * dependencies in a new factory.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImp_Factory implements Factory<LoginPresenterImp> {
  private final MembersInjector<LoginPresenterImp> membersInjector;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<BaseUseCase> baseUseCaseProvider;

  public LoginPresenterImp_Factory(
      MembersInjector<LoginPresenterImp> membersInjector,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> baseUseCaseProvider) {
    // Java assertions are off unless enabled, so a null dependency can be stored here and only
    // fail when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert baseUseCaseProvider != null;
    this.baseUseCaseProvider = baseUseCaseProvider;
  }

  @Override
  public LoginPresenterImp get() {
    // Every use-case argument comes from a separate get() on the same BaseUseCase provider, so
    // each argument receives whatever that one binding supplies.
    LoginPresenterImp instance =
        new LoginPresenterImp(
            userModelDataMapperProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get());
    // Member injection runs only after the constructor returns, so injected members are not yet
    // set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenterImp> create(
      MembersInjector<LoginPresenterImp> membersInjector,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> baseUseCaseProvider) {
    return new LoginPresenterImp_Factory(
        membersInjector, userModelDataMapperProvider, baseUseCaseProvider);
  }
}
