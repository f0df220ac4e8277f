/*
 * Builds the "saveBrandedAppSettingUseCase" binding from six providers: two executors and the app,
 * user, module and caching repositories. The constructor stores them with the module. get()
 * resolves them in the order provideSaveBrandedAppSettingUseCase declares and rejects a null
 * result. create() is the static way to obtain the factory.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls DevBusinessModule.provideSaveBrandedAppSettingUseCase for the "saveBrandedAppSettingUseCase" binding on every get(), without keeping the result.
 */
public final class DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose provideSaveBrandedAppSettingUseCase does the construction; one instance serves
   * all get() calls.
   */
  private final DevBusinessModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ModuleRepository> moduleRepositoryProvider;
  /**
   * The last of the six providers, and the only one among these factories for the caching
   * repository; it is passed as the final argument to the module method.
   */
  private final Provider<CachingRepository> cachingRepositoryProvider;

  /**
   * The asserts guard against null only when the JVM runs with -ea. Otherwise nulls pass through
   * and throw a NullPointerException when get() calls the stored provider.
   */
  public DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory(DevBusinessModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<CachingRepository> cachingRepositoryProvider) {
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
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert cachingRepositoryProvider != null;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // The six provider calls run left to right: executor, post-execution thread, app, user,
    // module, caching. The first one that throws prevents the module method from running.
    BaseUseCase provided = module.provideSaveBrandedAppSettingUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), moduleRepositoryProvider.get(), cachingRepositoryProvider.get());
    // The @Provides method is not @Nullable, so a null result is rejected here with an explicit
    // message rather than injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same seven arguments as the constructor, in the same order, and returns the result
   * typed as Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(DevBusinessModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<CachingRepository> cachingRepositoryProvider) {
    return new DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, moduleRepositoryProvider, cachingRepositoryProvider);
  }
}
