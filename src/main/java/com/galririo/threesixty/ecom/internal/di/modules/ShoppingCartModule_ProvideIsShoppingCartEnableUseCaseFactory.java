/*
 * Supplies a BaseUseCase for checking whether the shopping cart is enabled to a Dagger component.
 * Each get() resolves the app repository, the thread executor and the post-execution thread,
 * passes them to the module's provideIsShoppingCartEnableUseCase and returns the result only if it
 * is non-null. No instance is cached between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ShoppingCartModule.provideIsShoppingCartEnableUseCase for the "isShoppingCartEnableUseCase" binding on every get(), without keeping the result.
 */
public final class ShoppingCartModule_ProvideIsShoppingCartEnableUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module instance whose provide method is called on every get().
   */
  private final ShoppingCartModule module;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShoppingCartModule_ProvideIsShoppingCartEnableUseCaseFactory(ShoppingCartModule module, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These assertions check for null only when the JVM has assertions enabled; otherwise the
    // failure moves to get().
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // The app repository is passed first, then the two threading dependencies, matching the module
    // method's parameter order. A throwing provider stops evaluation early.
    BaseUseCase provided = module.provideIsShoppingCartEnableUseCase(appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null from the module is turned into an exception instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator using the constructor's argument order.
   */
  public static Factory<BaseUseCase> create(ShoppingCartModule module, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShoppingCartModule_ProvideIsShoppingCartEnableUseCaseFactory(module, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
