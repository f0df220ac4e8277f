/*
 * Assembles a ProductDetailsPresenter from five helpers and twenty-three use cases, each pulled
 * from its own provider. The constructor and create store the module and the twenty-eight
 * providers. get() then calls each provider once in field order, hands the results to the module's
 * provide method and throws if it returns null. One provider, the wish list check, is typed to the
 * concrete CheckItemInWishListUseCase, while the other twenty-two use cases arrive only as
 * BaseUseCase. The argument list is rebuilt from the providers on every get().
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideProductDetailsPresenter for a ProductDetailsPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideProductDetailsPresenterFactory implements Factory<ProductDetailsPresenter> {
  /**
   * Supplies the provide method; kept by reference and called once per get().
   */
  private final ProductPresenterModule module;
  /**
   * Four mapper providers and a currency formatter provider come first, each of its own type, so
   * the compiler catches any misplaced one among these five.
   */
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  private final Provider<WishListModelDataMapper> wishListModelDataMapperProvider;
  private final Provider<CurrencyFormatter> currencyFormatterProvider;
  /**
   * From here the BaseUseCase providers are interchangeable to the compiler, and position alone
   * decides which parameter of the module method each one feeds. Example:
   * getProductDetailsUseCaseProvider is the sixth argument at get() and
   * getProductDetailsV2UseCaseProvider the sixteenth; swapping them compiles but crosses the two
   * use cases.
   */
  private final Provider<BaseUseCase> getProductDetailsUseCaseProvider;
  private final Provider<BaseUseCase> addItemToCartUseCaseProvider;
  private final Provider<BaseUseCase> updateShoppingCartItemUseCaseProvider;
  /**
   * The wish list providers run in this order: the first add and remove here, the check after
   * them, then the V2 add and option update. All but the check are BaseUseCase.
   */
  private final Provider<BaseUseCase> addItemToWishListUseCaseProvider;
  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;
  private final Provider<BaseUseCase> reformatProductUseCaseProvider;
  /**
   * This is the only use case provider with a concrete type, so it cannot be mixed up with the
   * BaseUseCase ones around it; its value goes in as the twelfth argument.
   */
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;
  private final Provider<BaseUseCase> addAddWishListV2UseCaseProvider;
  private final Provider<BaseUseCase> updateWishListOptionV2UseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;
  private final Provider<BaseUseCase> getSimpleConfigurationProductUseCaseProvider;
  /**
   * The cart providers in this run are all BaseUseCase. The new-cart and existing-cart adders, and
   * the read and save of the stored cart id, sit in adjacent pairs where a swap in either create
   * or the constructor call would still compile.
   */
  private final Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider;
  private final Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider;
  private final Provider<BaseUseCase> updateQuantityOfItemInCartUseCaseProvider;
  private final Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider;
  private final Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider;
  private final Provider<BaseUseCase> updateExistingCartUseCaseProvider;
  /**
   * The review, reload, related and up-sell providers close the list; get() passes them as the
   * last five arguments, in this order.
   */
  private final Provider<BaseUseCase> getReviewSettingUseCaseProvider;
  private final Provider<BaseUseCase> getReviewDisplayUseCaseProvider;
  private final Provider<BaseUseCase> reloadProductUseCaseProvider;
  private final Provider<BaseUseCase> getRelatedProductUseCaseProvider;
  private final Provider<BaseUseCase> getUpSellProductUseCaseProvider;

  /**
   * Takes the module plus one provider per dependency and only stores them. No provider is called
   * here, so building the factory has no effect on the use cases.
   */
  public ProductPresenterModule_ProvideProductDetailsPresenterFactory(ProductPresenterModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<WishListModelDataMapper> wishListModelDataMapperProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<BaseUseCase> getProductDetailsUseCaseProvider, Provider<BaseUseCase> addItemToCartUseCaseProvider, Provider<BaseUseCase> updateShoppingCartItemUseCaseProvider, Provider<BaseUseCase> addItemToWishListUseCaseProvider, Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, Provider<BaseUseCase> reformatProductUseCaseProvider, Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider, Provider<BaseUseCase> addAddWishListV2UseCaseProvider, Provider<BaseUseCase> updateWishListOptionV2UseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getProductDetailsV2UseCaseProvider, Provider<BaseUseCase> getSimpleConfigurationProductUseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> updateQuantityOfItemInCartUseCaseProvider, Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> updateExistingCartUseCaseProvider, Provider<BaseUseCase> getReviewSettingUseCaseProvider, Provider<BaseUseCase> getReviewDisplayUseCaseProvider, Provider<BaseUseCase> reloadProductUseCaseProvider, Provider<BaseUseCase> getRelatedProductUseCaseProvider, Provider<BaseUseCase> getUpSellProductUseCaseProvider) {
    // There are twenty-nine assertions, one per parameter, but they are active only when
    // assertions are enabled. When they are off, a null provider is kept and surfaces as a
    // NullPointerException inside get() before the module method is reached.
    assert module != null;
    this.module = module;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert wishListModelDataMapperProvider != null;
    this.wishListModelDataMapperProvider = wishListModelDataMapperProvider;
    assert currencyFormatterProvider != null;
    this.currencyFormatterProvider = currencyFormatterProvider;
    assert getProductDetailsUseCaseProvider != null;
    this.getProductDetailsUseCaseProvider = getProductDetailsUseCaseProvider;
    assert addItemToCartUseCaseProvider != null;
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
    assert updateShoppingCartItemUseCaseProvider != null;
    this.updateShoppingCartItemUseCaseProvider = updateShoppingCartItemUseCaseProvider;
    assert addItemToWishListUseCaseProvider != null;
    this.addItemToWishListUseCaseProvider = addItemToWishListUseCaseProvider;
    assert removeItemFromWishListUseCaseProvider != null;
    this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
    assert reformatProductUseCaseProvider != null;
    this.reformatProductUseCaseProvider = reformatProductUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
    assert addAddWishListV2UseCaseProvider != null;
    this.addAddWishListV2UseCaseProvider = addAddWishListV2UseCaseProvider;
    assert updateWishListOptionV2UseCaseProvider != null;
    this.updateWishListOptionV2UseCaseProvider = updateWishListOptionV2UseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getProductDetailsV2UseCaseProvider != null;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    assert getSimpleConfigurationProductUseCaseProvider != null;
    this.getSimpleConfigurationProductUseCaseProvider = getSimpleConfigurationProductUseCaseProvider;
    assert addItemIntoNewCartUseCaseProvider != null;
    this.addItemIntoNewCartUseCaseProvider = addItemIntoNewCartUseCaseProvider;
    assert addItemIntoExistingCartUseCaseProvider != null;
    this.addItemIntoExistingCartUseCaseProvider = addItemIntoExistingCartUseCaseProvider;
    assert updateQuantityOfItemInCartUseCaseProvider != null;
    this.updateQuantityOfItemInCartUseCaseProvider = updateQuantityOfItemInCartUseCaseProvider;
    assert getLocalStoredCartIdUseCaseProvider != null;
    this.getLocalStoredCartIdUseCaseProvider = getLocalStoredCartIdUseCaseProvider;
    assert saveLocalStoredCartIdUseCaseProvider != null;
    this.saveLocalStoredCartIdUseCaseProvider = saveLocalStoredCartIdUseCaseProvider;
    assert updateExistingCartUseCaseProvider != null;
    this.updateExistingCartUseCaseProvider = updateExistingCartUseCaseProvider;
    assert getReviewSettingUseCaseProvider != null;
    this.getReviewSettingUseCaseProvider = getReviewSettingUseCaseProvider;
    assert getReviewDisplayUseCaseProvider != null;
    this.getReviewDisplayUseCaseProvider = getReviewDisplayUseCaseProvider;
    assert reloadProductUseCaseProvider != null;
    this.reloadProductUseCaseProvider = reloadProductUseCaseProvider;
    assert getRelatedProductUseCaseProvider != null;
    this.getRelatedProductUseCaseProvider = getRelatedProductUseCaseProvider;
    assert getUpSellProductUseCaseProvider != null;
    this.getUpSellProductUseCaseProvider = getUpSellProductUseCaseProvider;
  }

  @Override public ProductDetailsPresenter get() {
    // Java evaluates these twenty-eight arguments left to right, so the providers are called in
    // exactly the order listed. If, say, the twentieth (the cart quantity updater) throws, the
    // remaining eight are never called and no presenter is built. Whether each returned object is
    // new or shared with earlier get() calls depends on that provider's binding, not on this
    // class.
    ProductDetailsPresenter provided = module.provideProductDetailsPresenter(productModelDataMapperProvider.get(), userModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), wishListModelDataMapperProvider.get(), currencyFormatterProvider.get(), getProductDetailsUseCaseProvider.get(), addItemToCartUseCaseProvider.get(), updateShoppingCartItemUseCaseProvider.get(), addItemToWishListUseCaseProvider.get(), removeItemFromWishListUseCaseProvider.get(), reformatProductUseCaseProvider.get(), checkItemInWishListUseCaseProvider.get(), addAddWishListV2UseCaseProvider.get(), updateWishListOptionV2UseCaseProvider.get(), getUserUseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), getSimpleConfigurationProductUseCaseProvider.get(), addItemIntoNewCartUseCaseProvider.get(), addItemIntoExistingCartUseCaseProvider.get(), updateQuantityOfItemInCartUseCaseProvider.get(), getLocalStoredCartIdUseCaseProvider.get(), saveLocalStoredCartIdUseCaseProvider.get(), updateExistingCartUseCaseProvider.get(), getReviewSettingUseCaseProvider.get(), getReviewDisplayUseCaseProvider.get(), reloadProductUseCaseProvider.get(), getRelatedProductUseCaseProvider.get(), getUpSellProductUseCaseProvider.get());
    // The module must not yield null; this check turns such a result into an exception right here,
    // so a null never leaves get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Returned directly; the factory holds no reference to the presenter afterwards.
    return provided;
  }

  /**
   * Static method that forwards all twenty-nine arguments unchanged to the constructor and returns
   * the result as the Factory interface.
   */
  public static Factory<ProductDetailsPresenter> create(ProductPresenterModule module, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<WishListModelDataMapper> wishListModelDataMapperProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<BaseUseCase> getProductDetailsUseCaseProvider, Provider<BaseUseCase> addItemToCartUseCaseProvider, Provider<BaseUseCase> updateShoppingCartItemUseCaseProvider, Provider<BaseUseCase> addItemToWishListUseCaseProvider, Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, Provider<BaseUseCase> reformatProductUseCaseProvider, Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider, Provider<BaseUseCase> addAddWishListV2UseCaseProvider, Provider<BaseUseCase> updateWishListOptionV2UseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getProductDetailsV2UseCaseProvider, Provider<BaseUseCase> getSimpleConfigurationProductUseCaseProvider, Provider<BaseUseCase> addItemIntoNewCartUseCaseProvider, Provider<BaseUseCase> addItemIntoExistingCartUseCaseProvider, Provider<BaseUseCase> updateQuantityOfItemInCartUseCaseProvider, Provider<BaseUseCase> getLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> saveLocalStoredCartIdUseCaseProvider, Provider<BaseUseCase> updateExistingCartUseCaseProvider, Provider<BaseUseCase> getReviewSettingUseCaseProvider, Provider<BaseUseCase> getReviewDisplayUseCaseProvider, Provider<BaseUseCase> reloadProductUseCaseProvider, Provider<BaseUseCase> getRelatedProductUseCaseProvider, Provider<BaseUseCase> getUpSellProductUseCaseProvider) {
    // The argument order here must match the constructor's parameter list exactly. Because so many
    // parameters are BaseUseCase, a reordering compiles yet stores providers in the wrong fields.
    return new ProductPresenterModule_ProvideProductDetailsPresenterFactory(module, productModelDataMapperProvider, userModelDataMapperProvider, shoppingCartModelDataMapperProvider, wishListModelDataMapperProvider, currencyFormatterProvider, getProductDetailsUseCaseProvider, addItemToCartUseCaseProvider, updateShoppingCartItemUseCaseProvider, addItemToWishListUseCaseProvider, removeItemFromWishListUseCaseProvider, reformatProductUseCaseProvider, checkItemInWishListUseCaseProvider, addAddWishListV2UseCaseProvider, updateWishListOptionV2UseCaseProvider, getUserUseCaseProvider, getProductDetailsV2UseCaseProvider, getSimpleConfigurationProductUseCaseProvider, addItemIntoNewCartUseCaseProvider, addItemIntoExistingCartUseCaseProvider, updateQuantityOfItemInCartUseCaseProvider, getLocalStoredCartIdUseCaseProvider, saveLocalStoredCartIdUseCaseProvider, updateExistingCartUseCaseProvider, getReviewSettingUseCaseProvider, getReviewDisplayUseCaseProvider, reloadProductUseCaseProvider, getRelatedProductUseCaseProvider, getUpSellProductUseCaseProvider);
  }
}
