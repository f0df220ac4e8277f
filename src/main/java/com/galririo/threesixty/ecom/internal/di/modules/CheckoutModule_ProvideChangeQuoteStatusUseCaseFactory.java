/*
 * Supplies a BaseUseCase built by CheckoutModule.provideChangeQuoteStatusUseCase from five
 * injected dependencies: the app, user and checkout repositories, a ThreadExecutor and a
 * PostExecutionThread. The constructor or create() stores one provider per dependency next to the
 * module. Each get() pulls a value from every provider, passes them to the module method and
 * rejects a null result.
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
 * Calls CheckoutModule.provideChangeQuoteStatusUseCase for the "changeQuoteStatusUseCase" binding on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module instance whose provide method does the actual construction; this class adds nothing
   * beyond collecting the arguments and checking for null.
   */
  private final CheckoutModule module;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory(CheckoutModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java assert statements run only when assertions are enabled in the JVM. With assertions off,
    // a null argument is stored here and the failure shows up later as a NullPointerException on
    // the first get().
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert checkoutRepositoryProvider != null;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // Java evaluates these arguments left to right, so the five providers are queried in this
    // order before the module runs. If any provider throws, the module method is never called.
    BaseUseCase provided = module.provideChangeQuoteStatusUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), checkoutRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The provide method is not marked nullable, so a null from it becomes an immediate
    // NullPointerException here rather than reaching the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(CheckoutModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
