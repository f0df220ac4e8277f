/*
 * Supplies ProductListPresenter instances to Dagger by taking one value from each of twelve
 * providers and passing them, in a fixed order, to
 * ProductPresenterModule.provideProductListPresenter. The module and the providers are stored once
 * at construction, either directly or through create. After that, get() may be called any number
 * of times. Whether two presenters share a mapper or use case depends on how each provider is
 * scoped, not on this class. A null from the module becomes a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductListPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductPresenterModule.provideProductListPresenter for a ProductListPresenter on every get(), without keeping the result.
 */
public final class ProductPresenterModule_ProvideProductListPresenterFactory implements Factory<ProductListPresenter> {
  private final ProductPresenterModule module;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  /**
   * Eight providers share the type Provider<BaseUseCase>, so only their position ties each one to
   * its use case. That position must match in the constructor, in create and in the call inside
   * get(). Swapping two of them still compiles but gives the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;
  private final Provider<BaseUseCase> saveModuleSettingUseCaseProvider;
  private final Provider<BaseUseCase> getProductsUseCaseProvider;
  private final Provider<BaseUseCase> getModuleCategoryUseCaseProvider;
  private final Provider<BaseUseCase> addProductToWishListUseCaseProvider;
  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;
  private final Provider<BaseUseCase> addToCartUseCaseProvider;
  /**
   * This field is typed with the concrete CheckItemInWishListUseCase class, so passing a different
   * use case here is a compile error rather than a silent mix-up.
   */
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;
  private final Provider<BaseUseCase> getWishListItemCountUseCaseProvider;

  public ProductPresenterModule_ProvideProductListPresenterFactory(ProductPresenterModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<BaseUseCase> getModuleSettingUseCaseProvider, Provider<BaseUseCase> saveModuleSettingUseCaseProvider, Provider<BaseUseCase> getProductsUseCaseProvider, Provider<BaseUseCase> getModuleCategoryUseCaseProvider, Provider<BaseUseCase> addProductToWishListUseCaseProvider, Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, Provider<BaseUseCase> addToCartUseCaseProvider, Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider, Provider<BaseUseCase> getWishListItemCountUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null module or
    // provider is stored and fails later, as a NullPointerException, on the first get().
    assert module != null;
    this.module = module;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert getModuleSettingUseCaseProvider != null;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    assert saveModuleSettingUseCaseProvider != null;
    this.saveModuleSettingUseCaseProvider = saveModuleSettingUseCaseProvider;
    assert getProductsUseCaseProvider != null;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    assert getModuleCategoryUseCaseProvider != null;
    this.getModuleCategoryUseCaseProvider = getModuleCategoryUseCaseProvider;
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
  }

  /**
   * One call makes twelve provider lookups and then one module call. Two calls make twenty-four
   * lookups and two module calls, since no value is held between calls.
   */
  @Override public ProductListPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. If one
    // throws, the providers after it are not asked, the module method is not called and the
    // exception reaches the caller.
    ProductListPresenter provided = module.provideProductListPresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), getModuleSettingUseCaseProvider.get(), saveModuleSettingUseCaseProvider.get(), getProductsUseCaseProvider.get(), getModuleCategoryUseCaseProvider.get(), addProductToWishListUseCaseProvider.get(), removeItemFromWishListUseCaseProvider.get(), addToCartUseCaseProvider.get(), checkItemInWishListUseCaseProvider.get(), getWishListItemCountUseCaseProvider.get());
    // The module method is treated as non-nullable, so a null result is reported here at once
    // instead of being handed to whoever asked for the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the factory through its Factory<ProductListPresenter> interface. It only forwards the
   * same thirteen arguments, in the same order, to the constructor.
   */
  public static Factory<ProductListPresenter> create(ProductPresenterModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<BaseUseCase> getModuleSettingUseCaseProvider, Provider<BaseUseCase> saveModuleSettingUseCaseProvider, Provider<BaseUseCase> getProductsUseCaseProvider, Provider<BaseUseCase> getModuleCategoryUseCaseProvider, Provider<BaseUseCase> addProductToWishListUseCaseProvider, Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, Provider<BaseUseCase> addToCartUseCaseProvider, Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider, Provider<BaseUseCase> getWishListItemCountUseCaseProvider) {
    return new ProductPresenterModule_ProvideProductListPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, shoppingCartModelDataMapperProvider, getModuleSettingUseCaseProvider, saveModuleSettingUseCaseProvider, getProductsUseCaseProvider, getModuleCategoryUseCaseProvider, addProductToWishListUseCaseProvider, removeItemFromWishListUseCaseProvider, addToCartUseCaseProvider, checkItemInWishListUseCaseProvider, getWishListItemCountUseCaseProvider);
  }
}
