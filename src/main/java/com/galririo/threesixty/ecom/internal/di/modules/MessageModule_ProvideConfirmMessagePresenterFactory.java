/*
 * Supplies ConfirmMessagePresenter objects on demand. The constructor keeps the MessageModule and
 * a provider for the mark-as-read use case. Each get() pulls a use case from that provider and
 * passes it to MessageModule.provideConfirmMessagePresenter, so every call yields a newly built
 * presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.ConfirmMessagePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvideConfirmMessagePresenterFactory implements Factory<ConfirmMessagePresenter> {
  private final MessageModule module;
  private final Provider<BaseUseCase> markMessageAsReadUseCaseProvider;

  public MessageModule_ProvideConfirmMessagePresenterFactory(MessageModule module, Provider<BaseUseCase> markMessageAsReadUseCaseProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null is stored and
    // fails later inside get().
    assert module != null;
    this.module = module;
    assert markMessageAsReadUseCaseProvider != null;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
  }

  @Override 
  public ConfirmMessagePresenter get() {  
    ConfirmMessagePresenter provided = module.provideConfirmMessagePresenter(markMessageAsReadUseCaseProvider.get());
    // A null from the module method becomes an immediate NullPointerException here instead of
    // reaching the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfirmMessagePresenter> create(MessageModule module, Provider<BaseUseCase> markMessageAsReadUseCaseProvider) {  
    return new MessageModule_ProvideConfirmMessagePresenterFactory(module, markMessageAsReadUseCaseProvider);
  }
}
