/*
 * Turns ApplicationModule.providePaymentRepository into a Factory of PaymentRepository, feeding it
 * a PaymentDataRepository from the provider each time get() runs.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.PaymentDataRepository;
import com.galririo.threesixty.domain.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.providePaymentRepository for a PaymentRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final ApplicationModule module;
  private final Provider<PaymentDataRepository> paymentDataRepositoryProvider;

  public ApplicationModule_ProvidePaymentRepositoryFactory(ApplicationModule module, Provider<PaymentDataRepository> paymentDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert paymentDataRepositoryProvider != null;
    this.paymentDataRepositoryProvider = paymentDataRepositoryProvider;
  }

  @Override public PaymentRepository get() {
    // The module method returns its argument as is, so the result is the very object the provider
    // gave, with only its static type changed to PaymentRepository.
    PaymentRepository provided = module.providePaymentRepository(paymentDataRepositoryProvider.get());
    // If that object is null, the NullPointerException here exposes the broken binding at
    // injection time.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PaymentRepository> create(ApplicationModule module, Provider<PaymentDataRepository> paymentDataRepositoryProvider) {
    return new ApplicationModule_ProvidePaymentRepositoryFactory(module, paymentDataRepositoryProvider);
  }
}
