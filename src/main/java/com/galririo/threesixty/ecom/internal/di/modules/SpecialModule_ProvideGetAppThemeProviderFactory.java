/*
 * Creates an AppThemeProvider by handing an AppRepository and an AppModelDataMapper, each from its
 * Provider, to a SpecialModule method. Each get() repeats the lookup and the module call and
 * rejects null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SpecialModule.provideGetAppThemeProvider for a AppThemeProvider on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideGetAppThemeProviderFactory implements Factory<AppThemeProvider> {
  private final SpecialModule module;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  /**
   * The constructor and create take the same arguments in the same order. The asserts check them
   * only when assertions are enabled.
   */
  public SpecialModule_ProvideGetAppThemeProviderFactory(SpecialModule module, Provider<AppRepository> appRepositoryProvider, Provider<AppModelDataMapper> appModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  @Override public AppThemeProvider get() {
    // The repository is fetched before the mapper; if the repository Provider throws, the mapper
    // Provider and the module are not reached.
    AppThemeProvider provided = module.provideGetAppThemeProvider(appRepositoryProvider.get(), appModelDataMapperProvider.get());
    // Converts a null from the module into a NullPointerException, so the theme provider binding
    // is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppThemeProvider> create(SpecialModule module, Provider<AppRepository> appRepositoryProvider, Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new SpecialModule_ProvideGetAppThemeProviderFactory(module, appRepositoryProvider, appModelDataMapperProvider);
  }
}
