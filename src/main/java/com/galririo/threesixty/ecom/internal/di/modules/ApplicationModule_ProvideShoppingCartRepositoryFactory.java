/*
 * Adapts ApplicationModule.provideShoppingCartRepository to Dagger's Factory interface. The
 * constructor stores the module and the provider of the data-layer ShoppingCartDataRepository.
 * Each get() pulls a value from that provider, passes it to the module, and returns the module's
 * result as the domain ShoppingCartRepository.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.ShoppingCartDataRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideShoppingCartRepository for a ShoppingCartRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideShoppingCartRepositoryFactory implements Factory<ShoppingCartRepository> {
  private final ApplicationModule module;
  private final Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider;

  public ApplicationModule_ProvideShoppingCartRepositoryFactory(ApplicationModule module, Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get().
    assert module != null;
    this.module = module;
    assert shoppingCartDataRepositoryProvider != null;
    this.shoppingCartDataRepositoryProvider = shoppingCartDataRepositoryProvider;
  }

  @Override public ShoppingCartRepository get() {
    ShoppingCartRepository provided = module.provideShoppingCartRepository(shoppingCartDataRepositoryProvider.get());
    // A null from the module becomes an immediate NullPointerException here, so callers of get()
    // never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShoppingCartRepository> create(ApplicationModule module, Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider) {
    return new ApplicationModule_ProvideShoppingCartRepositoryFactory(module, shoppingCartDataRepositoryProvider);
  }
}
