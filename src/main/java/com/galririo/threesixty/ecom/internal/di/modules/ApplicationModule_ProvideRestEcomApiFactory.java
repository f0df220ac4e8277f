/*
 * Binds RestEcomApi to the RestEcomApiImpl taken from its provider, passed through
 * ApplicationModule.provideRestEcomApi on each get().
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.net.RestEcomApiImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideRestEcomApi for a RestEcomApi on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideRestEcomApiFactory implements Factory<RestEcomApi> {
  private final ApplicationModule module;
  private final Provider<RestEcomApiImpl> restEcomApiImplProvider;

  /**
   * Stores the module and provider; the asserts run only with assertions enabled, so a null
   * otherwise fails later inside get().
   */
  public ApplicationModule_ProvideRestEcomApiFactory(ApplicationModule module, Provider<RestEcomApiImpl> restEcomApiImplProvider) {
    assert module != null;
    this.module = module;
    assert restEcomApiImplProvider != null;
    this.restEcomApiImplProvider = restEcomApiImplProvider;
  }

  @Override public RestEcomApi get() {
    RestEcomApi provided = module.provideRestEcomApi(restEcomApiImplProvider.get());
    // Because the module method hands back its argument, this check fires exactly when the
    // provider returned null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestEcomApi> create(ApplicationModule module, Provider<RestEcomApiImpl> restEcomApiImplProvider) {
    return new ApplicationModule_ProvideRestEcomApiFactory(module, restEcomApiImplProvider);
  }
}
