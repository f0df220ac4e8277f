/*
 * Binds RestApi to the RestApiImpl from its provider by routing it through
 * ApplicationModule.provideRestApi whenever get() is called.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideRestApi for a RestApi on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final ApplicationModule module;
  private final Provider<RestApiImpl> restApiImplProvider;

  public ApplicationModule_ProvideRestApiFactory(ApplicationModule module, Provider<RestApiImpl> restApiImplProvider) {
    assert module != null;
    this.module = module;
    assert restApiImplProvider != null;
    this.restApiImplProvider = restApiImplProvider;
  }

  @Override public RestApi get() {
    // The provider is queried each time, and the returned object is the same RestApiImpl seen
    // through the RestApi type.
    RestApi provided = module.provideRestApi(restApiImplProvider.get());
    // A null RestApiImpl is stopped here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor directly.
   */
  public static Factory<RestApi> create(ApplicationModule module, Provider<RestApiImpl> restApiImplProvider) {
    return new ApplicationModule_ProvideRestApiFactory(module, restApiImplProvider);
  }
}
