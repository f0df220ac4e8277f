/*
 * Supplies a BaseUseCase from CheckoutModule.provideGetNabTransactParameterUseCase, using the app
 * and user repositories, a ThreadExecutor and a PostExecutionThread, each drawn from its stored
 * provider on every get().
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls CheckoutModule.provideGetNabTransactParameterUseCase for the "getNabTransactParameterUseCase" binding on every get(), without keeping the result.
 */
public final class CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory implements Factory<BaseUseCase> {
  private final CheckoutModule module;
  /**
   * Supplies the first argument of the module call, and the user repository provider supplies the
   * second.
   */
  private final Provider<AppRepository> mAppRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory(CheckoutModule module, Provider<AppRepository> mAppRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks are active only when the JVM runs with assertions enabled; otherwise a null
    // provider fails later, on get().
    assert module != null;
    this.module = module;
    assert mAppRepositoryProvider != null;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // The providers are queried left to right in the module method's parameter order, and the
    // module is reached only if all four succeed.
    BaseUseCase provided = module.provideGetNabTransactParameterUseCase(mAppRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The provide method is not marked nullable, so a null is rejected with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, returning the Factory interface type.
   */
  public static Factory<BaseUseCase> create(CheckoutModule module, Provider<AppRepository> mAppRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory(module, mAppRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
