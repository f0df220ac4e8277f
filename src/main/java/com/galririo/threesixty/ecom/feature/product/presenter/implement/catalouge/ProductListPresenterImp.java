/*
 * Receives its mappers and use cases through the constructor and the view through setView, and
 * keeps each one in a field. Its lifecycle behaviour is all in destroy. destroy unsubscribes every
 * use case typed as BaseUseCase, eight in all. resume and pause leave the use cases as they are.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductCatalogueView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

/**
 * Holds the use cases of a catalogue product list for the view it is given, and releases them
 * when destroyed.
 */
public class ProductListPresenterImp extends BasePresenter implements ProductListPresenter {

    /**
     * The mappers are handed in already built and are never reassigned, so the instance passed at
     * construction serves the presenter's whole lifetime.
     */
    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    /**
     * Each use case stays in its field for the presenter's lifetime and is released together with
     * the others in destroy.
     */
    private final BaseUseCase mGetModuleSettingUseCase;
    private final BaseUseCase mSaveModuleSettingUseCase;
    private final BaseUseCase mGetProductsUseCase;
    private final BaseUseCase mGetModuleCategoryUseCase;
    private final BaseUseCase mAddProductToWishListUseCase;
    private final BaseUseCase mRemoveItemFromWishListUseCase;
    private final BaseUseCase mAddToCartUseCase;
    /**
     * Held by its own type rather than as a BaseUseCase, unlike the other use cases here.
     */
    private final CheckItemInWishListUseCase mCheckItemInWishListUseCase;
    private final BaseUseCase mGetWishListItemCountUseCase;

    /**
     * Null until setView is called; each later call replaces it.
     */
    private ProductCatalogueView mView;

    /**
     * Only assigns fields and starts nothing, so the presenter can be built before any view
     * exists.
     */
    public ProductListPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                   ProductModelDataMapper productModelDataMapper,
                                   ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                   BaseUseCase getModuleSettingUseCase,
                                   BaseUseCase saveModuleSettingUseCase,
                                   BaseUseCase getProductsUseCase,
                                   BaseUseCase getModuleCategoryUseCase,
                                   BaseUseCase addProductToWishListUseCase,
                                   BaseUseCase removeItemFromWishListUseCase,
                                   BaseUseCase addToCartUseCase,
                                   CheckItemInWishListUseCase checkItemInWishListUseCase,
                                   BaseUseCase getWishListItemCountUseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mGetModuleSettingUseCase = getModuleSettingUseCase;
        mSaveModuleSettingUseCase = saveModuleSettingUseCase;
        mGetProductsUseCase = getProductsUseCase;
        mGetModuleCategoryUseCase = getModuleCategoryUseCase;
        mAddProductToWishListUseCase = addProductToWishListUseCase;
        mRemoveItemFromWishListUseCase = removeItemFromWishListUseCase;
        mAddToCartUseCase = addToCartUseCase;
        mCheckItemInWishListUseCase = checkItemInWishListUseCase;
        mGetWishListItemCountUseCase = getWishListItemCountUseCase;
    }

    /**
     * Empty, so subscriptions are left as they are across pause and resume.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes in field order; the view reference stays set afterwards.
     */
    @Override
    public void destroy() {
        mGetModuleSettingUseCase.unsubscribe();
        mSaveModuleSettingUseCase.unsubscribe();
        mGetProductsUseCase.unsubscribe();
        mGetModuleCategoryUseCase.unsubscribe();
        mAddProductToWishListUseCase.unsubscribe();
        mRemoveItemFromWishListUseCase.unsubscribe();
        mAddToCartUseCase.unsubscribe();
        mGetWishListItemCountUseCase.unsubscribe();
    }

    /**
     * Keeps only the latest view and loads nothing when it is attached.
     */
    @Override
    public void setView(@NonNull ProductCatalogueView view) {
        mView = view;
    }
}
