package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.List;

/**
 * The wish list of the logged-in shop customer.
 */
public interface WishList2View extends LoadDataView {

    void renderWishList(List<WishList2ItemModel> items);

    void notifyItemUpdated(WishList2ItemModel item);

    void notifyItemRemoved(WishList2ItemModel item);

    void notifyItemChanged(WishList2ItemModel item);

    void showWishListItemCount(int count);

    void showRefresh();

    void hideRefresh();

    void isLoggedInUser(boolean status);

    void showMessage(String content);

    /**
     * The item's options have to be picked on the product page before it can go to the cart.
     */
    void showConfigMessage();

    void showProductDetail(WishList2ItemModel item);

    /**
     * Asks the host to refresh its cart badge after an item went to the cart.
     */
    void getOnlineCartCount();
}
