/*
 * Builds the "registerAppUseCase" binding by resolving the app repository, the device repository
 * and the two executor providers, then passing them to DevBusinessModule. get() checks that the
 * result is not null. create() is a static alias for the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls DevBusinessModule.provideRegisterAppUseCase for the "registerAppUseCase" binding on every get(), without keeping the result.
 */
public final class DevBusinessModule_ProvideRegisterAppUseCaseFactory implements Factory<BaseUseCase> {
  private final DevBusinessModule module;
  /**
   * The repositories come before the executors, mirroring the parameter order of
   * provideRegisterAppUseCase rather than that of the other use-case factories.
   */
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<DeviceRepository> deviceRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Each assert runs only when assertions are enabled with -ea. In a normal run a null argument is
   * stored and fails at the first get().
   */
  public DevBusinessModule_ProvideRegisterAppUseCaseFactory(DevBusinessModule module, Provider<AppRepository> appRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // Arguments are resolved left to right: app repository, device repository, executor,
    // post-execution thread. Any provider exception stops the call before the module runs.
    BaseUseCase provided = module.provideRegisterAppUseCase(appRepositoryProvider.get(), deviceRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null from the non-@Nullable @Provides method is converted into a NullPointerException at
    // this point instead of being handed to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the factory as Factory<BaseUseCase>; it has the same parameter order and checks as the
   * constructor.
   */
  public static Factory<BaseUseCase> create(DevBusinessModule module, Provider<AppRepository> appRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DevBusinessModule_ProvideRegisterAppUseCaseFactory(module, appRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
