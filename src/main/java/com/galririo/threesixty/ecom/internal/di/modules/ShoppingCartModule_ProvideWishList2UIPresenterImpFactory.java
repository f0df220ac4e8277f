/*
 * Builds a WishList2UIPresenter for Dagger from three use cases supplied by providers. The
 * constructor stores the module and the providers. Each get() resolves the user, local wish list
 * and remote wish list use cases in that order, passes them to
 * ShoppingCartModule.provideWishList2UIPresenterImp and rejects a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2UIPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ShoppingCartModule.provideWishList2UIPresenterImp for a WishList2UIPresenter on every get(), without keeping the result.
 */
public final class ShoppingCartModule_ProvideWishList2UIPresenterImpFactory implements Factory<WishList2UIPresenter> {
  private final ShoppingCartModule module;
  /**
   * All three providers have the same type, Provider<BaseUseCase>, so the compiler cannot catch a
   * swap; their positions in the constructor and in get() decide which use case the presenter
   * receives.
   */
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider;
  private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;

  public ShoppingCartModule_ProvideWishList2UIPresenterImpFactory(ShoppingCartModule module, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider, Provider<BaseUseCase> getWishListsV2UseCaseProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is kept and
    // fails on the first get().
    assert module != null;
    this.module = module;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getLocalWishListsV2UseCaseProvider != null;
    this.getLocalWishListsV2UseCaseProvider = getLocalWishListsV2UseCaseProvider;
    assert getWishListsV2UseCaseProvider != null;
    this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
  }

  @Override public WishList2UIPresenter get() {
    // Arguments are resolved left to right: user, then local wish lists, then wish lists, each
    // freshly fetched from its provider on this call.
    WishList2UIPresenter provided = module.provideWishList2UIPresenterImp(getUserUseCaseProvider.get(), getLocalWishListsV2UseCaseProvider.get(), getWishListsV2UseCaseProvider.get());
    // A @Provides method without @Nullable must not return null, so a null result becomes a
    // NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static wrapper around the constructor that returns the factory typed as its Factory interface.
   */
  public static Factory<WishList2UIPresenter> create(ShoppingCartModule module, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider, Provider<BaseUseCase> getWishListsV2UseCaseProvider) {
    return new ShoppingCartModule_ProvideWishList2UIPresenterImpFactory(module, getUserUseCaseProvider, getLocalWishListsV2UseCaseProvider, getWishListsV2UseCaseProvider);
  }
}
