/*
 * Supplies PaymentDataRepository instances for Dagger: create wraps a PaymentDataStoreFactory
 * provider, and each get call pulls a store factory from it and hands it to a new repository.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.payment.PaymentDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDataRepository_Factory implements Factory<PaymentDataRepository> {
  private final Provider<PaymentDataStoreFactory> paymentDataStoreFactoryProvider;

  public PaymentDataRepository_Factory(
      Provider<PaymentDataStoreFactory> paymentDataStoreFactoryProvider) {
    // Checked only when JVM assertions are enabled, so a null provider may be stored and only
    // surface once get runs.
    assert paymentDataStoreFactoryProvider != null;
    this.paymentDataStoreFactoryProvider = paymentDataStoreFactoryProvider;
  }

  @Override
  public PaymentDataRepository get() {
    return new PaymentDataRepository(paymentDataStoreFactoryProvider.get());
  }

  public static Factory<PaymentDataRepository> create(
      Provider<PaymentDataStoreFactory> paymentDataStoreFactoryProvider) {
    return new PaymentDataRepository_Factory(paymentDataStoreFactoryProvider);
  }
}
