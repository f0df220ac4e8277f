/*
 * Yields a BaseUseCase by resolving a thread executor, a post-execution thread and the app,
 * product and user repositories, then invoking ProductModule.provideGetSearchSuggestionUseCase.
 * The module and providers are set once through the constructor or create. Every get() repeats the
 * full sequence of provider lookups followed by the module call. The final fields are never
 * changed, so this object keeps no state across calls.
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
 * Calls ProductModule.provideGetSearchSuggestionUseCase for the "getSearchSuggestionUseCase" binding on every get(), without keeping the result.
 */
public final class ProductModule_ProvideGetSearchSuggestionUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Source of the use case; its method takes the app repository before the product repository, and
   * because all five types differ, a swap in get() is a compile error.
   */
  private final ProductModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ProductRepository> productRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public ProductModule_ProvideGetSearchSuggestionUseCaseFactory(ProductModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<ProductRepository> productRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    // With assertions off (no -ea) these checks are skipped, letting a null through until get()
    // fails on it.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Left-to-right evaluation resolves the executor first and the user repository last; an
    // exception in the middle stops the later providers from being asked.
    BaseUseCase provided = module.provideGetSearchSuggestionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), productRepositoryProvider.get(), userRepositoryProvider.get());
    // The module may not return null here; if it does, a NullPointerException is thrown
    // immediately.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory matching the constructor, returning the Factory interface.
   */
  public static Factory<BaseUseCase> create(ProductModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<ProductRepository> productRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ProductModule_ProvideGetSearchSuggestionUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider);
  }
}
