/*
 * Builds the wish-list option update use case for the dependency graph. The module and five
 * providers are stored once, by create or the constructor. Each get() then takes a current value
 * from every provider and hands all five to the module's provide method. Whether separate get()
 * calls share repositories or executors depends only on what the providers return.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls WishListModule.provideUpdateWishListOptionV2UseCase for the "updateWishListOptionV2UseCase" binding on every get(), without keeping the result.
 */
public final class WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose provide method builds the use case; the same instance serves every get().
   */
  private final WishListModule module;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<WishListRepository> wishListRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled. Otherwise a
   * null is stored and fails later, inside get(), with a NullPointerException.
   */
  public WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory(WishListModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert wishListRepositoryProvider != null;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in order: app, user, wish
    // list, thread executor, post-execution thread. A provider that throws stops the call before
    // the module is reached.
    BaseUseCase provided = module.provideUpdateWishListOptionV2UseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), wishListRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null from the module becomes an immediate NullPointerException, so no consumer is handed a
    // null use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * A static entry point equal to the constructor, giving callers the Factory interface type
   * rather than the concrete class.
   */
  public static Factory<BaseUseCase> create(WishListModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
