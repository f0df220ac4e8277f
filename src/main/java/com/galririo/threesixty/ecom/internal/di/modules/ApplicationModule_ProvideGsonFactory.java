/*
 * Wraps ApplicationModule.provideGson as a Factory with no dependencies; neither this class nor
 * the module method keeps an instance, so each direct get() builds a new Gson.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Calls ApplicationModule.provideGson for a Gson on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Gson get() {
    Gson provided = module.provideGson();
    // Null is rejected with a NullPointerException before it reaches a consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }
}
