/*
 * Yields a CurrencyFormatter by passing the AppRepository from its single Provider to a
 * SpecialModule method on each get(), and throws if the module returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.repository.AppRepository;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SpecialModule.provideCurrencyFormatter for the "currencyFormatter" binding on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideCurrencyFormatterFactory implements Factory<CurrencyFormatter> {
  private final SpecialModule module;
  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Both arguments are checked only by assert, so with assertions off a null module or Provider is
   * noticed on the first get().
   */
  public SpecialModule_ProvideCurrencyFormatterFactory(SpecialModule module, Provider<AppRepository> appRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override public CurrencyFormatter get() {
    // One Provider lookup happens per call, so the formatter is built from whatever AppRepository
    // the Provider hands out at that moment.
    CurrencyFormatter provided = module.provideCurrencyFormatter(appRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CurrencyFormatter> create(SpecialModule module, Provider<AppRepository> appRepositoryProvider) {
    return new SpecialModule_ProvideCurrencyFormatterFactory(module, appRepositoryProvider);
  }
}
