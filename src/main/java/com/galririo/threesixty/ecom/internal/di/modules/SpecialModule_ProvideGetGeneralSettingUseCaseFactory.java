/*
 * Supplies a BaseUseCase by calling a SpecialModule method with a ThreadExecutor, a
 * PostExecutionThread, an AppRepository and a ModuleRepository taken from four stored Providers.
 * Construction only records the module and the Providers. Each get() asks all four for a value in
 * declared order, invokes the module and fails with a NullPointerException if the module returned
 * null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SpecialModule.provideGetGeneralSettingUseCase for the "getGeneralSettingUseCase" binding on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideGetGeneralSettingUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Receiver of the provider call; the same module object serves every get().
   */
  private final SpecialModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public SpecialModule_ProvideGetGeneralSettingUseCaseFactory(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    // The argument checks depend on assertions being enabled; without them, nulls reach the fields
    // unchecked.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // The Provider calls happen on every get(), so the values passed may differ between calls if
    // the Providers hand out new objects.
    BaseUseCase provided = module.provideGetGeneralSettingUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), moduleRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor, with the same five arguments in the same order.
   */
  public static Factory<BaseUseCase> create(SpecialModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    return new SpecialModule_ProvideGetGeneralSettingUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, moduleRepositoryProvider);
  }
}
