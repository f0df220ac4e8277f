/*
 * Dagger factory that keeps only a FileDataSource provider and asks it for a value on each get().
 * Whether built instances share one FileDataSource therefore depends on that provider's scope.
 */
package com.galririo.threesixty.data.db;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link DatabaseApiImpl}; builds a new one on each get().
 */
public final class DatabaseApiImpl_Factory implements Factory<DatabaseApiImpl> {
  private final Provider<FileDataSource> fileDataSourceProvider;

  public DatabaseApiImpl_Factory(Provider<FileDataSource> fileDataSourceProvider) {
    // The assert runs only when the runtime has assertions enabled. Otherwise a null provider is
    // stored and fails at get().
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public DatabaseApiImpl get() {
    return new DatabaseApiImpl(fileDataSourceProvider.get());
  }

  /**
   * Returns the Factory interface type, so callers do not depend on this class.
   */
  public static Factory<DatabaseApiImpl> create(Provider<FileDataSource> fileDataSourceProvider) {
    return new DatabaseApiImpl_Factory(fileDataSourceProvider);
  }
}
