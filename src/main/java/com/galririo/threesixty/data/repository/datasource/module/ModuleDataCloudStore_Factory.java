/*
 * Hands ModuleDataCloudStore objects to Dagger, each built from a RestApi taken from the held
 * provider at get() time.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ModuleDataCloudStore}; builds a new one on each get().
 */
public final class ModuleDataCloudStore_Factory implements Factory<ModuleDataCloudStore> {
  private final Provider<RestApi> restApiProvider;

  public ModuleDataCloudStore_Factory(Provider<RestApi> restApiProvider) {
    // Checked only with Java assertions enabled; a null provider otherwise fails at get().
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ModuleDataCloudStore get() {
    return new ModuleDataCloudStore(restApiProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<ModuleDataCloudStore> create(Provider<RestApi> restApiProvider) {
    return new ModuleDataCloudStore_Factory(restApiProvider);
  }
}
