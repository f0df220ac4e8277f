/*
 * Hands PaymentDataStoreFactory objects to Dagger, each holding a RestApi fetched from the stored
 * provider when get() runs.
 */
package com.galririo.threesixty.data.repository.datasource.payment;

import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link PaymentDataStoreFactory}; builds a new one on each get().
 */
public final class PaymentDataStoreFactory_Factory implements Factory<PaymentDataStoreFactory> {
  private final Provider<RestApi> restApiProvider;

  public PaymentDataStoreFactory_Factory(Provider<RestApi> restApiProvider) {
    // Only checked with Java assertions on; a null provider would otherwise fail at get().
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public PaymentDataStoreFactory get() {
    return new PaymentDataStoreFactory(restApiProvider.get());
  }

  public static Factory<PaymentDataStoreFactory> create(Provider<RestApi> restApiProvider) {
    // Static shortcut for the constructor.
    return new PaymentDataStoreFactory_Factory(restApiProvider);
  }
}
