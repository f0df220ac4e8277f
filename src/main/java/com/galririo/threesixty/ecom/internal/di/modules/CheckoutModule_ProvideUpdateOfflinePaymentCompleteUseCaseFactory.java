/*
 * Builds the use case bound as "updateOfflinePaymentCompleteUseCase" by taking one instance from
 * each of six providers and handing them to CheckoutModule. The constructor stores the module and
 * the providers. get() resolves the providers in the module method's parameter order and refuses a
 * null result. create() is a static shortcut to the constructor.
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
 * Calls CheckoutModule.provideUpdateOfflinePaymentCompleteUseCase for the "updateOfflinePaymentCompleteUseCase" binding on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module instance whose provideUpdateOfflinePaymentCompleteUseCase method does the actual
   * construction; every get() call goes through this same object.
   */
  private final CheckoutModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  /**
   * The assert checks run only when the JVM has assertions enabled (-ea). Without that flag a null
   * provider is stored silently and fails later, with a NullPointerException, when get()
   * dereferences it.
   */
  public CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory(CheckoutModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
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
    assert checkoutRepositoryProvider != null;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Java evaluates the six get() calls left to right, in the module method's parameter order:
    // executor, post-execution thread, then the app, user, checkout and shopping cart
    // repositories. If any provider throws, the module method is never reached.
    BaseUseCase provided = module.provideUpdateOfflinePaymentCompleteUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), checkoutRepositoryProvider.get(), shoppingCartRepositoryProvider.get());
    // A @Provides method without @Nullable may not return null, so a null from the module becomes
    // an immediate NullPointerException here rather than reaching the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the new factory typed as Factory<BaseUseCase>; it does nothing beyond the constructor,
   * including the same assertion checks.
   */
  public static Factory<BaseUseCase> create(CheckoutModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    return new CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, shoppingCartRepositoryProvider);
  }
}
