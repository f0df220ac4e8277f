/*
 * Supplies the getLookBookModuleUseCase binding. Each get() pulls a ThreadExecutor, a
 * PostExecutionThread, a ModuleRepository and an AppRepository from their providers and passes
 * them to LookBookModule.provideGetLookBookModuleUseCase. No result is cached, so each call
 * returns a newly built use case, matching the unscoped module method.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The module reference and the four providers are fixed at construction and only read afterwards.
 */
public final class LookBookModule_ProvideGetLookBookModuleUseCaseFactory implements Factory<BaseUseCase> {
  private final LookBookModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ModuleRepository> moduleRepositoryProvider;
  private final Provider<AppRepository> appRepositoryProvider;

  public LookBookModule_ProvideGetLookBookModuleUseCaseFactory(LookBookModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Null checks that depend on JVM assertion flags. When assertions are disabled they are
    // skipped, and a null provider only shows up as an exception in get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // The providers are resolved left to right on every call. If one of them throws, the module
    // method is never reached and no use case is built.
    BaseUseCase provided = module.provideGetLookBookModuleUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moduleRepositoryProvider.get(), appRepositoryProvider.get());
    // Turns a null return from the module method into a NullPointerException at the point of
    // creation.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor. It expects the dependencies in the same order as
   * provideGetLookBookModuleUseCase's parameters.
   */
  public static Factory<BaseUseCase> create(LookBookModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new LookBookModule_ProvideGetLookBookModuleUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider, appRepositoryProvider);
  }
}
