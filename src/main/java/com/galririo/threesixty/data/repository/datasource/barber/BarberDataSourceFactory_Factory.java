/*
 * Makes a new BarberDataSourceFactory on each get() from the RestApi its provider returns at that
 * moment; create() only wraps the constructor.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link BarberDataSourceFactory}; builds a new one on each get().
 */
public final class BarberDataSourceFactory_Factory implements Factory<BarberDataSourceFactory> {
  private final Provider<RestApi> restApiProvider;

  public BarberDataSourceFactory_Factory(Provider<RestApi> restApiProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider fails on get() with
    // NullPointerException.
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public BarberDataSourceFactory get() {
    return new BarberDataSourceFactory(restApiProvider.get());
  }

  public static Factory<BarberDataSourceFactory> create(Provider<RestApi> restApiProvider) {
    return new BarberDataSourceFactory_Factory(restApiProvider);
  }
}
