package com.galririo.threesixty.data.repository.datasource.payment;

import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.repository.datasource.app.AppDataCloudDataStore;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the store of the payment calls (merchant signatures, Braintree tokens and payments, NAB
 * Transact parameters), which the app's cloud store carries.
 */
@Singleton
public class PaymentDataStoreFactory {

    private final RestApi mRestApi;

    @Inject
    public PaymentDataStoreFactory(RestApi restApi) {
        mRestApi = restApi;
    }

    public AppDataStore createCloudDataStore() {
        return new AppDataCloudDataStore(mRestApi);
    }
}
