/*
 * Creates a BaseUseCase by passing a ThreadExecutor, a PostExecutionThread, a CachingRepository
 * and a ModuleRepository to a SpecialModule method, holding each dependency as a Provider. The
 * constructor or create stores the module and four Providers. Each get() resolves all four in
 * declared order, calls the module and refuses a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SpecialModule.provideClearCachingProductUseCase for the "clearCachingProductUseCase" binding on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideClearCachingProductUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Providers are kept rather than resolved values, so each get() reads them again instead of
   * reusing values from construction.
   */
  private final SpecialModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<CachingRepository> cachingRepositoryProvider;
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public SpecialModule_ProvideClearCachingProductUseCaseFactory(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<CachingRepository> cachingRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    // Each assert checks its argument only when assertions are on; otherwise nulls pass through to
    // get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert cachingRepositoryProvider != null;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // The four values are fetched left to right. If cachingRepositoryProvider throws, for example,
    // moduleRepositoryProvider and the module method are never called.
    BaseUseCase provided = module.provideClearCachingProductUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), cachingRepositoryProvider.get(), moduleRepositoryProvider.get());
    // Enforces a non-null result by throwing a NullPointerException with the fixed message below.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<CachingRepository> cachingRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    return new SpecialModule_ProvideClearCachingProductUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, cachingRepositoryProvider, moduleRepositoryProvider);
  }
}
