/*
 * Builds an OnlineCartPresenter for a Dagger component from seventeen providers: four data mappers
 * and thirteen BaseUseCase bindings. The constructor stores them in a fixed order. Each get()
 * resolves all seventeen left to right, passes them to the module's provideOnlineCartPresenter and
 * rejects a null result. Because the thirteen use cases share one type, their meaning rests
 * entirely on argument position, so the field order, the constructor, create and the call in get()
 * must stay aligned with each other and with the module method.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ShoppingCartModule.provideOnlineCartPresenter for a OnlineCartPresenter on every get(), without keeping the result.
 */
public final class ShoppingCartModule_ProvideOnlineCartPresenterFactory implements Factory<OnlineCartPresenter> {
  /**
   * Module instance whose provideOnlineCartPresenter does the construction; it is the same object
   * for every get().
   */
  private final ShoppingCartModule module;
  /**
   * Mapper providers come first in every argument list: shopping cart, online cart, user, then
   * product.
   */
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  /**
   * The thirteen use case providers start here. They are all Provider<BaseUseCase>, so the
   * compiler cannot tell them apart; only their position in each argument list decides which use
   * case the presenter receives.
   */
  private final Provider<BaseUseCase> getOnlineCartUseCaseProvider;
  private final Provider<BaseUseCase> deleteItemInCartUseCaseProvider;
  private final Provider<BaseUseCase> updateQuantityItemInCartUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider;
  private final Provider<BaseUseCase> getMagentoSettingsUseCaseProvider;
  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;
  private final Provider<BaseUseCase> applyCouponV2UseCaseProvider;
  private final Provider<BaseUseCase> removeCouponV2UseCaseProvider;
  private final Provider<BaseUseCase> getCrossSellProductUseCaseProvider;
  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;
  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;
  private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;

  public ShoppingCartModule_ProvideOnlineCartPresenterFactory(ShoppingCartModule module, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getOnlineCartUseCaseProvider, Provider<BaseUseCase> deleteItemInCartUseCaseProvider, Provider<BaseUseCase> updateQuantityItemInCartUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider, Provider<BaseUseCase> getMagentoSettingsUseCaseProvider, Provider<BaseUseCase> saveCartIdUseCaseProvider, Provider<BaseUseCase> applyCouponV2UseCaseProvider, Provider<BaseUseCase> removeCouponV2UseCaseProvider, Provider<BaseUseCase> getCrossSellProductUseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider) {
    // Every check here is an assertion, enforced only with the -ea JVM flag. Without it, any of
    // the eighteen arguments can be null, and the problem surfaces as a NullPointerException when
    // get() reaches that provider.
    assert module != null;
    this.module = module;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert onlineCartModelDataMapperProvider != null;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert getOnlineCartUseCaseProvider != null;
    this.getOnlineCartUseCaseProvider = getOnlineCartUseCaseProvider;
    assert deleteItemInCartUseCaseProvider != null;
    this.deleteItemInCartUseCaseProvider = deleteItemInCartUseCaseProvider;
    assert updateQuantityItemInCartUseCaseProvider != null;
    this.updateQuantityItemInCartUseCaseProvider = updateQuantityItemInCartUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getProductOrderingSettingsUseCaseProvider != null;
    this.getProductOrderingSettingsUseCaseProvider = getProductOrderingSettingsUseCaseProvider;
    assert getMagentoSettingsUseCaseProvider != null;
    this.getMagentoSettingsUseCaseProvider = getMagentoSettingsUseCaseProvider;
    assert saveCartIdUseCaseProvider != null;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
    assert applyCouponV2UseCaseProvider != null;
    this.applyCouponV2UseCaseProvider = applyCouponV2UseCaseProvider;
    assert removeCouponV2UseCaseProvider != null;
    this.removeCouponV2UseCaseProvider = removeCouponV2UseCaseProvider;
    assert getCrossSellProductUseCaseProvider != null;
    this.getCrossSellProductUseCaseProvider = getCrossSellProductUseCaseProvider;
    assert addItemIntoNewCartUseCaseProvider != null;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    assert addItemIntoExistingCartUseCaseProvider != null;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    assert saveLocalStoredCartIdUseCaseProvider != null;
    this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
  }

  @Override public OnlineCartPresenter get() {
    // Each get() asks every provider again, so whether the presenter shares use cases with other
    // objects depends on those providers' scope. Arguments are evaluated left to right: if the
    // eighth, getUserUseCaseProvider, throws, the nine that follow it are never resolved and the
    // module is not called. If deleteItemInCartUseCaseProvider and
    // updateQuantityItemInCartUseCaseProvider swapped places here, the code would still compile,
    // and the presenter would get the wrong use case in those two slots.
    OnlineCartPresenter provided = module.provideOnlineCartPresenter(shoppingCartModelDataMapperProvider.get(), onlineCartModelDataMapperProvider.get(), userModelDataMapperProvider.get(), productModelDataMapperProvider.get(), getOnlineCartUseCaseProvider.get(), deleteItemInCartUseCaseProvider.get(), updateQuantityItemInCartUseCaseProvider.get(), getUserUseCaseProvider.get(), getProductOrderingSettingsUseCaseProvider.get(), getMagentoSettingsUseCaseProvider.get(), saveCartIdUseCaseProvider.get(), applyCouponV2UseCaseProvider.get(), removeCouponV2UseCaseProvider.get(), getCrossSellProductUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), saveLocalStoredCartIdUseCaseProvider.get());
    // A null from the module is reported at once with a fixed message, so no null presenter is
    // handed out.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator whose eighteen parameters follow the constructor's order. Since thirteen of
   * them share a type, a caller that misorders them still compiles, so the order must be matched
   * by hand.
   */
  public static Factory<OnlineCartPresenter> create(ShoppingCartModule module, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getOnlineCartUseCaseProvider, Provider<BaseUseCase> deleteItemInCartUseCaseProvider, Provider<BaseUseCase> updateQuantityItemInCartUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider, Provider<BaseUseCase> getMagentoSettingsUseCaseProvider, Provider<BaseUseCase> saveCartIdUseCaseProvider, Provider<BaseUseCase> applyCouponV2UseCaseProvider, Provider<BaseUseCase> removeCouponV2UseCaseProvider, Provider<BaseUseCase> getCrossSellProductUseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider) {
    return new ShoppingCartModule_ProvideOnlineCartPresenterFactory(module, shoppingCartModelDataMapperProvider, onlineCartModelDataMapperProvider, userModelDataMapperProvider, productModelDataMapperProvider, getOnlineCartUseCaseProvider, deleteItemInCartUseCaseProvider, updateQuantityItemInCartUseCaseProvider, getUserUseCaseProvider, getProductOrderingSettingsUseCaseProvider, getMagentoSettingsUseCaseProvider, saveCartIdUseCaseProvider, applyCouponV2UseCaseProvider, removeCouponV2UseCaseProvider, getCrossSellProductUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, saveLocalStoredCartIdUseCaseProvider);
  }
}
