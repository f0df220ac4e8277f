/*
 * Dagger factory that builds SearchProductListUseCase from six providers for its constructor
 * arguments. It also runs a members injector on the new instance. Each get call creates a new,
 * separate use case.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductListUseCase_Factory
    implements Factory<SearchProductListUseCase> {
  /**
   * Applied after construction to fill any injected fields or methods of the instance.
   */
  private final MembersInjector<SearchProductListUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CachingRepository> cachingRepositoryProvider;

  public SearchProductListUseCase_Factory(
      MembersInjector<SearchProductListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    // These null checks take effect only when assertions are enabled at runtime; otherwise null
    // providers are stored and fail later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert cachingRepositoryProvider != null;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
  }

  @Override
  public SearchProductListUseCase get() {
    // Each provider is asked for a value on every call, in the constructor's parameter order:
    // executor, post-execution thread, product, app, user and caching repositories.
    SearchProductListUseCase instance = new SearchProductListUseCase(
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get(), 
        productRepositoryProvider.get(), 
        appRepositoryProvider.get(), 
        userRepositoryProvider.get(), 
        cachingRepositoryProvider.get());
    // Members injection runs after the constructor, so injected members are not yet set while the
    // constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory; it does no other work.
   */
  public static Factory<SearchProductListUseCase> create(
      MembersInjector<SearchProductListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    return new SearchProductListUseCase_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider, cachingRepositoryProvider);
  }
}
