/*
 * Adapts ApplicationModule.provideThreadExecutor to Dagger's Factory. Each get() asks
 * jobExecutorProvider for a JobExecutor, hands it to the module, and returns the module's result
 * as the ThreadExecutor that consumers of that interface receive.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.ecom.JobExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideThreadExecutor for a ThreadExecutor on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    assert module != null;
    this.module = module;
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override public ThreadExecutor get() {
    // Whether repeated calls share one executor depends on jobExecutorProvider and the module
    // method, not on this class.
    ThreadExecutor provided = module.provideThreadExecutor(jobExecutorProvider.get());
    // Null is rejected here, so an injected ThreadExecutor is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }
}
