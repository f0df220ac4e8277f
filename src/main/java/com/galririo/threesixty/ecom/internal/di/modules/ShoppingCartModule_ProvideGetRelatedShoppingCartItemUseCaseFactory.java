/*
 * Supplies a BaseUseCase for looking up related shopping cart items to a Dagger component. Each
 * get() resolves the thread executor, the post-execution thread and the shopping cart repository,
 * in that order, and passes them to the module's provideGetRelatedShoppingCartItemUseCase. A null
 * result becomes a NullPointerException, and nothing is cached between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ShoppingCartModule.provideGetRelatedShoppingCartItemUseCase for the "getRelatedShoppingCartItemUseCase" binding on every get(), without keeping the result.
 */
public final class ShoppingCartModule_ProvideGetRelatedShoppingCartItemUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose provide method builds the use case; every get() reuses it.
   */
  private final ShoppingCartModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  public ShoppingCartModule_ProvideGetRelatedShoppingCartItemUseCaseFactory(ShoppingCartModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    // Null checks by assertion hold only when assertions are enabled. Otherwise a missing
    // dependency shows up as a NullPointerException at get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Threading dependencies are passed before the repository, following the module method's
    // parameter order. If a provider throws, the remaining ones and the module call are skipped.
    BaseUseCase provided = module.provideGetRelatedShoppingCartItemUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), shoppingCartRepositoryProvider.get());
    // Rejects a null from the module so callers never receive a null use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator using the constructor's argument order.
   */
  public static Factory<BaseUseCase> create(ShoppingCartModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    return new ShoppingCartModule_ProvideGetRelatedShoppingCartItemUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, shoppingCartRepositoryProvider);
  }
}
