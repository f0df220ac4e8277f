/*
 * Supplies WishListPresenter instances to Dagger by taking one value from each of seven providers
 * on every get() and passing them to ProductPresenterModule.provideWishListPresenter. Unlike the
 * product list and search factories, the use cases come first here and the two mappers last. A
 * null result from the module is rejected with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideWishListPresenter for a WishListPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideWishListPresenterFactory implements Factory<WishListPresenter> {
  private final ProductPresenterModule module;
  /**
   * Four providers are Provider<BaseUseCase>: this one, removeItemFromWishListUseCaseProvider,
   * addToCartUseCaseProvider and getWishListsV2UseCaseProvider. Their relative order is the only
   * thing that matches each one to the right module parameter.
   */
  private final Provider<BaseUseCase> getWishListUseCaseProvider;
  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;
  private final Provider<BaseUseCase> addToCartUseCaseProvider;
  /**
   * This concrete CheckItemInWishListUseCase type sits between the BaseUseCase providers,
   * splitting them into a group of three before it and one after it.
   */
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;
  private final Provider<BaseUseCase> getWishListsV2UseCaseProvider;
  /**
   * The two mappers are the last two entries in every parameter and argument list in this class.
   */
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  public ProductPresenterModule_ProvideWishListPresenterFactory(ProductPresenterModule module, Provider<BaseUseCase> getWishListUseCaseProvider, Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, Provider<BaseUseCase> addToCartUseCaseProvider, Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider, Provider<BaseUseCase> getWishListsV2UseCaseProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    // These checks run only with assertions enabled. Without them, a null is stored and surfaces
    // as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert getWishListUseCaseProvider != null;
    this.getWishListUseCaseProvider = getWishListUseCaseProvider;
    assert removeItemFromWishListUseCaseProvider != null;
    this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
    assert addToCartUseCaseProvider != null;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
    assert getWishListsV2UseCaseProvider != null;
    this.getWishListsV2UseCaseProvider = getWishListsV2UseCaseProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
  }

  /**
   * Each call makes seven lookups and then one module call. A throwing provider stops the rest and
   * skips the module.
   */
  @Override public WishListPresenter get() {
    WishListPresenter provided = module.provideWishListPresenter(getWishListUseCaseProvider.get(), removeItemFromWishListUseCaseProvider.get(), addToCartUseCaseProvider.get(), checkItemInWishListUseCaseProvider.get(), getWishListsV2UseCaseProvider.get(), productModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get());
    // Keeps null out of the graph by treating the module method as non-nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * A static shortcut to the constructor with identical argument order.
   */
  public static Factory<WishListPresenter> create(ProductPresenterModule module, Provider<BaseUseCase> getWishListUseCaseProvider, Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, Provider<BaseUseCase> addToCartUseCaseProvider, Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider, Provider<BaseUseCase> getWishListsV2UseCaseProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider) {
    return new ProductPresenterModule_ProvideWishListPresenterFactory(module, getWishListUseCaseProvider, removeItemFromWishListUseCaseProvider, addToCartUseCaseProvider, checkItemInWishListUseCaseProvider, getWishListsV2UseCaseProvider, productModelDataMapperProvider, shoppingCartModelDataMapperProvider);
  }
}
