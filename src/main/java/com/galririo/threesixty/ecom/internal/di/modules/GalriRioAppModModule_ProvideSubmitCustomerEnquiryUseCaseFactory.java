/*
 * Builds the "submitCustomerEnquiryUseCase" binding from five providers: the app, user and module
 * repositories followed by the two executors. The constructor stores them with the module. get()
 * resolves them in the order provideSubmitCustomerEnquiryUseCase declares and refuses a null
 * result. create() is the static entry point.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls GalriRioAppModModule.provideSubmitCustomerEnquiryUseCase for the "submitCustomerEnquiryUseCase" binding on every get(), without keeping the result.
 */
public final class GalriRioAppModModule_ProvideSubmitCustomerEnquiryUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose provideSubmitCustomerEnquiryUseCase constructs each use case; the same instance
   * is used on every call.
   */
  private final GalriRioAppModModule module;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ModuleRepository> moduleRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Each assert is checked only when assertions are enabled with -ea. In a normal run a null
   * argument is stored, and the failure appears as a NullPointerException at the first get().
   */
  public GalriRioAppModModule_ProvideSubmitCustomerEnquiryUseCaseFactory(GalriRioAppModModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // Provider calls run left to right: app, user, module, executor, post-execution thread. The
    // first exception aborts before the module method is reached.
    BaseUseCase provided = module.provideSubmitCustomerEnquiryUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A @Provides method without @Nullable may not yield null, so that case is reported here with
    // an explicit NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static method with the constructor's six parameters in the same order, returning the factory
   * as Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(GalriRioAppModModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModModule_ProvideSubmitCustomerEnquiryUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
