/*
 * Builds ModuleDataRepository instances from five providers, one per constructor argument.
 * create() or the constructor stores the providers, and each get() call pulls one value from every
 * provider and constructs a new repository, so whether collaborators are shared across
 * repositories depends only on how the providers are scoped. The argument order in get() has to
 * match the repository constructor's parameter order.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets a Dagger component use this object wherever a Provider of the
 * repository is expected.
 */
public final class ModuleDataRepository_Factory implements Factory<ModuleDataRepository> {

    private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;

    private final Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider;

    private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

    private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

    public ModuleDataRepository_Factory(Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
                                        Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider,
                                        Provider<AppEntityDataMapper> appEntityDataMapperProvider,
                                        Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
                                        Provider<UserEntityDataMapper> userEntityDataMapperProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // stored and only fails with a NullPointerException on the first get().
        assert moduleDataSourceFactoryProvider != null;
        this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
        assert moduleEntityDataMapperProvider != null;
        this.moduleEntityDataMapperProvider = moduleEntityDataMapperProvider;
        assert appEntityDataMapperProvider != null;
        this.appEntityDataMapperProvider = appEntityDataMapperProvider;
        assert productEntityDataMapperProvider != null;
        this.productEntityDataMapperProvider = productEntityDataMapperProvider;
        assert userEntityDataMapperProvider != null;
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    }

    @Override
    public ModuleDataRepository get() {
        // A new repository is constructed on every call; this class caches nothing.
        return new ModuleDataRepository(
                moduleDataSourceFactoryProvider.get(),
                moduleEntityDataMapperProvider.get(),
                appEntityDataMapperProvider.get(),
                productEntityDataMapperProvider.get(),
                userEntityDataMapperProvider.get()
        );
    }

    /**
     * Static entry point equivalent to the constructor, returning the instance typed as the
     * Factory interface.
     */
    public static Factory<ModuleDataRepository> create(
            Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
            Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider,
            Provider<AppEntityDataMapper> appEntityDataMapperProvider,
            Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
            Provider<UserEntityDataMapper> userEntityDataMapperProvider
    ) {
        return new ModuleDataRepository_Factory(
                moduleDataSourceFactoryProvider,
                moduleEntityDataMapperProvider,
                appEntityDataMapperProvider,
                productEntityDataMapperProvider,
                userEntityDataMapperProvider);
    }
}
