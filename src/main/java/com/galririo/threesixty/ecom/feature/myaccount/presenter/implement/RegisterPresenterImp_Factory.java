package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a RegisterPresenterImp from its providers and then runs members
 * injection on it.
 */
public final class RegisterPresenterImp_Factory implements Factory<RegisterPresenterImp> {
  private final MembersInjector<RegisterPresenterImp> membersInjector;
  private final Provider<BaseUseCase> baseUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public RegisterPresenterImp_Factory(
      MembersInjector<RegisterPresenterImp> membersInjector,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    // Java assert statements only run when assertions are enabled, so these null checks are
    // usually skipped.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert baseUseCaseProvider != null;
    this.baseUseCaseProvider = baseUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public RegisterPresenterImp get() {
    // All four use-case arguments come from the same BaseUseCase provider, one get() call each.
    // Their order matches the constructor: Magento user, normal user, auth module, Magento custom.
    RegisterPresenterImp instance = new RegisterPresenterImp(
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        userModelDataMapperProvider.get(),
        moduleModelDataMapperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenterImp> create(
      MembersInjector<RegisterPresenterImp> membersInjector,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new RegisterPresenterImp_Factory(membersInjector, baseUseCaseProvider, userModelDataMapperProvider, moduleModelDataMapperProvider);
  }
}
