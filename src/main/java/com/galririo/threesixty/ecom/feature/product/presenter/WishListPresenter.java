package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishListView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.melridex.common.JmConstants;

/**
 * The wish list of the photo and text catalogues, kept on the device; for a shop app it is read
 * from the shop.
 */
public interface WishListPresenter extends Presenter<WishListView> {

    void setAppType(JmConstants.AppType appType);

    void loadWishList();

    boolean isInWishList(ProductBaseModel productBaseModel);

    void removeFromWishList(ProductBaseModel productBaseModel);

    void addItemToCart(ProductBaseModel productBaseModel);
}
