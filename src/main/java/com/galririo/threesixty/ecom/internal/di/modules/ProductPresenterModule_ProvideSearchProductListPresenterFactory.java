/*
 * Supplies SearchProductListPresenter instances to Dagger. The module and eight providers are
 * stored at construction. Each get() asks every provider for a value and hands the eight values to
 * ProductPresenterModule.provideSearchProductListPresenter, throwing a NullPointerException if the
 * module returns null. searchProductUseCaseProvider is the last argument in every list in this
 * class.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.SearchProductListPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideSearchProductListPresenter for a SearchProductListPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideSearchProductListPresenterFactory implements Factory<SearchProductListPresenter> {
  private final ProductPresenterModule module;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  /**
   * Five providers here share the type Provider<BaseUseCase>, and searchProductUseCaseProvider
   * sits after the CheckItemInWishListUseCase provider. Moving any of the five changes which use
   * case the presenter gets, without a compile error.
   */
  private final Provider<BaseUseCase> addProductToWishListUseCaseProvider;
  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;
  private final Provider<BaseUseCase> addToCartUseCaseProvider;
  /**
   * This is the one use case with its own concrete type, so the compiler checks this position.
   */
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;
  private final Provider<BaseUseCase> getWishListItemCountUseCaseProvider;
  private final Provider<BaseUseCase> searchProductUseCaseProvider;

  /**
   * The parameter order mirrors the field order and the argument order of
   * provideSearchProductListPresenter.
   */
  public ProductPresenterModule_ProvideSearchProductListPresenterFactory(ProductPresenterModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<BaseUseCase> addProductToWishListUseCaseProvider, Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, Provider<BaseUseCase> addToCartUseCaseProvider, Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider, Provider<BaseUseCase> getWishListItemCountUseCaseProvider, Provider<BaseUseCase> searchProductUseCaseProvider) {
    // These asserts are skipped unless assertions are enabled in the JVM. In that case a null is
    // stored and the failure moves to get().
    assert module != null;
    this.module = module;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert addProductToWishListUseCaseProvider != null;
    this.addProductToWishListUseCaseProvider = addProductToWishListUseCaseProvider;
    assert removeItemFromWishListUseCaseProvider != null;
    this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
    assert addToCartUseCaseProvider != null;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
    assert getWishListItemCountUseCaseProvider != null;
    this.getWishListItemCountUseCaseProvider = getWishListItemCountUseCaseProvider;
    assert searchProductUseCaseProvider != null;
    this.searchProductUseCaseProvider = searchProductUseCaseProvider;
  }

  /**
   * Each invocation makes eight provider lookups and one module call; nothing is reused from an
   * earlier call.
   */
  @Override public SearchProductListPresenter get() {
    // With left-to-right evaluation, a provider that throws stops the remaining lookups and the
    // module call, and the exception propagates.
    SearchProductListPresenter provided = module.provideSearchProductListPresenter(productModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), addProductToWishListUseCaseProvider.get(), removeItemFromWishListUseCaseProvider.get(), addToCartUseCaseProvider.get(), checkItemInWishListUseCaseProvider.get(), getWishListItemCountUseCaseProvider.get(), searchProductUseCaseProvider.get());
    // A null from the module is refused so it never reaches the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns a new factory typed as Factory<SearchProductListPresenter>, forwarding all nine
   * arguments unchanged.
   */
  public static Factory<SearchProductListPresenter> create(ProductPresenterModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<BaseUseCase> addProductToWishListUseCaseProvider, Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, Provider<BaseUseCase> addToCartUseCaseProvider, Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider, Provider<BaseUseCase> getWishListItemCountUseCaseProvider, Provider<BaseUseCase> searchProductUseCaseProvider) {
    return new ProductPresenterModule_ProvideSearchProductListPresenterFactory(module, productModelDataMapperProvider, shoppingCartModelDataMapperProvider, addProductToWishListUseCaseProvider, removeItemFromWishListUseCaseProvider, addToCartUseCaseProvider, checkItemInWishListUseCaseProvider, getWishListItemCountUseCaseProvider, searchProductUseCaseProvider);
  }
}
