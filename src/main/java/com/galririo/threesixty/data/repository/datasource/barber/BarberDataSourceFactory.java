package com.galririo.threesixty.data.repository.datasource.barber;

import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the barber booking store, which talks to the shop's server.
 */
@Singleton
public class BarberDataSourceFactory {

    private final RestApi mRestApi;

    @Inject
    public BarberDataSourceFactory(RestApi restApi) {
        mRestApi = restApi;
    }

    public BarberDataStore createCloudDataStore() {
        return new CloudBarberDataStore(mRestApi);
    }
}
