/*
 * Produces a BaseUseCase by passing five provider values to provideGetWishListUseCase: a thread
 * executor, a post-execution thread, and the app, wish-list and module repositories. The module
 * and providers are set once in the constructor. Every get() queries each provider once, left to
 * right, and refuses a null return. The static create() only constructs a new factory and returns
 * it as a Factory.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls WishListModule.provideGetWishListUseCase for the "getWishListUseCase" binding on every get(), without keeping the result.
 */
public final class WishListModule_ProvideGetWishListUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module instance that builds every result; it is reused across all get() calls.
   */
  private final WishListModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<WishListRepository> wishListRepositoryProvider;
  /**
   * The module repository is the one dependency that none of the other wish-list bindings shown
   * here take. It is still fetched afresh from its provider on each get().
   */
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  /**
   * These asserts are active only when assertions are enabled. Otherwise a null provider is kept
   * and causes a NullPointerException in get().
   */
  public WishListModule_ProvideGetWishListUseCaseFactory(WishListModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert wishListRepositoryProvider != null;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  /**
   * Five lookups per call and no caching, so the scoping of each provider decides whether
   * instances repeat between calls. A provider that throws stops the later lookups and the module
   * call.
   */
  @Override public BaseUseCase get() {
    BaseUseCase provided = module.provideGetWishListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), wishListRepositoryProvider.get(), moduleRepositoryProvider.get());
    // This rejects a null result from the module method at once, rather than letting it reach the
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds a new factory each time, typed as the Factory interface.
   */
  public static Factory<BaseUseCase> create(WishListModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    return new WishListModule_ProvideGetWishListUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, wishListRepositoryProvider, moduleRepositoryProvider);
  }
}
