/*
 * Keeps the one provider CachingDataRepository needs and asks it for a CachingDataSourceFactory on
 * every get(); create() only wraps the constructor.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CachingDataRepository}; builds a new one on each get().
 */
public final class CachingDataRepository_Factory implements Factory<CachingDataRepository> {
  private final Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider;

  public CachingDataRepository_Factory(Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider surfaces as
    // NullPointerException in get().
    assert cachingDataSourceFactoryProvider != null;
    this.cachingDataSourceFactoryProvider = cachingDataSourceFactoryProvider;
  }

  @Override
  public CachingDataRepository get() {
    // The @Singleton on the repository class has no effect here; each call returns a new instance.
    return new CachingDataRepository(cachingDataSourceFactoryProvider.get());
  }

  public static Factory<CachingDataRepository> create(Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider) {
    return new CachingDataRepository_Factory(cachingDataSourceFactoryProvider);
  }
}
