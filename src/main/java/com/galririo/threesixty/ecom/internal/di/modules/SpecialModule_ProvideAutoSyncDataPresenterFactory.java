/*
 * Builds an AutoSyncPresenter for Dagger from the "syncAppUseCase" binding. On each get() it
 * fetches that use case from its provider, passes it to SpecialModule.provideAutoSyncDataPresenter
 * and throws instead of returning null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SpecialModule.provideAutoSyncDataPresenter for a AutoSyncPresenter on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideAutoSyncDataPresenterFactory implements Factory<AutoSyncPresenter> {
  private final SpecialModule module;
  private final Provider<BaseUseCase> syncAppUseCaseProvider;

  public SpecialModule_ProvideAutoSyncDataPresenterFactory(SpecialModule module, Provider<BaseUseCase> syncAppUseCaseProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider is kept until
    // get() uses it.
    assert module != null;
    this.module = module;
    assert syncAppUseCaseProvider != null;
    this.syncAppUseCaseProvider = syncAppUseCaseProvider;
  }

  @Override public AutoSyncPresenter get() {
    // The sync use case is fetched again on every call, and since its binding is unscoped each
    // presenter gets its own.
    AutoSyncPresenter provided = module.provideAutoSyncDataPresenter(syncAppUseCaseProvider.get());
    // The @Provides method is not @Nullable, so a null presenter fails here as a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart to the constructor, returned as the Factory interface type.
   */
  public static Factory<AutoSyncPresenter> create(SpecialModule module, Provider<BaseUseCase> syncAppUseCaseProvider) {
    return new SpecialModule_ProvideAutoSyncDataPresenterFactory(module, syncAppUseCaseProvider);
  }
}
