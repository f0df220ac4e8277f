/*
 * Adapts ActionModule.provideMagentoWebPresenterImp to Dagger's Factory interface. It holds the
 * module and two BaseUseCase providers. get() draws one use case from each provider, passes both
 * to the module and rejects a null presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ActionModule.provideMagentoWebPresenterImp for a MagentoWebPresenter on every get(), without keeping the result.
 */
public final class ActionModule_ProvideMagentoWebPresenterImpFactory implements Factory<MagentoWebPresenter> {
  private final ActionModule module;
  /**
   * Both providers have the type Provider<BaseUseCase>, so only their position tells them apart;
   * swapping them compiles but hands the module the wrong use case.
   */
  private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;

  public ActionModule_ProvideMagentoWebPresenterImpFactory(ActionModule module, Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getAutoLoginUrlUseCaseProvider != null;
    this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override public MagentoWebPresenter get() {
    // Arguments are evaluated left to right, so getAutoLoginUrlUseCaseProvider is queried before
    // getUserUseCaseProvider, and both are queried again on every get().
    MagentoWebPresenter provided = module.provideMagentoWebPresenterImp(getAutoLoginUrlUseCaseProvider.get(), getUserUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MagentoWebPresenter> create(ActionModule module, Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider) {
    return new ActionModule_ProvideMagentoWebPresenterImpFactory(module, getAutoLoginUrlUseCaseProvider, getUserUseCaseProvider);
  }
}
