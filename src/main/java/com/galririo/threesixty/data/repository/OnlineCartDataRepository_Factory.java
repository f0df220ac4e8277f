/*
 * Builds OnlineCartDataRepository instances from six providers: mappers for app, user, product,
 * cart and common data, plus the cart data source factory. The providers are stored at
 * construction, and each get() resolves all six once, in a fixed order, and passes the results to
 * the repository constructor. Because a fresh repository is made on every get(), sharing of
 * mappers or the data source factory between repositories depends entirely on the scoping of the
 * supplied providers. Changing the repository constructor's parameter order requires the same
 * change in get() and create().
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets a Dagger component use this object as the Provider for the cart
 * repository.
 */
public final class OnlineCartDataRepository_Factory implements Factory<OnlineCartDataRepository> {

    private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

    private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

    /**
     * Supplies the factory the cart repository uses to obtain its data stores.
     */
    private final Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider;

    private final Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider;

    /**
     * Supplies the shared mapper passed as the last constructor argument.
     */
    private final Provider<CommonEntityMapper> commonEntityMapperProvider;

    /**
     * The parameter order here matches create() and get(); keep all three aligned.
     */
    public OnlineCartDataRepository_Factory(Provider<AppEntityDataMapper> appEntityDataMapperProvider,
                                            Provider<UserEntityDataMapper> userEntityDataMapperProvider,
                                            Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
                                            Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider,
                                            Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
                                            Provider<CommonEntityMapper> commonEntityMapperProvider) {
        // Each assert rejects a null provider only when JVM assertions are enabled; without them a
        // null provider is stored and fails on the first get().
        assert appEntityDataMapperProvider != null;
        this.appEntityDataMapperProvider = appEntityDataMapperProvider;
        assert userEntityDataMapperProvider != null;
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
        assert productEntityDataMapperProvider != null;
        this.productEntityDataMapperProvider = productEntityDataMapperProvider;
        assert onlineCartDataSourceFactoryProvider != null;
        this.onlineCartDataSourceFactoryProvider = onlineCartDataSourceFactoryProvider;
        assert onlineCartEntityDataMapperProvider != null;
        this.onlineCartEntityDataMapperProvider = onlineCartEntityDataMapperProvider;
        assert commonEntityMapperProvider != null;
        this.commonEntityMapperProvider = commonEntityMapperProvider;
    }

    @Override
    public OnlineCartDataRepository get() {
        // Each provider is queried once per call, so six provider lookups happen for every
        // repository built.
        return new OnlineCartDataRepository(
                appEntityDataMapperProvider.get(),
                userEntityDataMapperProvider.get(),
                productEntityDataMapperProvider.get(),
                onlineCartDataSourceFactoryProvider.get(),
                onlineCartEntityDataMapperProvider.get(),
                commonEntityMapperProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, exposing the result only as the Factory
     * interface.
     */
    public static Factory<OnlineCartDataRepository> create(
            Provider<AppEntityDataMapper> appEntityDataMapperProvider,
            Provider<UserEntityDataMapper> userEntityDataMapperProvider,
            Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
            Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider,
            Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
            Provider<CommonEntityMapper> commonEntityMapperProvider) {
        return new OnlineCartDataRepository_Factory(
                appEntityDataMapperProvider,
                userEntityDataMapperProvider,
                productEntityDataMapperProvider,
                onlineCartDataSourceFactoryProvider,
                onlineCartEntityDataMapperProvider,
                commonEntityMapperProvider);
    }
}
