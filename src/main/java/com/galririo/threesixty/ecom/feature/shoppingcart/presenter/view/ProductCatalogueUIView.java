package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * The catalogue toolbar: cart and wish list badges, and the answer of the login check.
 */
public interface ProductCatalogueUIView extends LoadDataView {

    void showCartItemCount(int count);

    void showWishListItemCount(int count);

    void isLoggedInUser(boolean isLoggedIn);
}
