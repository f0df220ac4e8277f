/*
 * Adapts ApplicationModule.provideWishListRepository to Dagger's Factory. get() takes a
 * WishListDataRepository from its provider, passes it to the module, and returns the module's
 * result typed as the domain WishListRepository.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.WishListDataRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideWishListRepository for a WishListRepository on every get(), without keeping the result.
 */
public final class ApplicationModule_ProvideWishListRepositoryFactory implements Factory<WishListRepository> {
  private final ApplicationModule module;
  private final Provider<WishListDataRepository> wishListDataRepositoryProvider;

  public ApplicationModule_ProvideWishListRepositoryFactory(ApplicationModule module, Provider<WishListDataRepository> wishListDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert wishListDataRepositoryProvider != null;
    this.wishListDataRepositoryProvider = wishListDataRepositoryProvider;
  }

  @Override public WishListRepository get() {
    // The data repository is fetched from wishListDataRepositoryProvider before the module call,
    // so it is shared across calls only if that provider reuses it.
    WishListRepository provided = module.provideWishListRepository(wishListDataRepositoryProvider.get());
    // A null result is turned into a NullPointerException with a fixed message rather than passed
    // on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WishListRepository> create(ApplicationModule module, Provider<WishListDataRepository> wishListDataRepositoryProvider) {
    return new ApplicationModule_ProvideWishListRepositoryFactory(module, wishListDataRepositoryProvider);
  }
}
