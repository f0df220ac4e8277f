/*
 * Creates a BaseUseCase by passing an AppRepository, a ModuleRepository, a ThreadExecutor and a
 * PostExecutionThread to a SpecialModule method, with both repositories ahead of the executors to
 * match that method. The constructor or create stores the module and four Providers. Each get()
 * resolves them left to right, calls the module and rejects a null result.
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
 * Calls SpecialModule.provideGetMenuItemUseCase for the "getMenuItemUseCase" binding on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideGetMenuItemUseCaseFactory implements Factory<BaseUseCase> {
  private final SpecialModule module;
  /**
   * The fields follow the module method's order, repositories first. Keeping the constructor,
   * create and get() in this same order avoids mismatched wiring.
   */
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ModuleRepository> moduleRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SpecialModule_ProvideGetMenuItemUseCaseFactory(SpecialModule module, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks are active only with assertions enabled; otherwise a null Provider fails later
    // in get().
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // If one Provider throws, for example moduleRepositoryProvider, the executor Providers and the
    // module method are never reached.
    BaseUseCase provided = module.provideGetMenuItemUseCase(appRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor, returning the Factory interface.
   */
  public static Factory<BaseUseCase> create(SpecialModule module, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SpecialModule_ProvideGetMenuItemUseCaseFactory(module, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
