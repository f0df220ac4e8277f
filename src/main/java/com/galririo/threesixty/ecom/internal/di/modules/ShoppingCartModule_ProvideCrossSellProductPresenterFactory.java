/*
 * Builds a CrossSellProductPresenter on each get() from two mappers and four use cases, read from
 * their providers and passed to the shopping cart module. It needs a subset of the cross-sell
 * presenter's dependencies: no shopping cart mapper and no cross-sell fetch or format use cases.
 * Results are not kept, so every call reads all six providers again.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ShoppingCartModule.provideCrossSellProductPresenter for a CrossSellProductPresenter on every get(), without keeping the result.
 */
public final class ShoppingCartModule_ProvideCrossSellProductPresenterFactory implements Factory<CrossSellProductPresenter> {
  private final ShoppingCartModule module;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;
  /**
   * Four providers of the same BaseUseCase type follow; only their position in the constructor
   * tells them apart.
   */
  private final Provider<BaseUseCase> getOnlineCartUseCaseProvider;
  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;
  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;
  private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;

  public ShoppingCartModule_ProvideCrossSellProductPresenterFactory(ShoppingCartModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider, Provider<BaseUseCase> getOnlineCartUseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider) {
    // These asserts guard only when assertions are switched on; otherwise a null provider is kept
    // and fails on the first get().
    assert module != null;
    this.module = module;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert onlineCartModelDataMapperProvider != null;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    assert getOnlineCartUseCaseProvider != null;
    this.getOnlineCartUseCaseProvider = getOnlineCartUseCaseProvider;
    assert addItemIntoNewCartUseCaseProvider != null;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    assert addItemIntoExistingCartUseCaseProvider != null;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    assert saveLocalStoredCartIdUseCaseProvider != null;
    this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
  }

  @Override public CrossSellProductPresenter get() {
    // Six reads per call, in provideCrossSellProductPresenter's order: the product mapper, the
    // online cart mapper, then the online cart, new-cart, existing-cart and saved-cart-id use
    // cases.
    CrossSellProductPresenter provided = module.provideCrossSellProductPresenter(productModelDataMapperProvider.get(), onlineCartModelDataMapperProvider.get(), getOnlineCartUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), saveLocalStoredCartIdUseCaseProvider.get());
    // A null presenter from the module is rejected at once, because the binding is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same argument order as the constructor. Swapping two BaseUseCase providers here compiles
   * silently but crosses the presenter's use cases.
   */
  public static Factory<CrossSellProductPresenter> create(ShoppingCartModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider, Provider<BaseUseCase> getOnlineCartUseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider) {
    return new ShoppingCartModule_ProvideCrossSellProductPresenterFactory(module, productModelDataMapperProvider, onlineCartModelDataMapperProvider, getOnlineCartUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, saveLocalStoredCartIdUseCaseProvider);
  }
}
