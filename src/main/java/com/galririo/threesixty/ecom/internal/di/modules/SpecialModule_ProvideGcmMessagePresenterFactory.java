/*
 * Builds a GcmMessagePresenter by calling a SpecialModule method with a MessageModelDataMapper and
 * two BaseUseCase values, each fetched from a stored Provider. The constructor or create fixes the
 * module and Providers. Each get() resolves them in order, calls the module and throws on a null
 * result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SpecialModule.provideGcmMessagePresenter for a GcmMessagePresenter on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideGcmMessagePresenterFactory implements Factory<GcmMessagePresenter> {
  private final SpecialModule module;
  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;
  /**
   * Both use case Providers share the type Provider<BaseUseCase>, so only their names and
   * positions keep the save-message and get-app use cases apart; swapping them would still
   * compile.
   */
  private final Provider<BaseUseCase> saveMessageUseCaseProvider;
  private final Provider<BaseUseCase> getAppUseCaseProvider;

  public SpecialModule_ProvideGcmMessagePresenterFactory(SpecialModule module, Provider<MessageModelDataMapper> messageModelDataMapperProvider, Provider<BaseUseCase> saveMessageUseCaseProvider, Provider<BaseUseCase> getAppUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
    assert saveMessageUseCaseProvider != null;
    this.saveMessageUseCaseProvider = saveMessageUseCaseProvider;
    assert getAppUseCaseProvider != null;
    this.getAppUseCaseProvider = getAppUseCaseProvider;
  }

  @Override public GcmMessagePresenter get() {
    // The argument order is mapper, then save-message use case, then get-app use case, matching
    // the module method. Evaluation is left to right and stops at the first exception.
    GcmMessagePresenter provided = module.provideGcmMessagePresenter(messageModelDataMapperProvider.get(), saveMessageUseCaseProvider.get(), getAppUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GcmMessagePresenter> create(SpecialModule module, Provider<MessageModelDataMapper> messageModelDataMapperProvider, Provider<BaseUseCase> saveMessageUseCaseProvider, Provider<BaseUseCase> getAppUseCaseProvider) {
    return new SpecialModule_ProvideGcmMessagePresenterFactory(module, messageModelDataMapperProvider, saveMessageUseCaseProvider, getAppUseCaseProvider);
  }
}
