/*
 * Builds the checkout data source for callers that hold this one shared factory: the constructor
 * stores the two REST clients, the Gson instance and the two mappers, and each
 * createCloudDataStore() call hands all five to a new CheckoutDataCloudStore.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the checkout store, which talks to the shop's server.
 */
@Singleton
public class CheckoutDataSourceFactory {

    private final RestApi mRestApi;
    private final RestEcomApi mRestEcomApi;
    private final Gson mGson;
    private final UserEntityDataMapper mUserEntityDataMapper;
    private final CartEntityDataMapper mCartEntityDataMapper;

    @Inject
    public CheckoutDataSourceFactory(RestApi restApi,
                                     RestEcomApi restEcomApi,
                                     Gson gson,
                                     UserEntityDataMapper userEntityDataMapper,
                                     CartEntityDataMapper cartEntityDataMapper) {
        mRestApi = restApi;
        mRestEcomApi = restEcomApi;
        mGson = gson;
        mUserEntityDataMapper = userEntityDataMapper;
        mCartEntityDataMapper = cartEntityDataMapper;
    }

    /**
     * Returns a fresh store per call, typed as CheckoutDataSource; the stores share the same five
     * dependency objects, so any state those objects hold is shared too.
     */
    public CheckoutDataSource createCloudDataStore() {
        return new CheckoutDataCloudStore(mRestApi, mRestEcomApi, mGson,
                mUserEntityDataMapper, mCartEntityDataMapper);
    }
}
