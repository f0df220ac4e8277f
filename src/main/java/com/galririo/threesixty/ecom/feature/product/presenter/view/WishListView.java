package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

/**
 * The wish list of the photo and text catalogues.
 */
public interface WishListView extends LoadDataView {

    void renderWishList(List<ProductBaseModel> products);

    void onAddShoppingCartSuccess();

    void showMessage(String message);
}
