/*
 * Keeps the mappers and use cases of a search result list, which arrive through the constructor,
 * and the GlobalSearchView, which arrives through setView. Its lifecycle behaviour is all in
 * destroy. destroy unsubscribes the five use cases held as BaseUseCase, including the search use
 * case. resume and pause do nothing.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.SearchProductListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

/**
 * Holds the use cases of a search product list for the view it is given, and releases them when
 * destroyed.
 */
public class SearchProductListPresenterImp extends BasePresenter
        implements SearchProductListPresenter {

    /**
     * The mappers are fixed at construction and shared by the presenter for its whole lifetime.
     */
    private final ProductModelDataMapper mProductModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    /**
     * The wish list, cart and count use cases match those of the catalogue list presenter; only
     * the search use case is particular to this screen.
     */
    private final BaseUseCase mAddProductToWishListUseCase;
    private final BaseUseCase mRemoveItemFromWishListUseCase;
    private final BaseUseCase mAddToCartUseCase;
    /**
     * Held by its own type rather than as a BaseUseCase, unlike the other use cases here.
     */
    private final CheckItemInWishListUseCase mCheckItemInWishListUseCase;
    private final BaseUseCase mGetWishListItemCountUseCase;
    private final BaseUseCase mSearchProductUseCase;

    /**
     * Null until setView is called; each later call replaces it.
     */
    private GlobalSearchView mView;

    /**
     * Only assigns fields, so the presenter can be built before any view exists.
     */
    public SearchProductListPresenterImp(ProductModelDataMapper productModelDataMapper,
                                         ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                         BaseUseCase addProductToWishListUseCase,
                                         BaseUseCase removeItemFromWishListUseCase,
                                         BaseUseCase addToCartUseCase,
                                         CheckItemInWishListUseCase checkItemInWishListUseCase,
                                         BaseUseCase getWishListItemCountUseCase,
                                         BaseUseCase searchProductUseCase) {
        mProductModelDataMapper = productModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mAddProductToWishListUseCase = addProductToWishListUseCase;
        mRemoveItemFromWishListUseCase = removeItemFromWishListUseCase;
        mAddToCartUseCase = addToCartUseCase;
        mCheckItemInWishListUseCase = checkItemInWishListUseCase;
        mGetWishListItemCountUseCase = getWishListItemCountUseCase;
        mSearchProductUseCase = searchProductUseCase;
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
     * Unsubscribes the five BaseUseCase fields in turn; the view reference stays set.
     */
    @Override
    public void destroy() {
        mAddProductToWishListUseCase.unsubscribe();
        mRemoveItemFromWishListUseCase.unsubscribe();
        mAddToCartUseCase.unsubscribe();
        mGetWishListItemCountUseCase.unsubscribe();
        mSearchProductUseCase.unsubscribe();
    }

    /**
     * Stores the latest view only; no search is started here.
     */
    @Override
    public void setView(@NonNull GlobalSearchView view) {
        mView = view;
    }
}
