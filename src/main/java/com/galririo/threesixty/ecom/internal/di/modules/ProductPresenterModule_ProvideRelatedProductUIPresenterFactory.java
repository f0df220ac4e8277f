/*
 * Supplies RelatedProductUIPresenter instances to Dagger by passing the current values of six
 * providers to ProductPresenterModule.provideRelatedProductUIPresenter on each get(). It takes no
 * mappers; every dependency is a Provider<BaseUseCase>. Construction, directly or via create,
 * stores the module and the providers. A null result from the module is turned into a
 * NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductUIPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideRelatedProductUIPresenter for a RelatedProductUIPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideRelatedProductUIPresenterFactory implements Factory<RelatedProductUIPresenter> {
  private final ProductPresenterModule module;
  /**
   * All six providers have the same type, so only their order distinguishes them. That order must
   * stay identical in the fields, the constructor, create and the module call in get(), or the
   * presenter receives the wrong use cases without any compile error.
   */
  private final Provider<BaseUseCase> getShoppingCartCountUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider;
  private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;
  private final Provider<BaseUseCase> getWishListItemCountUseCaseProvider;
  private final Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider;

  public ProductPresenterModule_ProvideRelatedProductUIPresenterFactory(ProductPresenterModule module, Provider<BaseUseCase> getShoppingCartCountUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider, Provider<BaseUseCase> getWishListsV2UseCaseProvider, Provider<BaseUseCase> getWishListItemCountUseCaseProvider, Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider) {
    // These checks run only with assertions enabled. Otherwise nulls are accepted here and fail on
    // the first get().
    assert module != null;
    this.module = module;
    assert getShoppingCartCountUseCaseProvider != null;
    this.getShoppingCartCountUseCaseProvider = getShoppingCartCountUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getLocalWishListsV2UseCaseProvider != null;
    this.getLocalWishListsV2UseCaseProvider = getLocalWishListsV2UseCaseProvider;
    assert getWishListsV2UseCaseProvider != null;
    this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
    assert getWishListItemCountUseCaseProvider != null;
    this.getWishListItemCountUseCaseProvider = getWishListItemCountUseCaseProvider;
    assert getOnlineCartItemCountUseCaseProvider != null;
    this.getOnlineCartItemCountUseCaseProvider = getOnlineCartItemCountUseCaseProvider;
  }

  /**
   * Each invocation makes six provider lookups, left to right, then one module call. An exception
   * from any lookup skips the module call.
   */
  @Override public RelatedProductUIPresenter get() {
    RelatedProductUIPresenter provided = module.provideRelatedProductUIPresenter(getShoppingCartCountUseCaseProvider.get(), getUserUseCaseProvider.get(), getLocalWishListsV2UseCaseProvider.get(), getWishListsV2UseCaseProvider.get(), getWishListItemCountUseCaseProvider.get(), getOnlineCartItemCountUseCaseProvider.get());
    // Rejects a null from the module method before it can be injected anywhere.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds a new factory from the same seven arguments in the same order.
   */
  public static Factory<RelatedProductUIPresenter> create(ProductPresenterModule module, Provider<BaseUseCase> getShoppingCartCountUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider, Provider<BaseUseCase> getWishListsV2UseCaseProvider, Provider<BaseUseCase> getWishListItemCountUseCaseProvider, Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider) {
    return new ProductPresenterModule_ProvideRelatedProductUIPresenterFactory(module, getShoppingCartCountUseCaseProvider, getUserUseCaseProvider, getLocalWishListsV2UseCaseProvider, getWishListsV2UseCaseProvider, getWishListItemCountUseCaseProvider, getOnlineCartItemCountUseCaseProvider);
  }
}
