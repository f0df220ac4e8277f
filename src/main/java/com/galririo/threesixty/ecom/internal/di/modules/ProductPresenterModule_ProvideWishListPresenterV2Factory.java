/*
 * Supplies WishList2Presenter instances to Dagger through
 * ProductPresenterModule.provideWishListPresenterV2. The module and fifteen providers are stored
 * at construction, directly or via create. Each get() then takes one value from every provider,
 * left to right, and passes all fifteen to the module, throwing a NullPointerException if it
 * returns null. Twelve of the providers have the same type, Provider<BaseUseCase>, so correct
 * wiring depends on keeping one parameter order across the fields, the constructor, create and
 * get().
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideWishListPresenterV2 for a WishList2Presenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideWishListPresenterV2Factory implements Factory<WishList2Presenter> {
  private final ProductPresenterModule module;
  /**
   * The twelve BaseUseCase providers, from this field down to updateExistingCartUseCaseProvider,
   * cannot be told apart by type. Inserting, removing or reordering one means changing the same
   * position in the constructor, in create, in the module call inside get() and in
   * provideWishListPresenterV2 itself. A mismatch still compiles.
   */
  private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;
  private final Provider<BaseUseCase> removeWishListV2UseCaseProvider;
  private final Provider<BaseUseCase> updateWishListV2UseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider;
  private final Provider<BaseUseCase> addToCartUseCaseProvider;
  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;
  /**
   * addItemIntoNewCartUseCaseProvider through updateExistingCartUseCaseProvider form a run of five
   * adjacent BaseUseCase providers, where a swapped pair is easy to miss.
   */
  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;
  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;
  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;
  private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;
  private final Provider<BaseUseCase> updateExistingCartUseCaseProvider;
  /**
   * The three mappers come last and each has its own type, so the compiler catches a misplaced
   * mapper, unlike a misplaced use case.
   */
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  /**
   * Takes sixteen parameters: the module first, then the fifteen providers in field order.
   */
  public ProductPresenterModule_ProvideWishListPresenterV2Factory(ProductPresenterModule module, Provider<BaseUseCase> getWishListsV2UseCaseProvider, Provider<BaseUseCase> removeWishListV2UseCaseProvider, Provider<BaseUseCase> updateWishListV2UseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider, Provider<BaseUseCase> addToCartUseCaseProvider, Provider<BaseUseCase> getProductDetailsV2UseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> updateExistingCartUseCaseProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
    // Assertions must be enabled for these sixteen checks to run. Otherwise a null is kept and the
    // first get() fails on it.
    assert module != null;
    this.module = module;
    assert getWishListsV2UseCaseProvider != null;
    this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
    assert removeWishListV2UseCaseProvider != null;
    this.removeWishListV2UseCaseProvider = removeWishListV2UseCaseProvider;
    assert updateWishListV2UseCaseProvider != null;
    this.updateWishListV2UseCaseProvider = updateWishListV2UseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getLocalWishListsV2UseCaseProvider != null;
    this.getLocalWishListsV2UseCaseProvider = getLocalWishListsV2UseCaseProvider;
    assert addToCartUseCaseProvider != null;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    assert getProductDetailsV2UseCaseProvider != null;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    assert addItemIntoNewCartUseCaseProvider != null;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    assert addItemIntoExistingCartUseCaseProvider != null;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    assert getLocalStoredCartIdUseCaseProvider != null;
    this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
    assert saveLocalStoredCartIdUseCaseProvider != null;
    this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
    assert updateExistingCartUseCaseProvider != null;
    this.updateExistingCartUseCaseProvider = updateExistingCartUseCaseProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert wishListModelDataMapperProvider != null;
    this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
  }

  /**
   * With fifteen providers, one call makes fifteen lookups and one module call. Three calls make
   * forty-five lookups and three module calls, because no value is held between calls.
   */
  @Override public WishList2Presenter get() {
    // Lookups happen in the written order. If, say, the seventh provider throws, the eighth to
    // fifteenth are not asked, the module is not called, and the exception reaches the caller.
    WishList2Presenter provided = module.provideWishListPresenterV2(getWishListsV2UseCaseProvider.get(), removeWishListV2UseCaseProvider.get(), updateWishListV2UseCaseProvider.get(), getUserUseCaseProvider.get(), getLocalWishListsV2UseCaseProvider.get(), addToCartUseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), getLocalStoredCartIdUseCaseProvider.get(), saveLocalStoredCartIdUseCaseProvider.get(), updateExistingCartUseCaseProvider.get(), productModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), wishListModelDataMapperProvider.get());
    // A null from the module method is refused here, so a WishList2Presenter returned by this
    // factory is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the factory as Factory<WishList2Presenter>, passing the sixteen arguments to the
   * constructor in order.
   */
  public static Factory<WishList2Presenter> create(ProductPresenterModule module, Provider<BaseUseCase> getWishListsV2UseCaseProvider, Provider<BaseUseCase> removeWishListV2UseCaseProvider, Provider<BaseUseCase> updateWishListV2UseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getLocalWishListsV2UseCaseProvider, Provider<BaseUseCase> addToCartUseCaseProvider, Provider<BaseUseCase> getProductDetailsV2UseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> updateExistingCartUseCaseProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<WishListModelDataMapper> wishListModelDataMapperProvider) {
    return new ProductPresenterModule_ProvideWishListPresenterV2Factory(module, getWishListsV2UseCaseProvider, removeWishListV2UseCaseProvider, updateWishListV2UseCaseProvider, getUserUseCaseProvider, getLocalWishListsV2UseCaseProvider, addToCartUseCaseProvider, getProductDetailsV2UseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, getLocalStoredCartIdUseCaseProvider, saveLocalStoredCartIdUseCaseProvider, updateExistingCartUseCaseProvider, productModelDataMapperProvider, shoppingCartModelDataMapperProvider, wishListModelDataMapperProvider);
  }
}
