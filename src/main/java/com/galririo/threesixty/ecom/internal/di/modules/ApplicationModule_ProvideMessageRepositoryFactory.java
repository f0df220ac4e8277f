/*
 * Supplies MessageRepository for injection: get() asks the provider for a MessageDataRepository,
 * runs it through ApplicationModule.provideMessageRepository and returns the result typed as the
 * interface.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.MessageDataRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideMessageRepository for a MessageRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final ApplicationModule module;
  private final Provider<MessageDataRepository> messageDataRepositoryProvider;

  public ApplicationModule_ProvideMessageRepositoryFactory(ApplicationModule module, Provider<MessageDataRepository> messageDataRepositoryProvider) {
    // These asserts run only with assertions enabled; without them, a null module or provider is
    // stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert messageDataRepositoryProvider != null;
    this.messageDataRepositoryProvider = messageDataRepositoryProvider;
  }

  @Override public MessageRepository get() {
    MessageRepository provided = module.provideMessageRepository(messageDataRepositoryProvider.get());
    // Rejecting null here makes a broken binding fail where it is resolved, not later when the
    // repository is first used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessageRepository> create(ApplicationModule module, Provider<MessageDataRepository> messageDataRepositoryProvider) {
    return new ApplicationModule_ProvideMessageRepositoryFactory(module, messageDataRepositoryProvider);
  }
}
