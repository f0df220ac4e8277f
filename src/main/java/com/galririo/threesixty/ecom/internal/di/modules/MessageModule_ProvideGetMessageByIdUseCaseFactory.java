/*
 * Obtains a BaseUseCase from MessageModule.provideGetMessageByIdUseCase, supplying a
 * ThreadExecutor, a PostExecutionThread, an AppRepository and a MessageRepository drawn from the
 * providers held here. The providers are consulted on each get() and nothing is cached, so two
 * calls can yield distinct use cases unless the module or providers return shared objects. A null
 * from the module raises a NullPointerException instead of reaching the caller.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MessageModule.provideGetMessageByIdUseCase for the "getMessageByIdUseCase" binding on every get(), without keeping the result.
 */
public final class MessageModule_ProvideGetMessageByIdUseCaseFactory implements Factory<BaseUseCase> {
  private final MessageModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageModule_ProvideGetMessageByIdUseCaseFactory(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider) {
    // Java asserts do nothing unless assertions are enabled, so in that case these lines do not
    // stop a null argument; it fails once get() uses it.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Argument order is fixed by provideGetMessageByIdUseCase's signature: executor,
    // post-execution thread, AppRepository, then MessageRepository; each provider is called once
    // per get().
    BaseUseCase provided = module.provideGetMessageByIdUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), messageRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor directly.
   */
  public static Factory<BaseUseCase> create(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageModule_ProvideGetMessageByIdUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, messageRepositoryProvider);
  }
}
