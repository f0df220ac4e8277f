/*
 * Builds a CrossSellPresenter on each get() by reading three data mappers and six use cases from
 * their providers and passing them to the shopping cart module. All six use-case providers share
 * the type BaseUseCase, so which use case lands in which parameter depends only on which provider
 * was wired to which constructor slot. Nothing is cached here; each get() returns the module's
 * result for a fresh set of provider reads.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ShoppingCartModule.provideCrossSellPresenter for a CrossSellPresenter on every get(), without keeping the result.
 */
public final class ShoppingCartModule_ProvideCrossSellPresenterFactory implements Factory<CrossSellPresenter> {
  private final ShoppingCartModule module;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  /**
   * These six fields share the type Provider<BaseUseCase>, so the compiler cannot catch two of
   * them being swapped. The argument order of the constructor and create() is the only guard.
   */
  private final Provider<BaseUseCase> getOnlineCartUseCaseProvider;
  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;
  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;
  private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;
  private final Provider<BaseUseCase> getCrossSellProductUseCaseProvider;
  private final Provider<BaseUseCase> formatCrossSellUseCaseProvider;

  public ShoppingCartModule_ProvideCrossSellPresenterFactory(ShoppingCartModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<BaseUseCase> getOnlineCartUseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> getCrossSellProductUseCaseProvider, Provider<BaseUseCase> formatCrossSellUseCaseProvider) {
    // With assertions disabled these checks do nothing, and a null provider is stored; it then
    // fails with a NullPointerException when get() reads it.
    assert module != null;
    this.module = module;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert onlineCartModelDataMapperProvider != null;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert getOnlineCartUseCaseProvider != null;
    this.getOnlineCartUseCaseProvider = getOnlineCartUseCaseProvider;
    assert addItemIntoNewCartUseCaseProvider != null;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    assert addItemIntoExistingCartUseCaseProvider != null;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    assert saveLocalStoredCartIdUseCaseProvider != null;
    this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
    assert getCrossSellProductUseCaseProvider != null;
    this.getCrossSellProductUseCaseProvider = getCrossSellProductUseCaseProvider;
    assert formatCrossSellUseCaseProvider != null;
    this.formatCrossSellUseCaseProvider = formatCrossSellUseCaseProvider;
  }

  @Override public CrossSellPresenter get() {
    // Each call makes nine provider reads in the order provideCrossSellPresenter expects. The
    // mappers come first, then the online cart, new-cart, existing-cart, saved-cart-id, cross-sell
    // fetch and cross-sell format use cases. Building one presenter can therefore build up to six
    // use cases further down.
    CrossSellPresenter provided = module.provideCrossSellPresenter(productModelDataMapperProvider.get(), onlineCartModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), getOnlineCartUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), saveLocalStoredCartIdUseCaseProvider.get(), getCrossSellProductUseCaseProvider.get(), formatCrossSellUseCaseProvider.get());
    // The presenter binding is not @Nullable, so a null from the module throws here rather than
    // reaching the view that injects it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same ten arguments as the constructor, in the same order. Passing the BaseUseCase
   * providers in a different order still compiles but gives the presenter the wrong use cases.
   */
  public static Factory<CrossSellPresenter> create(ShoppingCartModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<BaseUseCase> getOnlineCartUseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> getCrossSellProductUseCaseProvider, Provider<BaseUseCase> formatCrossSellUseCaseProvider) {
    return new ShoppingCartModule_ProvideCrossSellPresenterFactory(module, productModelDataMapperProvider, onlineCartModelDataMapperProvider, shoppingCartModelDataMapperProvider, getOnlineCartUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, saveLocalStoredCartIdUseCaseProvider, getCrossSellProductUseCaseProvider, formatCrossSellUseCaseProvider);
  }
}
