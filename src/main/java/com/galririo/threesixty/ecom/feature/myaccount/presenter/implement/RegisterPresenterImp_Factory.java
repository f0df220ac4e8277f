/*
 * Builds RegisterPresenterImp instances for dependency injection. It keeps one provider per
 * constructor argument plus a members injector. get pulls a value from each provider, calls the
 * constructor in the same argument order, then runs member injection on the new object before
 * returning it. The static create method is a shorthand for the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenterImp_Factory implements Factory<RegisterPresenterImp> {
  private final MembersInjector<RegisterPresenterImp> membersInjector;
  private final Provider<BaseUseCase> registerMagentoUserUseCaseProvider;
  private final Provider<BaseUseCase> registerNormalUserUseCaseProvider;
  private final Provider<BaseUseCase> getAuthModuleUseCaseProvider;
  private final Provider<BaseUseCase> registerMagentoCustomUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public RegisterPresenterImp_Factory(
      MembersInjector<RegisterPresenterImp> membersInjector,
      Provider<BaseUseCase> registerMagentoUserUseCaseProvider,
      Provider<BaseUseCase> registerNormalUserUseCaseProvider,
      Provider<BaseUseCase> getAuthModuleUseCaseProvider,
      Provider<BaseUseCase> registerMagentoCustomUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null provider is stored
    // silently and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert registerMagentoUserUseCaseProvider != null;
    this.registerMagentoUserUseCaseProvider = registerMagentoUserUseCaseProvider;
    assert registerNormalUserUseCaseProvider != null;
    this.registerNormalUserUseCaseProvider = registerNormalUserUseCaseProvider;
    assert getAuthModuleUseCaseProvider != null;
    this.getAuthModuleUseCaseProvider = getAuthModuleUseCaseProvider;
    assert registerMagentoCustomUseCaseProvider != null;
    this.registerMagentoCustomUseCaseProvider = registerMagentoCustomUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider once. Whether the use cases and
   * mappers are new objects or shared ones depends on the providers. Provider order must match the
   * constructor's parameter order, because the four use-case providers have the same type.
   */
  @Override
  public RegisterPresenterImp get() {
    RegisterPresenterImp instance = new RegisterPresenterImp(
        registerMagentoUserUseCaseProvider.get(),
        registerNormalUserUseCaseProvider.get(),
        getAuthModuleUseCaseProvider.get(),
        registerMagentoCustomUseCaseProvider.get(),
        userModelDataMapperProvider.get(),
        moduleModelDataMapperProvider.get());
    // Member injection needs an existing instance, so it runs only after the constructor has
    // finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same arguments as the constructor and returns the factory typed as
   * Factory<RegisterPresenterImp>.
   */
  public static Factory<RegisterPresenterImp> create(
      MembersInjector<RegisterPresenterImp> membersInjector,
      Provider<BaseUseCase> registerMagentoUserUseCaseProvider,
      Provider<BaseUseCase> registerNormalUserUseCaseProvider,
      Provider<BaseUseCase> getAuthModuleUseCaseProvider,
      Provider<BaseUseCase> registerMagentoCustomUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new RegisterPresenterImp_Factory(membersInjector, registerMagentoUserUseCaseProvider, registerNormalUserUseCaseProvider, getAuthModuleUseCaseProvider, registerMagentoCustomUseCaseProvider, userModelDataMapperProvider, moduleModelDataMapperProvider);
  }
}
