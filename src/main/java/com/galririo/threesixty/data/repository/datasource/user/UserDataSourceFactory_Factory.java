/*
 * Hands UserDataSourceFactory objects to Dagger from four providers, for Context, RestApi,
 * FileDataSource and Gson, all left unasked until get().
 */
package com.galririo.threesixty.data.repository.datasource.user;

import android.content.Context;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link UserDataSourceFactory}; builds a new one on each get().
 */
public final class UserDataSourceFactory_Factory implements Factory<UserDataSourceFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<RestApi> restApiProvider;
  private final Provider<FileDataSource> fileDataSourceProvider;
  private final Provider<Gson> gsonProvider;

  public UserDataSourceFactory_Factory(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider, Provider<Gson> gsonProvider) {
    // The four asserts check only when Java assertions are enabled; a null provider otherwise
    // fails with NullPointerException inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserDataSourceFactory get() {
    // Providers are asked left to right in the constructor's order, once per call; if one throws,
    // the later ones are not asked and no factory is returned.
    return new UserDataSourceFactory(contextProvider.get(), restApiProvider.get(), fileDataSourceProvider.get(), gsonProvider.get());
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<UserDataSourceFactory> create(Provider<Context> contextProvider, Provider<RestApi> restApiProvider, Provider<FileDataSource> fileDataSourceProvider, Provider<Gson> gsonProvider) {
    return new UserDataSourceFactory_Factory(contextProvider, restApiProvider, fileDataSourceProvider, gsonProvider);
  }
}
