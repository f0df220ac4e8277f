/*
 * Supplies a BaseUseCase that SpecialModule builds from a thread executor, a post-execution
 * thread, a message repository and an app repository. The constructor only records the module and
 * the four providers. On each get() the providers are read in argument order, their values go
 * straight to the module method, and a null result raises an exception.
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
 * Calls SpecialModule.provideSaveMessageUseCase for the "saveMessageUseCase" binding on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideSaveMessageUseCaseFactory implements Factory<BaseUseCase> {
  private final SpecialModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * The message repository comes before the app repository in both the constructor and the module
   * call; the two have different types, so swapping them would not compile.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;
  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled; otherwise a null is first
   * noticed when get() dereferences it.
   */
  public SpecialModule_ProvideSaveMessageUseCaseFactory(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<AppRepository> appRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Evaluation is left to right: executor, post-execution thread, message repository, then app
    // repository. An exception from any provider leaves the module uncalled.
    BaseUseCase provided = module.provideSaveMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageRepositoryProvider.get(), appRepositoryProvider.get());
    // Keeps the non-null rule for the binding by failing at once on a null from the module.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<AppRepository> appRepositoryProvider) {
    return new SpecialModule_ProvideSaveMessageUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider, appRepositoryProvider);
  }
}
