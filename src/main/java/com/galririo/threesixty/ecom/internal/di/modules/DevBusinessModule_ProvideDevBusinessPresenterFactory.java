/*
 * Supplies DevBusinessPresenter instances by resolving three named use-case providers and passing
 * them to DevBusinessModule. get() feeds them as getCasUser, getAppUseCase,
 * clearCachingProductUseCase and rejects a null result; create() wraps the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls DevBusinessModule.provideDevBusinessPresenter for a DevBusinessPresenter on every get(), without keeping the result.
 */
public final class DevBusinessModule_ProvideDevBusinessPresenterFactory implements Factory<DevBusinessPresenter> {
  private final DevBusinessModule module;
  /**
   * All three providers have the type Provider<BaseUseCase>, so only parameter position keeps the
   * named bindings apart; callers of the constructor and create() must keep the declared order.
   */
  private final Provider<BaseUseCase> getCasUserProvider;
  private final Provider<BaseUseCase> getAppUseCaseProvider;
  private final Provider<BaseUseCase> clearCachingProductUseCaseProvider;

  /**
   * The assertions run only with -ea; otherwise a null provider is kept and fails at get().
   */
  public DevBusinessModule_ProvideDevBusinessPresenterFactory(DevBusinessModule module, Provider<BaseUseCase> getCasUserProvider, Provider<BaseUseCase> getAppUseCaseProvider, Provider<BaseUseCase> clearCachingProductUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getCasUserProvider != null;
    this.getCasUserProvider = getCasUserProvider;
    assert getAppUseCaseProvider != null;
    this.getAppUseCaseProvider = getAppUseCaseProvider;
    assert clearCachingProductUseCaseProvider != null;
    this.clearCachingProductUseCaseProvider = clearCachingProductUseCaseProvider;
  }

  @Override public DevBusinessPresenter get() {
    // The providers are evaluated left to right, matching the module method's parameter order,
    // before the presenter is built.
    DevBusinessPresenter provided = module.provideDevBusinessPresenter(getCasUserProvider.get(), getAppUseCaseProvider.get(), clearCachingProductUseCaseProvider.get());
    // Rejects a null presenter, because the @Provides method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DevBusinessPresenter> create(DevBusinessModule module, Provider<BaseUseCase> getCasUserProvider, Provider<BaseUseCase> getAppUseCaseProvider, Provider<BaseUseCase> clearCachingProductUseCaseProvider) {
    return new DevBusinessModule_ProvideDevBusinessPresenterFactory(module, getCasUserProvider, getAppUseCaseProvider, clearCachingProductUseCaseProvider);
  }
}
