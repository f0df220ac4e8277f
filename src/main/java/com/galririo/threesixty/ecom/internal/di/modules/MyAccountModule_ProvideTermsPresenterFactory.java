/*
 * Creates a TermsPresenter from one BaseUseCase and a ModuleModelDataMapper, fetched from their
 * providers each time get() runs and passed to MyAccountModule.provideTermsPresenter. Nothing but
 * the module and the two providers is held between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideTermsPresenter for a TermsPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideTermsPresenterFactory implements Factory<TermsPresenter> {
  private final MyAccountModule module;
  /**
   * Typed only as BaseUseCase, so which use case arrives here depends wholly on what the caller
   * passes; the about-us lookup is what this slot is named for.
   */
  private final Provider<BaseUseCase> getModuleAboutUsUseCaseProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public MyAccountModule_ProvideTermsPresenterFactory(MyAccountModule module, Provider<BaseUseCase> getModuleAboutUsUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert getModuleAboutUsUseCaseProvider != null;
    this.getModuleAboutUsUseCaseProvider = getModuleAboutUsUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override public TermsPresenter get() {
    // The use case is fetched before the mapper, per Java's left-to-right argument order.
    TermsPresenter provided = module.provideTermsPresenter(getModuleAboutUsUseCaseProvider.get(), moduleModelDataMapperProvider.get());
    // Stops a null presenter from being returned from get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TermsPresenter> create(MyAccountModule module, Provider<BaseUseCase> getModuleAboutUsUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new MyAccountModule_ProvideTermsPresenterFactory(module, getModuleAboutUsUseCaseProvider, moduleModelDataMapperProvider);
  }
}
