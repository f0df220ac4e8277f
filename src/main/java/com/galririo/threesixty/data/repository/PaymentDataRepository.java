/*
 * Singleton PaymentRepository implementation that only keeps the injected PaymentDataStoreFactory
 * in a final field; it declares no methods, so nothing in this class reads that field.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.payment.PaymentDataStoreFactory;
import com.galririo.threesixty.domain.repository.PaymentRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentDataRepository implements PaymentRepository {

    private final PaymentDataStoreFactory mPaymentDataFactory;

    @Inject
    public PaymentDataRepository(PaymentDataStoreFactory paymentDataFactory) {
        mPaymentDataFactory = paymentDataFactory;
    }

}
