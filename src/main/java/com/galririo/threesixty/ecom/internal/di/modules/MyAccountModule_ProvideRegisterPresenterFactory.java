/*
 * Builds a RegisterPresenter from four BaseUseCase instances and two mappers, one
 * UserModelDataMapper and one ModuleModelDataMapper, each fetched from its provider when get()
 * runs. The constructor stores the providers in the same order get() reads them. That order is the
 * order of MyAccountModule.provideRegisterPresenter's parameters, and create() mirrors it.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideRegisterPresenter for a RegisterPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideRegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final MyAccountModule module;
  /**
   * The first four providers all have the type Provider<BaseUseCase>, so only their position
   * separates them: for example, putting getAuthModuleUseCaseProvider second in create() compiles
   * but gives the module the auth-module use case where it expects the normal-user one.
   */
  private final Provider<BaseUseCase> registerMagentoUserUseCaseProvider;
  private final Provider<BaseUseCase> registerNormalUserUseCaseProvider;
  private final Provider<BaseUseCase> getAuthModuleUseCaseProvider;
  private final Provider<BaseUseCase> registerMagentoCustomUseCaseProvider;
  /**
   * The two mapper providers have distinct types, so a mix-up between them is caught at compile
   * time, unlike the use-case providers above.
   */
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public MyAccountModule_ProvideRegisterPresenterFactory(MyAccountModule module, Provider<BaseUseCase> registerMagentoUserUseCaseProvider, Provider<BaseUseCase> registerNormalUserUseCaseProvider, Provider<BaseUseCase> getAuthModuleUseCaseProvider, Provider<BaseUseCase> registerMagentoCustomUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    // These checks run only with assertions enabled; a null slipping through throws later, when
    // get() calls that provider.
    assert module != null;
    this.module = module;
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

  @Override public RegisterPresenter get() {
    // The four use cases are fetched left to right before the two mappers; if any provider throws,
    // none after it is called and no presenter is built.
    RegisterPresenter provided = module.provideRegisterPresenter(registerMagentoUserUseCaseProvider.get(), registerNormalUserUseCaseProvider.get(), getAuthModuleUseCaseProvider.get(), registerMagentoCustomUseCaseProvider.get(), userModelDataMapperProvider.get(), moduleModelDataMapperProvider.get());
    // Turns a null result into a NullPointerException, so injection fails at this point.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the Factory interface type and otherwise only forwards to the constructor with the
   * same argument order.
   */
  public static Factory<RegisterPresenter> create(MyAccountModule module, Provider<BaseUseCase> registerMagentoUserUseCaseProvider, Provider<BaseUseCase> registerNormalUserUseCaseProvider, Provider<BaseUseCase> getAuthModuleUseCaseProvider, Provider<BaseUseCase> registerMagentoCustomUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new MyAccountModule_ProvideRegisterPresenterFactory(module, registerMagentoUserUseCaseProvider, registerNormalUserUseCaseProvider, getAuthModuleUseCaseProvider, registerMagentoCustomUseCaseProvider, userModelDataMapperProvider, moduleModelDataMapperProvider);
  }
}
