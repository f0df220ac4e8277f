/*
 * Supplies AppDataRepository instances to Dagger. It holds one Provider per constructor
 * dependency, and on each get() it asks every provider for a value and passes the values in a
 * fixed order to the AppDataRepository constructor. get() caches nothing, so each call builds a
 * new repository. The static create method wraps the constructor and hands back the factory typed
 * as the Dagger Factory interface.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataRepository_Factory implements Factory<AppDataRepository> {
  /**
   * Each field holds a provider rather than a value, so dependencies are fetched when get() runs,
   * not when the factory is built.
   */
  private final Provider<AppDataStoreFactory> appDataStoreFactoryProvider;

  private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider;

  private final Provider<ShakeGuideMapper> shakeGuideMapperProvider;

  private final Provider<GCMEntityMapper> gcmEntityMapperProvider;

  public AppDataRepository_Factory(
      Provider<AppDataStoreFactory> appDataStoreFactoryProvider,
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider,
      Provider<ShakeGuideMapper> shakeGuideMapperProvider,
      Provider<GCMEntityMapper> gcmEntityMapperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only later, inside get().
    assert appDataStoreFactoryProvider != null;
    this.appDataStoreFactoryProvider = appDataStoreFactoryProvider;
    assert moduleDataSourceFactoryProvider != null;
    this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert paymentEntityDataMapperProvider != null;
    this.paymentEntityDataMapperProvider = paymentEntityDataMapperProvider;
    assert shakeGuideMapperProvider != null;
    this.shakeGuideMapperProvider = shakeGuideMapperProvider;
    assert gcmEntityMapperProvider != null;
    this.gcmEntityMapperProvider = gcmEntityMapperProvider;
  }

  @Override
  public AppDataRepository get() {
    // The argument order must match the AppDataRepository constructor parameters. Every call asks
    // each of the seven providers once and returns a new repository built from what they give.
    return new AppDataRepository(
        appDataStoreFactoryProvider.get(),
        moduleDataSourceFactoryProvider.get(),
        appEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get(),
        paymentEntityDataMapperProvider.get(),
        shakeGuideMapperProvider.get(),
        gcmEntityMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but returns the result as Factory so callers depend
   * only on the interface.
   */
  public static Factory<AppDataRepository> create(
      Provider<AppDataStoreFactory> appDataStoreFactoryProvider,
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider,
      Provider<ShakeGuideMapper> shakeGuideMapperProvider,
      Provider<GCMEntityMapper> gcmEntityMapperProvider) {
    return new AppDataRepository_Factory(
        appDataStoreFactoryProvider,
        moduleDataSourceFactoryProvider,
        appEntityDataMapperProvider,
        userEntityDataMapperProvider,
        paymentEntityDataMapperProvider,
        shakeGuideMapperProvider,
        gcmEntityMapperProvider);
  }
}
