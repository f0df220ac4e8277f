/*
 * Adapts ActionModule.provideSimpleWebPresenter to Dagger's Factory interface, using two
 * BaseUseCase providers named as in ActionModule_ProvideMagentoWebPresenterImpFactory. get() takes
 * one use case from each in constructor order, passes them to the module and refuses a null
 * result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ActionModule.provideSimpleWebPresenter for a SimpleWebPresenter on every get(), without keeping the result.
 */
public final class ActionModule_ProvideSimpleWebPresenterFactory implements Factory<SimpleWebPresenter> {
  private final ActionModule module;
  /**
   * The two providers share one type, so the constructor and create() must receive them in this
   * order; a swap compiles and silently mismatches the use cases.
   */
  private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;

  public ActionModule_ProvideSimpleWebPresenterFactory(ActionModule module, Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider) {
    // These asserts check only when Java assertions are enabled; with them off, a null argument is
    // stored and fails at the first get().
    assert module != null;
    this.module = module;
    assert getAutoLoginUrlUseCaseProvider != null;
    this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override public SimpleWebPresenter get() {
    SimpleWebPresenter provided = module.provideSimpleWebPresenter(getAutoLoginUrlUseCaseProvider.get(), getUserUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SimpleWebPresenter> create(ActionModule module, Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider) {
    return new ActionModule_ProvideSimpleWebPresenterFactory(module, getAutoLoginUrlUseCaseProvider, getUserUseCaseProvider);
  }
}
