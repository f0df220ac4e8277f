/*
 * Supplies a BaseUseCase that SpecialModule builds from a thread executor, a post-execution thread
 * and three repositories: app, user and device. The constructor stores the six references and
 * resolves none of them. Each get() pulls every provider in declaration order, passes the values
 * to the module and rejects a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SpecialModule.provideRegisterPushNotificationUseCase for the "registerPushNotificationUseCase" binding on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideRegisterPushNotificationUseCaseFactory implements Factory<BaseUseCase> {
  private final SpecialModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  /**
   * The app, user and device repository providers are all asked on every get(); how long the
   * instances they return live depends on the providers themselves.
   */
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * The parameter order must match the module method's parameter order, because get() forwards the
   * providers' values positionally. The asserts check for null only when assertions are enabled.
   */
  public SpecialModule_ProvideRegisterPushNotificationUseCaseFactory(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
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
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Providers are called left to right (executor, post-execution thread, app, user, device). If
    // one throws, those after it are not called and the module never runs.
    BaseUseCase provided = module.provideRegisterPushNotificationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get());
    // The module must not return null for this binding, so a null fails here instead of reaching a
    // consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Mirrors the constructor's argument list one for one and keeps no built instance.
   */
  public static Factory<BaseUseCase> create(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SpecialModule_ProvideRegisterPushNotificationUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider);
  }
}
