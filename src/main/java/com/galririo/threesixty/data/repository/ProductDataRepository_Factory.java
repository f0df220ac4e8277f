/*
 * Supplies ProductDataRepository instances for Dagger by holding one Provider per constructor
 * dependency: module and caching data source factories, product, app, user and online-cart
 * mappers, a FileDataSource and Gson. The static create method and the constructor take the same
 * eight providers, and get resolves each provider anew to build a fresh repository, so this
 * factory caches nothing itself.
 */
package com.galririo.threesixty.data.repository;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDataRepository_Factory implements Factory<ProductDataRepository> {
  /**
   * Each provider field is fixed after construction; only the objects the providers hand out can
   * vary between get calls.
   */
  private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;

  private final Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider;

  private final Provider<ProductEntityDataMapper> productEnityDataMapperProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  public ProductDataRepository_Factory(
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider,
      Provider<ProductEntityDataMapper> productEnityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
      Provider<FileDataSource> fileDataSourceProvider, Provider<Gson> gsonProvider) {
    // These asserts fire only with JVM assertions enabled; without them a null provider is
    // accepted here and its NullPointerException appears on the first get call instead.
    assert moduleDataSourceFactoryProvider != null;
    this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
    assert cachingDataSourceFactoryProvider != null;
    this.cachingDataSourceFactoryProvider = cachingDataSourceFactoryProvider;
    assert productEnityDataMapperProvider != null;
    this.productEnityDataMapperProvider = productEnityDataMapperProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert onlineCartEntityDataMapperProvider != null;
    this.onlineCartEntityDataMapperProvider = onlineCartEntityDataMapperProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Every call invokes all eight providers, so whether a dependency is shared or rebuilt is
   * decided by those providers, not by this factory.
   */
  @Override
  public ProductDataRepository get() {
    // Arguments are passed in the same order as the repository constructor's parameters, and Java
    // evaluates each provider's get once per call, left to right.
    return new ProductDataRepository(
        moduleDataSourceFactoryProvider.get(),
        cachingDataSourceFactoryProvider.get(),
        productEnityDataMapperProvider.get(),
        appEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get(),
        onlineCartEntityDataMapperProvider.get(),
        fileDataSourceProvider.get(),
        gsonProvider.get());
  }

  /**
   * Forwards its eight providers unchanged to the constructor, so it carries the same non-null
   * expectations asserted there.
   */
  public static Factory<ProductDataRepository> create(
      Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
      Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider,
      Provider<ProductEntityDataMapper> productEnityDataMapperProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
      Provider<FileDataSource> fileDataSourceProvider, Provider<Gson> gsonProvider) {
    return new ProductDataRepository_Factory(
        moduleDataSourceFactoryProvider,
        cachingDataSourceFactoryProvider,
        productEnityDataMapperProvider,
        appEntityDataMapperProvider,
        userEntityDataMapperProvider,
        onlineCartEntityDataMapperProvider,
        fileDataSourceProvider,
        gsonProvider);
  }
}
