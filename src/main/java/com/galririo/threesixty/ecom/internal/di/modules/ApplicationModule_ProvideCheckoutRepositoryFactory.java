/*
 * Builds CheckoutRepository values for injection: get() pulls a CheckoutDataRepository from the
 * provider and hands it to ApplicationModule.provideCheckoutRepository, which returns it under the
 * interface type.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.CheckoutDataRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideCheckoutRepository for a CheckoutRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideCheckoutRepositoryFactory implements Factory<CheckoutRepository> {
  private final ApplicationModule module;
  private final Provider<CheckoutDataRepository> checkoutDataRepositoryProvider;

  /**
   * Both arguments must be non-null; the asserts check this only when assertions are enabled.
   */
  public ApplicationModule_ProvideCheckoutRepositoryFactory(ApplicationModule module, Provider<CheckoutDataRepository> checkoutDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert checkoutDataRepositoryProvider != null;
    this.checkoutDataRepositoryProvider = checkoutDataRepositoryProvider;
  }

  @Override public CheckoutRepository get() {
    CheckoutRepository provided = module.provideCheckoutRepository(checkoutDataRepositoryProvider.get());
    // Since the module method passes its argument straight back, this throws exactly when the
    // provider yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equal to the constructor, needing the same module and provider.
   */
  public static Factory<CheckoutRepository> create(ApplicationModule module, Provider<CheckoutDataRepository> checkoutDataRepositoryProvider) {
    return new ApplicationModule_ProvideCheckoutRepositoryFactory(module, checkoutDataRepositoryProvider);
  }
}
