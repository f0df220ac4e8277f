/*
 * Supplies a BaseUseCase via CheckoutModule.provideSetPaymentMethodUseCase, combining a
 * ThreadExecutor and a PostExecutionThread with the App, User and Checkout repositories. The
 * module and the five providers are stored at construction. Each get() resolves the providers in
 * order, invokes the module method once and rejects null. create() builds the same factory
 * statically.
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
 * Calls CheckoutModule.provideSetPaymentMethodUseCase for the "setPaymentMethodUseCase" binding on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideSetPaymentMethodUseCaseFactory implements Factory<BaseUseCase> {
  private final CheckoutModule module;
  /**
   * The executor pair comes first, followed by the App, User and Checkout repositories. The non-V2
   * SetShippingMethod factory, which needs the same five types, lists the repositories first, so
   * arguments cannot be copied across positionally.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public CheckoutModule_ProvideSetPaymentMethodUseCaseFactory(CheckoutModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider) {
    // The null checks are Java asserts and have no effect unless assertions are enabled.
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
  }

  @Override public BaseUseCase get() {
    // Providers are evaluated left to right: ThreadExecutor, PostExecutionThread, AppRepository,
    // UserRepository, CheckoutRepository. The first one that throws stops the rest.
    BaseUseCase provided = module.provideSetPaymentMethodUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), checkoutRepositoryProvider.get());
    // Ensures the graph never gets null from this binding by throwing instead.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns a new factory built from the same arguments, typed as Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(CheckoutModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new CheckoutModule_ProvideSetPaymentMethodUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider);
  }
}
