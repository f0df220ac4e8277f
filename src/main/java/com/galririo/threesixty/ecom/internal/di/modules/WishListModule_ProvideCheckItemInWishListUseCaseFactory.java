/*
 * Produces a CheckItemInWishListUseCase, declared as that class rather than as BaseUseCase. On
 * each get() it passes one wish-list repository from its provider to the module's provide method
 * and rejects a null return. It needs no executors.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls WishListModule.provideCheckItemInWishListUseCase for the "checkItemInWishListUseCase" binding on every get(), without keeping the result.
 */
public final class WishListModule_ProvideCheckItemInWishListUseCaseFactory implements Factory<CheckItemInWishListUseCase> {
  /**
   * The module that builds the result; it is stored once and reused for every get().
   */
  private final WishListModule module;
  private final Provider<WishListRepository> wishListRepositoryProvider;

  public WishListModule_ProvideCheckItemInWishListUseCaseFactory(WishListModule module, Provider<WishListRepository> wishListRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert wishListRepositoryProvider != null;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
  }

  /**
   * Only a repository is passed here; each call draws from the provider again, so one get() means
   * exactly one provider call.
   */
  @Override public CheckItemInWishListUseCase get() {
    CheckItemInWishListUseCase provided = module.provideCheckItemInWishListUseCase(wishListRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CheckItemInWishListUseCase> create(WishListModule module, Provider<WishListRepository> wishListRepositoryProvider) {
    return new WishListModule_ProvideCheckItemInWishListUseCaseFactory(module, wishListRepositoryProvider);
  }
}
