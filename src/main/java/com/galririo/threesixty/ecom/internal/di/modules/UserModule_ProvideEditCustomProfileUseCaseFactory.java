/*
 * Supplies Dagger with a BaseUseCase made by UserModule.provideEditCustomProfileUseCase. The
 * constructor, or create(), records the module and providers for an app repository, a user
 * repository, a thread executor and a post-execution thread. Each get() takes the providers'
 * current values in that order, feeds them to the module and treats a null result as an error.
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
 * Calls UserModule.provideEditCustomProfileUseCase for the "editCustomProfileUseCase" binding on every get(), without keeping the result.
 */
public final class UserModule_ProvideEditCustomProfileUseCaseFactory implements Factory<BaseUseCase> {
  private final UserModule module;
  /**
   * Only the provider is stored, so fetching the app repository waits until get() and happens
   * again on each call.
   */
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideEditCustomProfileUseCaseFactory(UserModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The assert is checked only when assertions are switched on. With them off, a null gets
    // through and fails on first use in get().
    assert module != null;
    this.module = module;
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
    // The four provider calls run left to right before the module method. If any of them throws,
    // nothing is built and the exception escapes get().
    BaseUseCase provided = module.provideEditCustomProfileUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The module must not return null; a null is turned into a NullPointerException with a fixed
    // message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same effect as the constructor, with the instance returned as a Factory.
   */
  public static Factory<BaseUseCase> create(UserModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideEditCustomProfileUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
