/*
 * Hands CachingDataSourceFactory objects to Dagger from a FileDataSource provider kept until get()
 * is called.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CachingDataSourceFactory}; builds a new one on each get().
 */
public final class CachingDataSourceFactory_Factory implements Factory<CachingDataSourceFactory> {
  private final Provider<FileDataSource> fileDataSourceProvider;

  public CachingDataSourceFactory_Factory(Provider<FileDataSource> fileDataSourceProvider) {
    // Checked only with Java assertions on; otherwise a null provider fails later, at get().
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public CachingDataSourceFactory get() {
    // Asks the provider again on each call rather than keeping the first FileDataSource.
    return new CachingDataSourceFactory(fileDataSourceProvider.get());
  }

  public static Factory<CachingDataSourceFactory> create(Provider<FileDataSource> fileDataSourceProvider) {
    return new CachingDataSourceFactory_Factory(fileDataSourceProvider);
  }
}
