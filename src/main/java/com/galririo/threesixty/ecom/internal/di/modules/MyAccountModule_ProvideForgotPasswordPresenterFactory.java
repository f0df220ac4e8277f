/*
 * Builds a ForgotPasswordPresenter on demand by passing two BaseUseCase values and a
 * ModuleModelDataMapper, pulled from their providers, to the module's
 * provideForgotPasswordPresenter. The object holds only the module and the three providers, so it
 * has no state beyond what the constructor stores.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideForgotPasswordPresenter for a ForgotPasswordPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideForgotPasswordPresenterFactory implements Factory<ForgotPasswordPresenter> {
  private final MyAccountModule module;
  /**
   * This field and the next share the type Provider<BaseUseCase>, so their order in create and the
   * constructor must match the module method's parameters. A swap still compiles.
   */
  private final Provider<BaseUseCase> forgotPasswordUseCaseProvider;
  private final Provider<BaseUseCase> getAuthModuleUseCaseProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * With assertions disabled, a null argument is stored without complaint and surfaces as a
   * NullPointerException in get().
   */
  public MyAccountModule_ProvideForgotPasswordPresenterFactory(MyAccountModule module, Provider<BaseUseCase> forgotPasswordUseCaseProvider, Provider<BaseUseCase> getAuthModuleUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert forgotPasswordUseCaseProvider != null;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    assert getAuthModuleUseCaseProvider != null;
    this.getAuthModuleUseCaseProvider = getAuthModuleUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override public ForgotPasswordPresenter get() {
    // The three providers are called left to right on each get(), once apiece.
    ForgotPasswordPresenter provided = module.provideForgotPasswordPresenter(forgotPasswordUseCaseProvider.get(), getAuthModuleUseCaseProvider.get(), moduleModelDataMapperProvider.get());
    // Rejects a null result from the module with a NullPointerException carrying the message
    // below.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ForgotPasswordPresenter> create(MyAccountModule module, Provider<BaseUseCase> forgotPasswordUseCaseProvider, Provider<BaseUseCase> getAuthModuleUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new MyAccountModule_ProvideForgotPasswordPresenterFactory(module, forgotPasswordUseCaseProvider, getAuthModuleUseCaseProvider, moduleModelDataMapperProvider);
  }
}
