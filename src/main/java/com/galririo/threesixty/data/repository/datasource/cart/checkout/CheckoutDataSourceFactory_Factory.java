/*
 * Hands CheckoutDataSourceFactory objects to Dagger from five providers, one per constructor
 * argument. Nothing is fetched when this object is built; each get() asks all five providers anew
 * and passes their results in the constructor's order.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CheckoutDataSourceFactory}; builds a new one on each get().
 */
public final class CheckoutDataSourceFactory_Factory implements Factory<CheckoutDataSourceFactory> {
  private final Provider<RestApi> restApiProvider;
  private final Provider<RestEcomApi> restEcomApiProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;
  private final Provider<CartEntityDataMapper> cartEntityDataMapperProvider;

  public CheckoutDataSourceFactory_Factory(Provider<RestApi> restApiProvider, Provider<RestEcomApi> restEcomApiProvider, Provider<Gson> gsonProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
    // Each assert checks only when Java assertions are on; with them off a null provider is stored
    // and the failure shows up as a NullPointerException in get() instead of here.
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert restEcomApiProvider != null;
    this.restEcomApiProvider = restEcomApiProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert cartEntityDataMapperProvider != null;
    this.cartEntityDataMapperProvider = cartEntityDataMapperProvider;
  }

  @Override
  public CheckoutDataSourceFactory get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // RestApi, RestEcomApi, Gson, then the two mappers; an exception from one stops the rest.
    return new CheckoutDataSourceFactory(restApiProvider.get(), restEcomApiProvider.get(), gsonProvider.get(), userEntityDataMapperProvider.get(), cartEntityDataMapperProvider.get());
  }

  /**
   * Static entry point equal to the constructor, typed as the Factory interface.
   */
  public static Factory<CheckoutDataSourceFactory> create(Provider<RestApi> restApiProvider, Provider<RestEcomApi> restEcomApiProvider, Provider<Gson> gsonProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<CartEntityDataMapper> cartEntityDataMapperProvider) {
    return new CheckoutDataSourceFactory_Factory(restApiProvider, restEcomApiProvider, gsonProvider, userEntityDataMapperProvider, cartEntityDataMapperProvider);
  }
}
