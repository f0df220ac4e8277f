/*
 * Resolves DatabaseApi to the DatabaseApiImpl obtained from its provider, passing it through
 * ApplicationModule.provideDatabaseApi.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.db.DatabaseApiImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideDatabaseApi for a DatabaseApi on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideDatabaseApiFactory implements Factory<DatabaseApi> {
  private final ApplicationModule module;
  private final Provider<DatabaseApiImpl> databaseApiImplProvider;

  /**
   * Both arguments must be non-null; the asserts check this only when assertions are enabled.
   */
  public ApplicationModule_ProvideDatabaseApiFactory(ApplicationModule module, Provider<DatabaseApiImpl> databaseApiImplProvider) {
    assert module != null;
    this.module = module;
    assert databaseApiImplProvider != null;
    this.databaseApiImplProvider = databaseApiImplProvider;
  }

  @Override public DatabaseApi get() {
    // Nothing is cached here: two get() calls make two provider requests, and whether they return
    // the same DatabaseApiImpl depends on the provider passed in.
    DatabaseApi provided = module.provideDatabaseApi(databaseApiImplProvider.get());
    // A null from the module becomes a NullPointerException with a fixed message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DatabaseApi> create(ApplicationModule module, Provider<DatabaseApiImpl> databaseApiImplProvider) {
    return new ApplicationModule_ProvideDatabaseApiFactory(module, databaseApiImplProvider);
  }
}
