/*
 * Assembles a BaseUseCase from an app repository, a user repository, a checkout repository, a
 * thread executor and a post-execution thread, each taken from its provider and passed to the
 * matching UserModule method. Construction stores the module and the five providers in final
 * fields, and get() resolves them in a fixed order on every call. create() offers the same
 * construction statically and returns it as a Factory.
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
 * Calls UserModule.provideGetRegionListUseCase for the "getRegionListUseCase" binding on every get(), without keeping the result.
 */
public final class UserModule_ProvideGetRegionListUseCaseFactory implements Factory<BaseUseCase> {
  private final UserModule module;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  /**
   * The checkout repository provider sets this binding apart from the user-only ones, and get()
   * asks for it after the app and user repositories.
   */
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideGetRegionListUseCaseFactory(UserModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert runs before its assignment, so with assertions enabled the first null argument
    // ends construction; with them disabled, nulls are kept and fail inside get().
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
    // The order of evaluation is app, user and checkout repository, then the executor and the
    // post-execution thread. An exception from any provider skips the ones after it, and the
    // module method does not run.
    BaseUseCase provided = module.provideGetRegionListUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), checkoutRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null result from the module method is raised as a NullPointerException here rather than
    // being returned to the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(UserModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Forwards the six arguments unchanged, so callers of create() get the same object the
    // constructor would produce.
    return new UserModule_ProvideGetRegionListUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
