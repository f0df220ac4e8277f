/*
 * Produces a BaseUseCase by passing a ThreadExecutor, a PostExecutionThread and an AppRepository,
 * each freshly requested from its provider, to MessageModule.provideCheckMessageValidUseCase. The
 * factory holds only the module and the three providers, so each get() builds its arguments anew.
 * Callers receive the module's result or a NullPointerException, never null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MessageModule.provideCheckMessageValidUseCase for the "checkMessageValidUseCase" binding on every get(), without keeping the result.
 */
public final class MessageModule_ProvideCheckMessageValidUseCaseFactory implements Factory<BaseUseCase> {
  private final MessageModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;

  public MessageModule_ProvideCheckMessageValidUseCaseFactory(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider) {
    // Asserts only guard against null when the JVM runs with assertions enabled; with them off, a
    // null module or provider is kept and fails at get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // The providers are asked in argument order, executor first, and an exception from any of them
    // stops get() before the module method runs.
    BaseUseCase provided = module.provideCheckMessageValidUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider) {
    return new MessageModule_ProvideCheckMessageValidUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
  }
}
