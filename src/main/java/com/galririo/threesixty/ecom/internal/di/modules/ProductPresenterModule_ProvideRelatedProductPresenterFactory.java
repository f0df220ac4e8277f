/*
 * Supplies RelatedProductPresenter instances to Dagger. The module and nine providers are kept
 * from construction, and each get() pulls one value from every provider and passes them to
 * ProductPresenterModule.provideRelatedProductPresenter. The three mappers come first in the
 * argument list and the six use cases after them, all six typed only as BaseUseCase. A null result
 * from the module is rejected with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideRelatedProductPresenter for a RelatedProductPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideRelatedProductPresenterFactory implements Factory<RelatedProductPresenter> {
  private final ProductPresenterModule module;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  /**
   * This field and the next five all hold Provider<BaseUseCase>, so the compiler cannot check
   * which is which. Their order must stay the same in the constructor, in create and in the call
   * in get(); a swap compiles but wires the wrong use case.
   */
  private final Provider<BaseUseCase> getRelatedProductUseCaseProvider;
  private final Provider<BaseUseCase> getOnlineCartUseCaseProvider;
  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;
  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;
  private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;
  private final Provider<BaseUseCase> addItemToCartUseCaseProvider;

  /**
   * Mappers are taken before use cases here, matching the argument order of
   * provideRelatedProductPresenter, and the module is the first parameter.
   */
  public ProductPresenterModule_ProvideRelatedProductPresenterFactory(ProductPresenterModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<BaseUseCase> getRelatedProductUseCaseProvider, Provider<BaseUseCase> getOnlineCartUseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> addItemToCartUseCaseProvider) {
    // Each assert guards one argument, but only when assertions are enabled. With them disabled, a
    // null is kept and shows up later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert onlineCartModelDataMapperProvider != null;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert getRelatedProductUseCaseProvider != null;
    this.getRelatedProductUseCaseProvider = getRelatedProductUseCaseProvider;
    assert getOnlineCartUseCaseProvider != null;
    this.getOnlineCartUseCaseProvider = getOnlineCartUseCaseProvider;
    assert addItemIntoNewCartUseCaseProvider != null;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    assert addItemIntoExistingCartUseCaseProvider != null;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    assert saveLocalStoredCartIdUseCaseProvider != null;
    this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
    assert addItemToCartUseCaseProvider != null;
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
  }

  /**
   * Every call builds a fresh list of nine provider results and asks the module again.
   */
  @Override public RelatedProductPresenter get() {
    // Providers are called left to right in the order written. An exception from any of them stops
    // the call before the module is reached and is passed up to the caller.
    RelatedProductPresenter provided = module.provideRelatedProductPresenter(productModelDataMapperProvider.get(), onlineCartModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), getRelatedProductUseCaseProvider.get(), getOnlineCartUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), saveLocalStoredCartIdUseCaseProvider.get(), addItemToCartUseCaseProvider.get());
    // Enforces the non-nullable contract of the module method, so callers never receive a null
    // presenter from this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * A static shortcut that returns a new factory typed as Factory<RelatedProductPresenter>, with
   * its arguments passed straight to the constructor.
   */
  public static Factory<RelatedProductPresenter> create(ProductPresenterModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<BaseUseCase> getRelatedProductUseCaseProvider, Provider<BaseUseCase> getOnlineCartUseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> addItemToCartUseCaseProvider) {
    return new ProductPresenterModule_ProvideRelatedProductPresenterFactory(module, productModelDataMapperProvider, onlineCartModelDataMapperProvider, shoppingCartModelDataMapperProvider, getRelatedProductUseCaseProvider, getOnlineCartUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, saveLocalStoredCartIdUseCaseProvider, addItemToCartUseCaseProvider);
  }
}
