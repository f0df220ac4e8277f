/*
 * Produces a BaseUseCase by calling MessageModule.provideGetModuleByIdUseCase with a
 * ThreadExecutor, a PostExecutionThread and a ModuleRepository, each fetched from its provider
 * whenever get() runs. Nothing is cached, and a null result from the module is converted into a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MessageModule.provideGetModuleByIdUseCase for the "getModuleByIdInMessageUseCase" binding on every get(), without keeping the result.
 */
public final class MessageModule_ProvideGetModuleByIdUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module instance whose provider method builds each use case; it is set once and reused for
   * every get().
   */
  private final MessageModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public MessageModule_ProvideGetModuleByIdUseCaseFactory(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    // Only asserts guard these arguments, and they run solely with assertions enabled; a null
    // otherwise stays stored until get() dereferences it.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Providers are invoked left to right in the module method's parameter order; an exception
    // from one means the module is not called.
    BaseUseCase provided = module.provideGetModuleByIdUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moduleRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(MessageModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    return new MessageModule_ProvideGetModuleByIdUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider);
  }
}
