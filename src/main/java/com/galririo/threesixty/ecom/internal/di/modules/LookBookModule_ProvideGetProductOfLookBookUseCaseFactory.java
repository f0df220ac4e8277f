/*
 * Supplies the getProductOfLookBookUseCase binding. Each get() collects a ThreadExecutor, a
 * PostExecutionThread and three repositories (product, app and user) from their providers and
 * passes them to LookBookModule.provideGetProductOfLookBookUseCase. Nothing is stored between
 * calls, so every call builds a new use case. A null result is rejected before it is returned.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields mirror the module method's parameters one to one. The constructor, get() and create()
 * must all keep the same order.
 */
public final class LookBookModule_ProvideGetProductOfLookBookUseCaseFactory implements Factory<BaseUseCase> {
  private final LookBookModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ProductRepository> productRepositoryProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  /**
   * The user repository is what separates this use case's inputs from the look-book module use
   * case, which needs only the module and app repositories.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public LookBookModule_ProvideGetProductOfLookBookUseCaseFactory(LookBookModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These assertions are active only with JVM assertions enabled. Otherwise a null provider
    // passes construction and fails on the first get().
    assert module != null;
    this.module = module;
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
  }

  @Override public BaseUseCase get() {
    // The five providers are queried in parameter order on each call. Any scoping of the
    // repositories or executors is decided by those providers, not here.
    BaseUseCase provided = module.provideGetProductOfLookBookUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get());
    // A null from the module method becomes a NullPointerException here, so consumers never
    // receive a null use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the result
   * typed as Factory.
   */
  public static Factory<BaseUseCase> create(LookBookModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LookBookModule_ProvideGetProductOfLookBookUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider);
  }
}
