/*
 * Builds a BaseUseCase for Dagger through ProductModule.provideGetProductDetailsUseCase, feeding
 * it a product, app and user repository plus a thread executor and a post-execution thread. The
 * constructor or create captures the module and the five providers. After that, every get()
 * resolves all five providers afresh and invokes the module method once. The stored references are
 * final, so the factory carries no mutable state between calls.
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
 * Calls ProductModule.provideGetProductDetailsUseCase for the "getProductDetailsUseCase" binding on every get(), without keeping the result.
 */
public final class ProductModule_ProvideGetProductDetailsUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose provides method does the actual construction; the five providers below supply
   * its parameters in the order used by get().
   */
  private final ProductModule module;
  private final Provider<ProductRepository> productRepositoryProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductModule_ProvideGetProductDetailsUseCaseFactory(ProductModule module, Provider<ProductRepository> productRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Checked only with assertions enabled (-ea); without them a null provider is accepted here
    // and fails on the first get().
    assert module != null;
    this.module = module;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // Arguments are evaluated left to right: product repository, app repository, user repository,
    // executor, then post-execution thread; an exception from one provider skips the rest.
    BaseUseCase provided = module.provideGetProductDetailsUseCase(productRepositoryProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The module method must not return null; if it does, get() throws here instead of handing
    // null onward.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor that exposes only the Factory interface.
   */
  public static Factory<BaseUseCase> create(ProductModule module, Provider<ProductRepository> productRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductModule_ProvideGetProductDetailsUseCaseFactory(module, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
