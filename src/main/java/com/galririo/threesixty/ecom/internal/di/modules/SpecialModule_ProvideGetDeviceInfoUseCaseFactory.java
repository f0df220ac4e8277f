/*
 * Produces a BaseUseCase by forwarding a ThreadExecutor, a PostExecutionThread, an AppRepository
 * and a DeviceRepository, each from its own Provider, to a SpecialModule method. The module and
 * four Providers are set once through the constructor or create. Each get() resolves all four left
 * to right, calls the module and throws if it returned null, keeping nothing between calls.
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
 * Calls SpecialModule.provideGetDeviceInfoUseCase for the "getDeviceInfoUseCase" binding on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideGetDeviceInfoUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Holding Providers instead of values defers every lookup to get(), so construction does not
   * resolve any repository.
   */
  private final SpecialModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public SpecialModule_ProvideGetDeviceInfoUseCaseFactory(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    // With assertions off these checks do nothing, and a null argument is only found when get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // All four Provider types differ, so the compiler checks this argument order against the
    // module method. An exception from one Provider skips the rest.
    BaseUseCase provided = module.provideGetDeviceInfoUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), deviceRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor, typed as Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SpecialModule_ProvideGetDeviceInfoUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, deviceRepositoryProvider);
  }
}
