/*
 * Supplies a BaseUseCase that SpecialModule builds from a thread executor, a post-execution thread
 * and a module repository. Construction stores the three providers without calling them. Each
 * get() reads them left to right, forwards the values to the module and refuses a null result, so
 * every consumer receives whatever the module builds on that call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SpecialModule.provideSaveModuleSettingUseCase for the "saveModuleSettingUseCase" binding on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideSaveModuleSettingUseCaseFactory implements Factory<BaseUseCase> {
  private final SpecialModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Provider of the module repository; it is queried once for each get() and never at
   * construction.
   */
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  /**
   * The null checks are assert statements and are skipped unless assertions are enabled; in that
   * case a null shows up as a NullPointerException from get().
   */
  public SpecialModule_ProvideSaveModuleSettingUseCaseFactory(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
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
    // The executor is fetched first and the repository last, following Java's left-to-right
    // argument evaluation; a provider that throws prevents the module call.
    BaseUseCase provided = module.provideSaveModuleSettingUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moduleRepositoryProvider.get());
    // The binding is not marked nullable, so a null from the module is reported here instead of
    // being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    return new SpecialModule_ProvideSaveModuleSettingUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider);
  }
}
