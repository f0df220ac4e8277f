/*
 * Adapts CheckoutModule.provideApplyCouponUseCase to Dagger's Factory for the "applyCouponUseCase"
 * binding. The constructor stores the module plus providers for AppRepository, CheckoutRepository,
 * UserRepository, ThreadExecutor and PostExecutionThread. get() resolves all five, passes them to
 * the module, and returns the use case it builds as a BaseUseCase. The static create() wraps the
 * constructor with the same argument order.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls CheckoutModule.provideApplyCouponUseCase for the "applyCouponUseCase" binding on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideApplyCouponUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module instance whose provideApplyCouponUseCase method does the actual construction.
   */
  private final CheckoutModule module;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckoutModule_ProvideApplyCouponUseCaseFactory(CheckoutModule module, Provider<AppRepository> appRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert runs only with assertions enabled; without them a null provider is stored and
    // the failure moves to the first get().
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert checkoutRepositoryProvider != null;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // Providers resolve left to right in the order the module method declares: AppRepository,
    // CheckoutRepository, UserRepository, ThreadExecutor, then PostExecutionThread.
    BaseUseCase provided = module.provideApplyCouponUseCase(appRepositoryProvider.get(), checkoutRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Null results become NullPointerException because the module method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(CheckoutModule module, Provider<AppRepository> appRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckoutModule_ProvideApplyCouponUseCaseFactory(module, appRepositoryProvider, checkoutRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
