/*
 * Adapts BarberBookingModule.getModuleByIdUseCase to Dagger's Factory. The constructor stores the
 * module and providers for ModuleRepository, ThreadExecutor and PostExecutionThread. get()
 * resolves the three providers left to right, passes the values to the module, and returns its
 * GetModuleByIdUseCase as a BaseUseCase. The static create() only wraps the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls BarberBookingModule.getModuleByIdUseCase for the "getModuleByIdUseCase" binding on every get(), without keeping the result.
 */
public final class BarberBookingModule_GetModuleByIdUseCaseFactory implements Factory<BaseUseCase> {
  private final BarberBookingModule module;
  private final Provider<ModuleRepository> moduleRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BarberBookingModule_GetModuleByIdUseCaseFactory(BarberBookingModule module, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks apply only with assertions enabled; otherwise a null provider fails with
    // NullPointerException when get() dereferences it.
    assert module != null;
    this.module = module;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // Each call resolves all three providers again and builds a new use case, which matches the
    // unscoped @Provides method.
    BaseUseCase provided = module.getModuleByIdUseCase(moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Null results are turned into NullPointerException because the binding is not declared
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(BarberBookingModule module, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BarberBookingModule_GetModuleByIdUseCaseFactory(module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
