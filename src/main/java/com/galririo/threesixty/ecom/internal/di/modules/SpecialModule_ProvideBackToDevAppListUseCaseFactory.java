/*
 * Builds the "backToDevAppListUseCase" BaseUseCase for Dagger from six dependencies: the thread
 * executor, post-execution thread, and user, app, module and caching repositories. The constructor
 * only stores the module and the six providers. Each get() resolves every provider in that fixed
 * order, hands the values to SpecialModule.provideBackToDevAppListUseCase and rejects a null
 * result, so each call produces whatever the module builds right then.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SpecialModule.provideBackToDevAppListUseCase for the "backToDevAppListUseCase" binding on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideBackToDevAppListUseCaseFactory implements Factory<BaseUseCase> {
  private final SpecialModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * The four repository providers each have a distinct type, so passing them in the wrong slot
   * would not compile.
   */
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ModuleRepository> moduleRepositoryProvider;
  private final Provider<CachingRepository> cachingRepositoryProvider;

  /**
   * Parameter order matches the module method, but this constructor just stores the references and
   * does not resolve anything yet.
   */
  public SpecialModule_ProvideBackToDevAppListUseCaseFactory(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<CachingRepository> cachingRepositoryProvider) {
    // Java checks these asserts only when assertions are enabled; with them disabled, a null
    // provider is accepted here and fails on the first get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert cachingRepositoryProvider != null;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Arguments are evaluated left to right: executor, post-execution thread, then the user, app,
    // module and caching repositories; if any provider throws, the providers after it and the
    // module method are not called.
    BaseUseCase provided = module.provideBackToDevAppListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get(), appRepositoryProvider.get(), moduleRepositoryProvider.get(), cachingRepositoryProvider.get());
    // A non-@Nullable @Provides method must not return null, so a null result fails here instead
    // of reaching an injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Does the same as the constructor and returns the factory typed as Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<CachingRepository> cachingRepositoryProvider) {
    return new SpecialModule_ProvideBackToDevAppListUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider, cachingRepositoryProvider);
  }
}
