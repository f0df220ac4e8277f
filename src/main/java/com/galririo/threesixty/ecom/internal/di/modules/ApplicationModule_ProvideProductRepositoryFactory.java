/*
 * Makes ProductRepository injectable by taking a ProductDataRepository from its provider and
 * returning it via ApplicationModule.provideProductRepository on each get().
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.ProductDataRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideProductRepository for a ProductRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final ApplicationModule module;
  private final Provider<ProductDataRepository> productDataRepositoryProvider;

  /**
   * Both fields are final and set once; the asserts guard them only when assertions are enabled.
   */
  public ApplicationModule_ProvideProductRepositoryFactory(ApplicationModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert productDataRepositoryProvider != null;
    this.productDataRepositoryProvider = productDataRepositoryProvider;
  }

  @Override public ProductRepository get() {
    // The provider is called first, then the module; this factory adds no caching, so any sharing
    // of one ProductDataRepository comes from the provider.
    ProductRepository provided = module.provideProductRepository(productDataRepositoryProvider.get());
    // A null result becomes a NullPointerException instead of a null dependency.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProductRepository> create(ApplicationModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    return new ApplicationModule_ProvideProductRepositoryFactory(module, productDataRepositoryProvider);
  }
}
