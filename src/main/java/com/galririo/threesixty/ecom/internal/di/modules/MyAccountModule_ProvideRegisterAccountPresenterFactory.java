/*
 * Creates a RegisterAccountPresenter by fetching a UserModelDataMapper and two BaseUseCase
 * instances from their providers on each get() and passing them to MyAccountModule. The
 * constructor keeps only the references, and create() is a static shortcut to it with the Factory
 * return type.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideRegisterAccountPresenter for a RegisterAccountPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideRegisterAccountPresenterFactory implements Factory<RegisterAccountPresenter> {
  private final MyAccountModule module;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  /**
   * This provider and getModuleByIdUseCaseProvider are both Provider<BaseUseCase>, so their
   * positions in the constructor and in create() decide which use case the module receives.
   */
  private final Provider<BaseUseCase> registerUserUseCaseProvider;
  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;

  public MyAccountModule_ProvideRegisterAccountPresenterFactory(MyAccountModule module, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<BaseUseCase> registerUserUseCaseProvider, Provider<BaseUseCase> getModuleByIdUseCaseProvider) {
    // Active only with assertions enabled; otherwise a null is stored and fails on first use in
    // get().
    assert module != null;
    this.module = module;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert registerUserUseCaseProvider != null;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    assert getModuleByIdUseCaseProvider != null;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
  }

  @Override public RegisterAccountPresenter get() {
    // The mapper is fetched first, then the register use case, then the module-by-id use case,
    // because Java evaluates arguments left to right.
    RegisterAccountPresenter provided = module.provideRegisterAccountPresenter(userModelDataMapperProvider.get(), registerUserUseCaseProvider.get(), getModuleByIdUseCaseProvider.get());
    // Ensures get() never returns null: a null from the module method throws instead.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RegisterAccountPresenter> create(MyAccountModule module, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<BaseUseCase> registerUserUseCaseProvider, Provider<BaseUseCase> getModuleByIdUseCaseProvider) {
    return new MyAccountModule_ProvideRegisterAccountPresenterFactory(module, userModelDataMapperProvider, registerUserUseCaseProvider, getModuleByIdUseCaseProvider);
  }
}
