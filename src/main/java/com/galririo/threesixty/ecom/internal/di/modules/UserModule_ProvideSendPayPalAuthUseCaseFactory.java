/*
 * Supplies the PayPal authorisation use case by forwarding to UserModule on each request. The
 * module and four providers are fixed at construction, with the user repository listed before the
 * app repository. get() pulls the four values, calls the module method and refuses null. create()
 * wraps the constructor.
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
 * Calls UserModule.provideSendPayPalAuthUseCase for the "sendPayPalAuthUseCase" binding on every get(), without keeping the result.
 */
public final class UserModule_ProvideSendPayPalAuthUseCaseFactory implements Factory<BaseUseCase> {
  private final UserModule module;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Assertions guard the arguments only with -ea; otherwise a null provider is stored and breaks
   * on the first get().
   */
  public UserModule_ProvideSendPayPalAuthUseCaseFactory(UserModule module, Provider<UserRepository> userRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // Here the user repository comes first, then the app repository, thread executor and
    // post-execution thread. This is the reverse of the registration factories' repository order,
    // and it must match this module method.
    BaseUseCase provided = module.provideSendPayPalAuthUseCase(userRepositoryProvider.get(), appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Catches a null from the provide method at once, so it cannot reach the class waiting for the
    // use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(UserModule module, Provider<UserRepository> userRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideSendPayPalAuthUseCaseFactory(module, userRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
