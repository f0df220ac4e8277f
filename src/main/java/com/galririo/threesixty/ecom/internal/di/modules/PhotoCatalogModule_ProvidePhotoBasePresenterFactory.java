/*
 * Assembles a PhotoBasePresenter from three mappers, five BaseUseCase providers and a
 * CheckItemInWishListUseCase provider, passing their values to
 * PhotoCatalogModule.providePhotoBasePresenter. The constructor stores the module and all nine
 * providers. get() then reads each provider in field order and forwards the values positionally.
 * The module method is @PerActivity while this class holds no instance, so per-activity reuse
 * depends on the wrapper around this factory. A null from the module throws NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls PhotoCatalogModule.providePhotoBasePresenter for a PhotoBasePresenter on every get(), without keeping the result.
 */
public final class PhotoCatalogModule_ProvidePhotoBasePresenterFactory implements Factory<PhotoBasePresenter> {
  private final PhotoCatalogModule module;
  /**
   * The mapper providers have distinct types, so the compiler catches any swap among them.
   */
  private final Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  /**
   * From here to the wish-list check, five providers share the type BaseUseCase. Only constructor
   * position ties each to its named binding, so the caller must pass them in this exact order.
   */
  private final Provider<BaseUseCase> getPhotoBaseUseCaseProvider;
  private final Provider<BaseUseCase> addProductToWishListUseCaseProvider;
  private final Provider<BaseUseCase> getWishListItemCountUseCaseProvider;
  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;
  private final Provider<BaseUseCase> addItemIntoCartUseCaseProvider;
  /**
   * Typed as the concrete use case rather than BaseUseCase, matching the module parameter.
   */
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  /**
   * The asserts reject null providers only when assertions are enabled. Otherwise a null is stored
   * and get() fails with a NullPointerException on first use.
   */
  public PhotoCatalogModule_ProvidePhotoBasePresenterFactory(PhotoCatalogModule module, Provider<PhotoModelDataMapper> photoModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getPhotoBaseUseCaseProvider, Provider<BaseUseCase> addProductToWishListUseCaseProvider, Provider<BaseUseCase> getWishListItemCountUseCaseProvider, Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, Provider<BaseUseCase> addItemIntoCartUseCaseProvider, Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert photoModelDataMapperProvider != null;
    this.photoModelDataMapperProvider = photoModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert getPhotoBaseUseCaseProvider != null;
    this.getPhotoBaseUseCaseProvider = getPhotoBaseUseCaseProvider;
    assert addProductToWishListUseCaseProvider != null;
    this.addProductToWishListUseCaseProvider = addProductToWishListUseCaseProvider;
    assert getWishListItemCountUseCaseProvider != null;
    this.getWishListItemCountUseCaseProvider = getWishListItemCountUseCaseProvider;
    assert removeItemFromWishListUseCaseProvider != null;
    this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
    assert addItemIntoCartUseCaseProvider != null;
    this.addItemIntoCartUseCaseProvider = addItemIntoCartUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
  }

  @Override public PhotoBasePresenter get() {
    // All nine providers are read on each call, left to right, before the module runs. Any
    // provider that throws stops the call before a presenter is built.
    PhotoBasePresenter provided = module.providePhotoBasePresenter(photoModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), productModelDataMapperProvider.get(), getPhotoBaseUseCaseProvider.get(), addProductToWishListUseCaseProvider.get(), getWishListItemCountUseCaseProvider.get(), removeItemFromWishListUseCaseProvider.get(), addItemIntoCartUseCaseProvider.get(), checkItemInWishListUseCaseProvider.get());
    // A provider method not marked @Nullable must not return null, so the null case is reported
    // here rather than handed to the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same arguments and checks as the constructor. It returns the Factory interface so callers do
   * not depend on this class.
   */
  public static Factory<PhotoBasePresenter> create(PhotoCatalogModule module, Provider<PhotoModelDataMapper> photoModelDataMapperProvider, Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getPhotoBaseUseCaseProvider, Provider<BaseUseCase> addProductToWishListUseCaseProvider, Provider<BaseUseCase> getWishListItemCountUseCaseProvider, Provider<BaseUseCase> removeItemFromWishListUseCaseProvider, Provider<BaseUseCase> addItemIntoCartUseCaseProvider, Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
    return new PhotoCatalogModule_ProvidePhotoBasePresenterFactory(module, photoModelDataMapperProvider, shoppingCartModelDataMapperProvider, productModelDataMapperProvider, getPhotoBaseUseCaseProvider, addProductToWishListUseCaseProvider, getWishListItemCountUseCaseProvider, removeItemFromWishListUseCaseProvider, addItemIntoCartUseCaseProvider, checkItemInWishListUseCaseProvider);
  }
}
