/*
 * Supplies a BaseUseCase by fetching a thread executor, a post-execution thread and a wish-list
 * repository from their providers and passing them to provideGetWishListItemCountUseCase. The
 * providers are fixed in the constructor and queried once each per get(), in that order. A null
 * result is rejected, and create() only calls the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls WishListModule.provideGetWishListItemCountUseCase for the "getWishListItemCountUseCase" binding on every get(), without keeping the result.
 */
public final class WishListModule_ProvideGetWishListItemCountUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose provide method builds every result; it is the factory's only non-provider
   * state.
   */
  private final WishListModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<WishListRepository> wishListRepositoryProvider;

  /**
   * Assertions may be disabled at run time, so these lines do not reliably block nulls; a null
   * provider would fail on the first get().
   */
  public WishListModule_ProvideGetWishListItemCountUseCaseFactory(WishListModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<WishListRepository> wishListRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert wishListRepositoryProvider != null;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
  }

  /**
   * Three provider calls happen per get(), so four calls to get() make twelve lookups. If the
   * executor provider throws, the other two are not queried.
   */
  @Override public BaseUseCase get() {
    BaseUseCase provided = module.provideGetWishListItemCountUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), wishListRepositoryProvider.get());
    // Turns a null from the module into an immediate exception, so a caller never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(WishListModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<WishListRepository> wishListRepositoryProvider) {
    return new WishListModule_ProvideGetWishListItemCountUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, wishListRepositoryProvider);
  }
}
