/*
 * Builds the BaseUseCase bound as the submit-shopping-cart use case from a thread executor, a
 * post-execution thread and four repositories, one of them the checkout repository. The module and
 * the six providers are fixed at construction or in create. Each get() draws a value from every
 * provider and calls the module's provide method with them in the declared order. A null result is
 * turned into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ShoppingCartModule.provideSubmitShoppingCartUseCase for the "submitShoppingCartUseCase" binding on every get(), without keeping the result.
 */
public final class ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory implements Factory<BaseUseCase> {
  private final ShoppingCartModule module;
  /**
   * The six providers all have different type arguments. Because generics are invariant, mixing up
   * their order in the constructor or in create is a compile error rather than a silent miswiring.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory(ShoppingCartModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider) {
    // These checks are active only with assertions enabled. In a normal run a null provider is
    // stored, and the failure appears later as a NullPointerException in get().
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
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    assert checkoutRepositoryProvider != null;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Providers are queried left to right: executor, post-execution thread, app repository, user
    // repository, shopping cart repository, then checkout repository. An exception from any of
    // them skips the rest and the module call.
    BaseUseCase provided = module.provideSubmitShoppingCartUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), checkoutRepositoryProvider.get());
    // The null check keeps a null use case from being injected, failing at creation time with a
    // NullPointerException instead.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(ShoppingCartModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, shoppingCartRepositoryProvider, checkoutRepositoryProvider);
  }
}
