package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishList2View;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

/**
 * The shop wish list: load, change quantity or note, remove, and put items into the cart.
 */
public interface WishList2Presenter extends Presenter<WishList2View> {

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

    /**
     * Loads the wish list of the logged-in customer from the shop.
     */
    void loadWishList2();

    /**
     * Same as loadWishList2, shown as a pull-to-refresh.
     */
    void refreshWishList2();

    /**
     * Reads the wish list kept on the device again, e.g. after the cart changed.
     */
    void loadLocalWishList2();

    void removeWishListItem(WishList2ItemModel item);

    void updateWishListItemQuantity(WishList2ItemModel item, int quantity);

    void updateWishListItemNote(WishList2ItemModel item, String note);

    /**
     * Loads the full product of the item and opens it, to pick or change its options.
     */
    void loadProduct(WishList2ItemModel item);

    /**
     * Puts the item into the cart with its quantity; the item stays in the wish list.
     */
    void addWishListItemToShoppingCart(WishList2ItemModel item);
}
