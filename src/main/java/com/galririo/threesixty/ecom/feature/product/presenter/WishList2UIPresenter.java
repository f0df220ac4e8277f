package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductCatalogueUIView;

/**
 * The wish list badge and the login check behind the wish list button of a toolbar.
 */
public interface WishList2UIPresenter extends Presenter<ProductCatalogueUIView> {

    void checkLoginUser();

    void getWishListItemCount();
}
