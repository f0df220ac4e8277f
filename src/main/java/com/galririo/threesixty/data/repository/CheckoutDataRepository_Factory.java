/*
 * Supplies CheckoutDataRepository instances to Dagger. It stores one Provider for each of the six
 * constructor dependencies, and every get() pulls a value from each provider and passes them in a
 * fixed order to a new CheckoutDataRepository. Nothing is cached, so each get() yields a new
 * repository. create is the static route to a factory instance, typed as the Dagger Factory
 * interface.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDataRepository_Factory implements Factory<CheckoutDataRepository> {
  /**
   * Providers are stored instead of values so each dependency is fetched only when get() runs.
   */
  private final Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider;

  private final Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<CartEntityDataMapper> cartEntityDataMapperProvider;

  private final Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider;

  public CheckoutDataRepository_Factory(
      Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider,
      Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<CartEntityDataMapper> cartEntityDataMapperProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider) {
    // These asserts only run with JVM assertions enabled; without them a null provider is accepted
    // here and fails later, inside get().
    assert checkoutDataSourceFactoryProvider != null;
    this.checkoutDataSourceFactoryProvider = checkoutDataSourceFactoryProvider;
    assert checkoutEntityDataMapperProvider != null;
    this.checkoutEntityDataMapperProvider = checkoutEntityDataMapperProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert cartEntityDataMapperProvider != null;
    this.cartEntityDataMapperProvider = cartEntityDataMapperProvider;
    assert onlineCartEntityDataMapperProvider != null;
    this.onlineCartEntityDataMapperProvider = onlineCartEntityDataMapperProvider;
  }

  @Override
  public CheckoutDataRepository get() {
    // The argument order must match the CheckoutDataRepository constructor. Each call asks every
    // provider once and builds a new repository from the results.
    return new CheckoutDataRepository(
        checkoutDataSourceFactoryProvider.get(),
        checkoutEntityDataMapperProvider.get(),
        appEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get(),
        cartEntityDataMapperProvider.get(),
        onlineCartEntityDataMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but returns the result as Factory so callers depend
   * only on the interface.
   */
  public static Factory<CheckoutDataRepository> create(
      Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider,
      Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<CartEntityDataMapper> cartEntityDataMapperProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider) {
    return new CheckoutDataRepository_Factory(
        checkoutDataSourceFactoryProvider,
        checkoutEntityDataMapperProvider,
        appEntityDataMapperProvider,
        userEntityDataMapperProvider,
        cartEntityDataMapperProvider,
        onlineCartEntityDataMapperProvider);
  }
}
