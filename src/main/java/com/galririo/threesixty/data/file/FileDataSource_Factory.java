/*
 * Supplies FileDataSource to Dagger by passing the value of the Context provider to its
 * constructor; create builds the factory from that provider.
 */
package com.galririo.threesixty.data.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link FileDataSource}; builds a new one on each get().
 */
public final class FileDataSource_Factory implements Factory<FileDataSource> {
  private final Provider<Context> contextProvider;

  public FileDataSource_Factory(Provider<Context> contextProvider) {
    // The assert runs only when the VM has assertions enabled; otherwise a null provider is stored
    // and fails later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDataSource get() {
    return new FileDataSource(contextProvider.get());
  }

  public static Factory<FileDataSource> create(Provider<Context> contextProvider) {
    return new FileDataSource_Factory(contextProvider);
  }
}
