package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * The toolbar of the related-products screen: cart and wish list badges.
 */
public interface RelatedProductUIView extends LoadDataView {

    void showCartItemCount(int count);

    void showWishListItemCount(int count);

    void isLoggedInUser(boolean isLoggedIn);
}
