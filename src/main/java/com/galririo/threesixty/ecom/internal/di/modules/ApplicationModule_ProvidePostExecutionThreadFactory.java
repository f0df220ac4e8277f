/*
 * Supplies PostExecutionThread by obtaining a UIThread from its provider and returning it through
 * ApplicationModule.providePostExecutionThread, so consumers of PostExecutionThread receive that
 * UIThread instance.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.ecom.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.providePostExecutionThread for a PostExecutionThread on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;
  private final Provider<UIThread> uiThreadProvider;

  /**
   * With assertions disabled these two checks do nothing, and a null provider fails only when
   * get() calls it.
   */
  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override public PostExecutionThread get() {
    PostExecutionThread provided = module.providePostExecutionThread(uiThreadProvider.get());
    // A null UIThread from the provider is turned into a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostExecutionThread> create(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }
}
