/*
 * Holds the four providers UserDataRepository takes (a Context, the user data source factory, the
 * user mapper and the app mapper) and on every get() pulls one value from each to build a new
 * repository. Which instances arrive depends on how each provider is scoped; this class keeps none
 * of them.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link UserDataRepository}; builds a new one on each get().
 */
public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<UserDataSourceFactory> userDataStoreFactoryProvider;
  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;
  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  public UserDataRepository_Factory(Provider<Context> contextProvider, Provider<UserDataSourceFactory> userDataStoreFactoryProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    // Each assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userDataStoreFactoryProvider != null;
    this.userDataStoreFactoryProvider = userDataStoreFactoryProvider;
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
  }

  @Override
  public UserDataRepository get() {
    // Argument order must follow the repository constructor: Context, data source factory, user
    // mapper, app mapper; the two mappers have different types, so a swap would not compile.
    return new UserDataRepository(contextProvider.get(), userDataStoreFactoryProvider.get(), userEntityDataMapperProvider.get(), appEntityDataMapperProvider.get());
  }

  public static Factory<UserDataRepository> create(Provider<Context> contextProvider, Provider<UserDataSourceFactory> userDataStoreFactoryProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    return new UserDataRepository_Factory(contextProvider, userDataStoreFactoryProvider, userEntityDataMapperProvider, appEntityDataMapperProvider);
  }
}
