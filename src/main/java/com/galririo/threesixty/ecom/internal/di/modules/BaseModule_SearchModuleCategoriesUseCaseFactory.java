/*
 * Adapts BaseModule.searchModuleCategoriesUseCase to Dagger's Factory for the
 * "searchModuleCategoriesUseCase" binding. The constructor stores the module and providers for
 * ModuleRepository, ThreadExecutor and PostExecutionThread. get() resolves the three and returns
 * the module's SearchModuleCategoriesUseCase as a BaseUseCase.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls BaseModule.searchModuleCategoriesUseCase for the "searchModuleCategoriesUseCase" binding on every get(), without keeping the result.
 */
public final class BaseModule_SearchModuleCategoriesUseCaseFactory implements Factory<BaseUseCase> {
  private final BaseModule module;
  /**
   * All three providers are resolved on each get(), in the order repository, thread executor, then
   * post-execution thread.
   */
  private final Provider<ModuleRepository> moduleRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the module and providers only; nothing is resolved until get().
   */
  public BaseModule_SearchModuleCategoriesUseCaseFactory(BaseModule module, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // Calls the @PerActivity module method each time with freshly resolved values and keeps no
    // instance itself.
    BaseUseCase provided = module.searchModuleCategoriesUseCase(moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null result throws NullPointerException instead of being returned, since the binding is
    // not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(BaseModule module, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BaseModule_SearchModuleCategoriesUseCaseFactory(module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
