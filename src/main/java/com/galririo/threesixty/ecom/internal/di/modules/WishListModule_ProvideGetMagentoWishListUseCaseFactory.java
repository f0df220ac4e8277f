/*
 * Produces a BaseUseCase for the "getWishListsV2UseCase" binding from the same six dependencies as
 * the local variant: a thread executor, a post-execution thread, and the app, user, wish-list and
 * shopping-cart repositories. Only the module method it calls differs. The constructor stores the
 * module and providers. Each get() fetches one value per provider, left to right, passes them on
 * and rejects a null return. create() only forwards to the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls WishListModule.provideGetMagentoWishListUseCase for the "getWishListsV2UseCase" binding on every get(), without keeping the result.
 */
public final class WishListModule_ProvideGetMagentoWishListUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose method builds each result; the same instance serves every get().
   */
  private final WishListModule module;
  /**
   * The argument order follows these fields: executors first, then the repositories. Because no
   * two parameters share a type, a mismatch with the module method would not compile.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<WishListRepository> wishListRepositoryProvider;
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  /**
   * The asserts execute only with assertions enabled. Without them, a null provider is accepted
   * here and fails later when get() dereferences it.
   */
  public WishListModule_ProvideGetMagentoWishListUseCaseFactory(WishListModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert wishListRepositoryProvider != null;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call costs six provider lookups and one module call. A throwing
   * provider stops the remaining lookups and the module call.
   */
  @Override public BaseUseCase get() {
    BaseUseCase provided = module.provideGetMagentoWishListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), wishListRepositoryProvider.get(), shoppingCartRepositoryProvider.get());
    // Null is not allowed from this provide method, so it is reported here as a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each call yields a new, independent factory over the given module and providers.
   */
  public static Factory<BaseUseCase> create(WishListModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    return new WishListModule_ProvideGetMagentoWishListUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, shoppingCartRepositoryProvider);
  }
}
