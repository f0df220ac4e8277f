/*
 * Presenter contract for PhotoBaseView: it takes a module and category id, loads photo products,
 * moves into and out of categories, sorts and searches them, and handles cart, wish list and back
 * presses.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.PhotoBaseView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;

/**
 * Photo catalogue: a category stack of photo products, sorting, search, cart and wish list.
 */
public interface PhotoBasePresenter extends Presenter<PhotoBaseView> {

    void setModuleId(String moduleId);

    void setCatId(int catId);

    void loadPhotoBaseProducts();

    void selectCategory(PhotoCategoryModel photoCategoryModel);

    void popCategory(PhotoCategoryModel photoCategoryModel);

    void addItemToCart(ProductBaseModel model);

    /**
     * The only wish-list call that returns its answer directly; the others return nothing.
     */
    boolean isInWishList(ProductBaseModel productBaseModel);

    void addProductToWishList(ProductBaseModel productBaseModel);

    void removeFromWishList(ProductBaseModel productBaseModel);

    void getWishListCount();

    void showSortDialog();

    void sortProductList(int sortType);

    void searchProductList(String search);

    /**
     * Gives the back-press decision as a boolean, separate from doBackPressed, which does the
     * action.
     */
    boolean canBackPress();

    void doBackPressed();
}
