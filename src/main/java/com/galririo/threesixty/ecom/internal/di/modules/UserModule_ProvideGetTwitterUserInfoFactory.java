/*
 * Adapts one UserModule method into a Dagger Factory for a BaseUseCase: create wires in the module
 * plus providers for a thread executor, a post-execution thread and a user repository, and each
 * get resolves those three in that order, passes them to the module and returns what the module
 * builds.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls UserModule.provideGetTwitterUserInfo for the "getTwitterUserInfoUseCase" binding on every get(), without keeping the result.
 */
public final class UserModule_ProvideGetTwitterUserInfoFactory implements Factory<BaseUseCase> {
  private final UserModule module;
  /**
   * Providers are held instead of instances so each dependency is resolved only when get runs, not
   * when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideGetTwitterUserInfoFactory(UserModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; without them, a null provider is
    // stored and surfaces as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Java evaluates the three provider calls left to right before the module method runs, and
    // their order must match the module method's parameter order.
    BaseUseCase provided = module.provideGetTwitterUserInfo(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get());
    // A null from the module becomes an immediate NullPointerException here, so get never hands
    // null to the graph.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The static entry point used to wire this binding; it only forwards its arguments to the
   * constructor.
   */
  public static Factory<BaseUseCase> create(UserModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideGetTwitterUserInfoFactory(module, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }
}
