/*
 * Creates the "searchAddressUseCase" use case on each get() by pulling a thread executor, a
 * post-execution thread and a location repository from their providers and passing them to
 * LocationModule, which builds a SearchAddressUseCase.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls LocationModule.provideSearchAddressUseCase for the "searchAddressUseCase" binding on every get(), without keeping the result.
 */
public final class LocationModule_ProvideSearchAddressUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module instance whose provideSearchAddressUseCase method constructs the use case.
   */
  private final LocationModule module;
  /**
   * These providers follow the module method's parameter order, executor, post-execution thread,
   * repository, which differs from the repository-first items factory.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * The asserts are active only with assertions enabled; in a default run a null is stored and
   * fails at its first use.
   */
  public LocationModule_ProvideSearchAddressUseCaseFactory(LocationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocationRepository> locationRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Each provider is queried once per call, from left to right.
    BaseUseCase provided = module.provideSearchAddressUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), locationRepositoryProvider.get());
    // The module method shown always returns a new object, so this guards only against a future
    // null; the address search presenter depends on this binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the constructor and returns the factory typed as Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(LocationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationModule_ProvideSearchAddressUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, locationRepositoryProvider);
  }
}
