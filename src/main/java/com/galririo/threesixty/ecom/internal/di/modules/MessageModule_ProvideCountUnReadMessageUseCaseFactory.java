/*
 * Yields a BaseUseCase by asking its three providers for a ThreadExecutor, a PostExecutionThread
 * and a MessageRepository and handing them to MessageModule.provideCountUnReadMessageUseCase. No
 * result is kept between calls, and the providers decide whether the dependencies behind
 * successive use cases are the same objects. A null result is rejected with a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MessageModule.provideCountUnReadMessageUseCase for the "getCountUnReadMessageUseCase" binding on every get(), without keeping the result.
 */
public final class MessageModule_ProvideCountUnReadMessageUseCaseFactory implements Factory<BaseUseCase> {
  private final MessageModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageModule_ProvideCountUnReadMessageUseCaseFactory(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MessageRepository> messageRepositoryProvider) {
    // Null checks rely on Java asserts, which are skipped unless assertions are enabled; a null
    // then surfaces later, when get() dereferences the field.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Keep this argument order matched to provideCountUnReadMessageUseCase's parameters; the three
    // providers are called left to right before the module method.
    BaseUseCase provided = module.provideCountUnReadMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Only forwards to the constructor, so it carries the same non-null requirements.
   */
  public static Factory<BaseUseCase> create(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageModule_ProvideCountUnReadMessageUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider);
  }
}
